/*
 * Dagger factory for the KeyModule string: get() and provide() both return the class name from
 * ViewModel_HiltModules.KeyModule after a non-null check. The factory holds no state, so create()
 * returns one shared instance from a holder class that is initialized on first access.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
