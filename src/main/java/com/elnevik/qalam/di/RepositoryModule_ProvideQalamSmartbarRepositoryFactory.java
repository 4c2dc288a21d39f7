/*
 * Supplies a QalamSmartbarRepository by calling RepositoryModule's provideQalamSmartbarRepository
 * with a SmartbarRemoteDataSource. The constructor and create only store the module and the
 * provider. get pulls the data source from its provider on each call and passes both to the static
 * method, which throws if the module returns null.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource;
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideQalamSmartbarRepositoryFactory implements Factory<QalamSmartbarRepository> {
  private final RepositoryModule module;

  /**
   * Read once per get call. Whether every call receives the same data source depends on how this
   * provider is scoped.
   */
  private final Provider<SmartbarRemoteDataSource> smartbarRemoteDataSourceProvider;

  public RepositoryModule_ProvideQalamSmartbarRepositoryFactory(RepositoryModule module, Provider<SmartbarRemoteDataSource> smartbarRemoteDataSourceProvider) {
    this.module = module;
    this.smartbarRemoteDataSourceProvider = smartbarRemoteDataSourceProvider;
  }

  @Override
  public QalamSmartbarRepository get() {
    return provideQalamSmartbarRepository(module, smartbarRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideQalamSmartbarRepositoryFactory create(RepositoryModule module, Provider<SmartbarRemoteDataSource> smartbarRemoteDataSourceProvider) {
    return new RepositoryModule_ProvideQalamSmartbarRepositoryFactory(module, smartbarRemoteDataSourceProvider);
  }

  public static QalamSmartbarRepository provideQalamSmartbarRepository(RepositoryModule instance, SmartbarRemoteDataSource smartbarRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideQalamSmartbarRepository(smartbarRemoteDataSource));
  }
}
