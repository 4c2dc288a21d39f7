/*
 * Supplies the AppAuthenticator by handing AppPrefs from its provider to RetrofitModule's
 * provideAppAuthenticatorInterceptor. get reads the prefs provider on each call. The static method
 * can also be called without a factory instance, and it throws if the module returns null.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.app.AppPrefs;
import com.elnevik.qalam.remote.AppAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideAppAuthenticatorInterceptorFactory implements Factory<AppAuthenticator> {
  private final RetrofitModule module;

  private final Provider<AppPrefs> prefsProvider;

  public RetrofitModule_ProvideAppAuthenticatorInterceptorFactory(RetrofitModule module, Provider<AppPrefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppAuthenticator get() {
    // The prefs are fetched here rather than in the constructor, so building the factory does not
    // build AppPrefs.
    return provideAppAuthenticatorInterceptor(module, prefsProvider.get());
  }

  public static RetrofitModule_ProvideAppAuthenticatorInterceptorFactory create(RetrofitModule module, Provider<AppPrefs> prefsProvider) {
    return new RetrofitModule_ProvideAppAuthenticatorInterceptorFactory(module, prefsProvider);
  }

  public static AppAuthenticator provideAppAuthenticatorInterceptor(RetrofitModule instance, AppPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppAuthenticatorInterceptor(prefs));
  }
}
