/*
 * Supplies AppConfigRepository by resolving AppConfigLocalDataSource and passing it to the
 * module's provideAppConfigRepository. Resolving that data source pulls in AppPrefs through its
 * own provider, so one get here can walk the chain from prefs to data source to repository. A null
 * repository from the module throws instead of being injected.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource;
import com.elnevik.qalam.domain.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final RepositoryModule module;

  private final Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider;

  public RepositoryModule_ProvideAppConfigRepositoryFactory(RepositoryModule module,
      Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider) {
    this.module = module;
    this.appConfigLocalDataSourceProvider = appConfigLocalDataSourceProvider;
  }

  @Override
  public AppConfigRepository get() {
    return provideAppConfigRepository(module, appConfigLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAppConfigRepositoryFactory create(
      RepositoryModule module,
      Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider) {
    return new RepositoryModule_ProvideAppConfigRepositoryFactory(module, appConfigLocalDataSourceProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(RepositoryModule instance,
      AppConfigLocalDataSource appConfigLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRepository(appConfigLocalDataSource));
  }
}
