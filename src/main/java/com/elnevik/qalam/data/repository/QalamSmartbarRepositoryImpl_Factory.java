/*
 * Creates QalamSmartbarRepositoryImpl objects for Dagger. create() wraps a provider of the
 * smartbar remote data source. Each get() takes one value from that provider and builds a new
 * repository through newInstance.
 */
package com.elnevik.qalam.data.repository;

import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QalamSmartbarRepositoryImpl_Factory implements Factory<QalamSmartbarRepositoryImpl> {
  private final Provider<SmartbarRemoteDataSource> smartbarRemoteDataSourceProvider;

  public QalamSmartbarRepositoryImpl_Factory(
      Provider<SmartbarRemoteDataSource> smartbarRemoteDataSourceProvider) {
    this.smartbarRemoteDataSourceProvider = smartbarRemoteDataSourceProvider;
  }

  @Override
  public QalamSmartbarRepositoryImpl get() {
    // The factory keeps no instance between calls, so every call builds a new repository with
    // whatever data source the provider returns at that moment.
    return newInstance(smartbarRemoteDataSourceProvider.get());
  }

  public static QalamSmartbarRepositoryImpl_Factory create(
      Provider<SmartbarRemoteDataSource> smartbarRemoteDataSourceProvider) {
    return new QalamSmartbarRepositoryImpl_Factory(smartbarRemoteDataSourceProvider);
  }

  public static QalamSmartbarRepositoryImpl newInstance(
      SmartbarRemoteDataSource smartbarRemoteDataSource) {
    return new QalamSmartbarRepositoryImpl(smartbarRemoteDataSource);
  }
}
