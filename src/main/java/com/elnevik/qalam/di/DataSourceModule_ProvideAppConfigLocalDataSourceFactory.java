/*
 * Supplies AppConfigLocalDataSource by pulling AppPrefs from its provider and passing it to the
 * module's provider method. get resolves the AppPrefs provider on every call, so whether the prefs
 * instance is shared depends on how that provider is scoped. The static
 * provideAppConfigLocalDataSource can be called directly with an AppPrefs in hand, and its null
 * check rejects a null return from the module.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.app.AppPrefs;
import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideAppConfigLocalDataSourceFactory implements Factory<AppConfigLocalDataSource> {
  private final DataSourceModule module;

  private final Provider<AppPrefs> appPrefsProvider;

  public DataSourceModule_ProvideAppConfigLocalDataSourceFactory(DataSourceModule module,
      Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public AppConfigLocalDataSource get() {
    return provideAppConfigLocalDataSource(module, appPrefsProvider.get());
  }

  public static DataSourceModule_ProvideAppConfigLocalDataSourceFactory create(
      DataSourceModule module, Provider<AppPrefs> appPrefsProvider) {
    return new DataSourceModule_ProvideAppConfigLocalDataSourceFactory(module, appPrefsProvider);
  }

  public static AppConfigLocalDataSource provideAppConfigLocalDataSource(DataSourceModule instance,
      AppPrefs appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigLocalDataSource(appPrefs));
  }
}
