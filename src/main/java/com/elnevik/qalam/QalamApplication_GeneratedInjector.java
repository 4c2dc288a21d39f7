/*
 * Declares the one call through which a QalamApplication instance receives its members.
 */
package com.elnevik.qalam;

public interface QalamApplication_GeneratedInjector {
  void injectQalamApplication(QalamApplication qalamApplication);
}
