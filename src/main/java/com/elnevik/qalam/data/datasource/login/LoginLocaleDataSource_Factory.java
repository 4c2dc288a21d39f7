/*
 * Dagger factory for LoginLocaleDataSource: get resolves the AppPrefs provider and hands the
 * result to newInstance, which calls the constructor.
 */
package com.elnevik.qalam.data.datasource.login;

import com.elnevik.qalam.app.AppPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for generating {@link LoginLocaleDataSource}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLocaleDataSource_Factory implements Factory<LoginLocaleDataSource> {
  private final Provider<AppPrefs> prefsProvider;

  public LoginLocaleDataSource_Factory(Provider<AppPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginLocaleDataSource get() {
    return newInstance(prefsProvider.get());
  }

  // Static entry point for wiring the factory; it only stores the provider, so no AppPrefs is
  // requested until get runs.
  public static LoginLocaleDataSource_Factory create(Provider<AppPrefs> prefsProvider) {
    return new LoginLocaleDataSource_Factory(prefsProvider);
  }

  public static LoginLocaleDataSource newInstance(AppPrefs prefs) {
    return new LoginLocaleDataSource(prefs);
  }
}
