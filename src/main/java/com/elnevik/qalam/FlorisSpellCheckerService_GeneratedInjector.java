/*
 * Declares the one call through which a FlorisSpellCheckerService instance receives its members.
 */
package com.elnevik.qalam;

public interface FlorisSpellCheckerService_GeneratedInjector {
  void injectFlorisSpellCheckerService(FlorisSpellCheckerService service);
}
