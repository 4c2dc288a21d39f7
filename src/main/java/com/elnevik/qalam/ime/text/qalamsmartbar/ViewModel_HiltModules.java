/*
 * Two Dagger modules register the smartbar ViewModel under one string key. KeyModule adds the
 * fully qualified class name to a set of strings. BindsModule maps that same text to the concrete
 * instance, typed as an androidx ViewModel. The two literals are identical.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModel_HiltModules {
  private ViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel")
    public abstract androidx.lifecycle.ViewModel binds(ViewModel viewModel);
  }
}
