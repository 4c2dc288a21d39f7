/*
 * Dagger factory for AppConfigLocalDataSource that holds an AppPrefs provider and, on each get,
 * resolves it and constructs a fresh data source through newInstance.
 */
package com.elnevik.qalam.data.datasource.appconfig;

import com.elnevik.qalam.app.AppPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for generating {@link AppConfigLocalDataSource}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigLocalDataSource_Factory implements Factory<AppConfigLocalDataSource> {
  private final Provider<AppPrefs> prefsProvider;

  public AppConfigLocalDataSource_Factory(Provider<AppPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  // Builds a new instance per call; prefsProvider is queried each time rather than cached here.
  @Override
  public AppConfigLocalDataSource get() {
    return newInstance(prefsProvider.get());
  }

  public static AppConfigLocalDataSource_Factory create(Provider<AppPrefs> prefsProvider) {
    return new AppConfigLocalDataSource_Factory(prefsProvider);
  }

  public static AppConfigLocalDataSource newInstance(AppPrefs prefs) {
    return new AppConfigLocalDataSource(prefs);
  }
}
