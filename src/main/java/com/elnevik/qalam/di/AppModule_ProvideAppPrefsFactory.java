/*
 * Supplies AppPrefs to the Dagger graph by calling the module's provideAppPrefs on each get.
 * Preconditions.checkNotNullFromProvides makes a null result from the module fail at once instead
 * of being injected.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.app.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {
  private final AppModule module;

  public AppModule_ProvideAppPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPrefs get() {
    return provideAppPrefs(module);
  }

  public static AppModule_ProvideAppPrefsFactory create(AppModule module) {
    return new AppModule_ProvideAppPrefsFactory(module);
  }

  public static AppPrefs provideAppPrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs());
  }
}
