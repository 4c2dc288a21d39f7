/*
 * Base class for FlorisImeService that injects members before the inherited onCreate runs, so
 * fields such as myRepository are set before lifecycle code can use them.
 */
package com.elnevik.qalam;

import com.elnevik.qalam.ime.lifecycle.LifecycleInputMethodService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlorisImeService extends LifecycleInputMethodService {
  private boolean injected = false;

  Hilt_FlorisImeService() {
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject calls into no-ops, so members are assigned only once per
    // instance.
    if (!injected) {
      injected = true;
      ((FlorisImeService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFlorisImeService(UnsafeCasts.<FlorisImeService>unsafeCast(this));
    }
  }
}
