/*
 * Base of the spell checker service that ties it to a Hilt service component. onCreate injects the
 * subclass before calling the platform's onCreate. Injection reads generatedComponent(), which
 * asks componentManager() for a ServiceComponentManager that is built on first use and then
 * reused.
 */
package com.elnevik.qalam;

import android.service.textservice.SpellCheckerService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlorisSpellCheckerService extends SpellCheckerService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FlorisSpellCheckerService() {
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
    // Double-checked locking on the volatile field means two threads racing here still build only
    // one manager, and later calls skip the lock.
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
    // The flag makes a second inject() call do nothing, so members are injected once per instance.
    if (!injected) {
      injected = true;
      ((FlorisSpellCheckerService_GeneratedInjector) this.generatedComponent()).injectFlorisSpellCheckerService(UnsafeCasts.<FlorisSpellCheckerService>unsafeCast(this));
    }
  }
}
