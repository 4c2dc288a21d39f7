/*
 * Dagger factory for SmartbarRemoteDataSource that stores a QalamEndPoint provider and, on each
 * get call, resolves it and builds a new data source with newInstance.
 */
package com.elnevik.qalam.data.datasource.smartbar;

import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for generating {@link SmartbarRemoteDataSource}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartbarRemoteDataSource_Factory implements Factory<SmartbarRemoteDataSource> {
  private final Provider<QalamEndPoint> qalamEndPointProvider;

  public SmartbarRemoteDataSource_Factory(Provider<QalamEndPoint> qalamEndPointProvider) {
    this.qalamEndPointProvider = qalamEndPointProvider;
  }

  @Override
  public SmartbarRemoteDataSource get() {
    return newInstance(qalamEndPointProvider.get());
  }

  // Only captures the provider; the endpoint is not requested until get runs, so creating the
  // factory never calls the provider.
  public static SmartbarRemoteDataSource_Factory create(
      Provider<QalamEndPoint> qalamEndPointProvider) {
    return new SmartbarRemoteDataSource_Factory(qalamEndPointProvider);
  }

  public static SmartbarRemoteDataSource newInstance(QalamEndPoint qalamEndPoint) {
    return new SmartbarRemoteDataSource(qalamEndPoint);
  }
}
