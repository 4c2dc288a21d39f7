/*
 * Declares the injection hook through which a LifecycleInputMethodService instance gets its
 * dependencies.
 */
package com.elnevik.qalam.ime.lifecycle;

public interface LifecycleInputMethodService_GeneratedInjector {
  void injectLifecycleInputMethodService(LifecycleInputMethodService lifecycleInputMethodService);
}
