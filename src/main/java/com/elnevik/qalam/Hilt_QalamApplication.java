/*
 * Base of the application that owns the Hilt singleton component and injects the application from
 * it in onCreate. The component comes from the supplier below, built with this application as its
 * context module, and every generatedComponent() call reads it through the same manager.
 */
package com.elnevik.qalam;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QalamApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerQalamApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_QalamApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // QalamApplication extends Hilt_QalamApplication
    ((QalamApplication_GeneratedInjector) generatedComponent()).injectQalamApplication(UnsafeCasts.<QalamApplication>unsafeCast(this));
    // Injection runs before Application.onCreate, so a subclass that calls super.onCreate() first
    // has its injected fields set once that call returns.
    super.onCreate();
  }
}
