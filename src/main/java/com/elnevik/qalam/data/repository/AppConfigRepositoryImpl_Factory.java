/*
 * Creates AppConfigRepositoryImpl objects for Dagger. The factory holds a provider of the local
 * config data source. Each get() takes one data source from that provider and passes it to the
 * repository constructor through newInstance.
 */
package com.elnevik.qalam.data.repository;

import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepositoryImpl_Factory implements Factory<AppConfigRepositoryImpl> {
  /**
   * get() reads this provider once per call. Whether it returns the same data source every time
   * depends on the provider, not on this factory.
   */
  private final Provider<AppConfigLocalDataSource> appConfigDataSourceProvider;

  public AppConfigRepositoryImpl_Factory(
      Provider<AppConfigLocalDataSource> appConfigDataSourceProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  @Override
  public AppConfigRepositoryImpl get() {
    return newInstance(appConfigDataSourceProvider.get());
  }

  public static AppConfigRepositoryImpl_Factory create(
      Provider<AppConfigLocalDataSource> appConfigDataSourceProvider) {
    return new AppConfigRepositoryImpl_Factory(appConfigDataSourceProvider);
  }

  public static AppConfigRepositoryImpl newInstance(
      AppConfigLocalDataSource appConfigDataSource) {
    return new AppConfigRepositoryImpl(appConfigDataSource);
  }
}
