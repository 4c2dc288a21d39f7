/*
 * Supplies SmartbarRemoteDataSource by resolving the Qalam endpoint from its provider and passing
 * it to the module's provideSmartbarRemoteDataSource. Holding the provider defers endpoint
 * creation until get. The static method serves callers that already hold an endpoint, and
 * Preconditions.checkNotNullFromProvides turns a null module result into an immediate exception.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint;
import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideSmartbarRemoteDataSourceFactory implements Factory<SmartbarRemoteDataSource> {
  private final DataSourceModule module;

  private final Provider<QalamEndPoint> qalamEndPointProvider;

  public DataSourceModule_ProvideSmartbarRemoteDataSourceFactory(DataSourceModule module,
      Provider<QalamEndPoint> qalamEndPointProvider) {
    this.module = module;
    this.qalamEndPointProvider = qalamEndPointProvider;
  }

  @Override
  public SmartbarRemoteDataSource get() {
    return provideSmartbarRemoteDataSource(module, qalamEndPointProvider.get());
  }

  public static DataSourceModule_ProvideSmartbarRemoteDataSourceFactory create(
      DataSourceModule module, Provider<QalamEndPoint> qalamEndPointProvider) {
    return new DataSourceModule_ProvideSmartbarRemoteDataSourceFactory(module, qalamEndPointProvider);
  }

  public static SmartbarRemoteDataSource provideSmartbarRemoteDataSource(DataSourceModule instance,
      QalamEndPoint qalamEndPoint) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartbarRemoteDataSource(qalamEndPoint));
  }
}
