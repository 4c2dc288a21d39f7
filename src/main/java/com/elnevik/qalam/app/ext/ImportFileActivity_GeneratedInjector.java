/*
 * The activity component implements this to fill ImportFileActivity's injected members.
 */
package com.elnevik.qalam.app.ext;

public interface ImportFileActivity_GeneratedInjector {
  void injectImportFileActivity(ImportFileActivity importFileActivity);
}
