/*
 * Declares the one call through which a FlorisImeService instance receives its members;
 * Hilt_FlorisImeService.inject makes that call.
 */
package com.elnevik.qalam;

public interface FlorisImeService_GeneratedInjector {
  void injectFlorisImeService(FlorisImeService service);
}
