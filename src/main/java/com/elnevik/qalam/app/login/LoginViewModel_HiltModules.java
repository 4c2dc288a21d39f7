/*
 * Registers LoginViewModel in two halves. BindsModule adds it to ViewModelC's map under its class
 * name, and KeyModule adds the same name to the key set on ActivityRetainedC.
 */
package com.elnevik.qalam.app.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnevik.qalam.app.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey above exactly, or the ViewModel map lookup for this key
      // finds nothing.
      return "com.elnevik.qalam.app.login.LoginViewModel";
    }
  }
}
