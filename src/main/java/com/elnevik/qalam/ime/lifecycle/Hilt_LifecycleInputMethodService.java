/*
 * Base of LifecycleInputMethodService that injects the service's dependencies when it is created.
 * onCreate injects before calling the platform onCreate, so injected fields are already set when
 * subclass code runs after super.onCreate. The component manager is built once, lazily, under
 * double-checked locking. The injected flag stops a second inject call from injecting again.
 */
package com.elnevik.qalam.ime.lifecycle;

import android.inputmethodservice.InputMethodService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LifecycleInputMethodService extends InputMethodService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check sees a fully built manager that another thread
   * wrote.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LifecycleInputMethodService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LifecycleInputMethodService_GeneratedInjector) this.generatedComponent()).injectLifecycleInputMethodService(UnsafeCasts.<LifecycleInputMethodService>unsafeCast(this));
    }
  }
}
