/*
 * Supplies LoginLocaleDataSource by resolving AppPrefs from its provider and handing it to the
 * module's provideLoginLocaleDataSource. The provider is held rather than the prefs object, so the
 * prefs are resolved only when get runs, not when the factory is built.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.app.AppPrefs;
import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideLoginLocaleDataSourceFactory implements Factory<LoginLocaleDataSource> {
  private final DataSourceModule module;

  private final Provider<AppPrefs> appPrefsProvider;

  public DataSourceModule_ProvideLoginLocaleDataSourceFactory(DataSourceModule module,
      Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public LoginLocaleDataSource get() {
    // A null data source returned by the module throws here rather than reaching the injection
    // site.
    return provideLoginLocaleDataSource(module, appPrefsProvider.get());
  }

  public static DataSourceModule_ProvideLoginLocaleDataSourceFactory create(
      DataSourceModule module, Provider<AppPrefs> appPrefsProvider) {
    return new DataSourceModule_ProvideLoginLocaleDataSourceFactory(module, appPrefsProvider);
  }

  public static LoginLocaleDataSource provideLoginLocaleDataSource(DataSourceModule instance,
      AppPrefs appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginLocaleDataSource(appPrefs));
  }
}
