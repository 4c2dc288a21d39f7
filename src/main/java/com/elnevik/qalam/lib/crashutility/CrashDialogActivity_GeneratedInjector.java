/*
 * Declares the injection hook through which a CrashDialogActivity instance receives its
 * dependencies.
 */
package com.elnevik.qalam.lib.crashutility;

public interface CrashDialogActivity_GeneratedInjector {
  void injectCrashDialogActivity(CrashDialogActivity crashDialogActivity);
}
