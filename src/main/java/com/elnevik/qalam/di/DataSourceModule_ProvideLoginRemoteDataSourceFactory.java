/*
 * Supplies LoginRemoteDataSource from two endpoints, the login endpoint and the refresh-token
 * endpoint, each drawn from its own provider. Both providers are held and resolved only inside
 * get, so building the factory triggers no endpoint creation. The static
 * provideLoginRemoteDataSource lets callers pass endpoints they already hold, and it applies the
 * same not-null rule to the module's result.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.api.login.LoginEndPoint;
import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint;
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideLoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final DataSourceModule module;

  private final Provider<LoginEndPoint> loginEndPointProvider;

  private final Provider<RefreshTokenEndPoint> refreshTokenEndPointProvider;

  public DataSourceModule_ProvideLoginRemoteDataSourceFactory(DataSourceModule module,
      Provider<LoginEndPoint> loginEndPointProvider,
      Provider<RefreshTokenEndPoint> refreshTokenEndPointProvider) {
    this.module = module;
    this.loginEndPointProvider = loginEndPointProvider;
    this.refreshTokenEndPointProvider = refreshTokenEndPointProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    // The login endpoint is resolved before the refresh-token endpoint. Each provider is asked
    // once per get.
    return provideLoginRemoteDataSource(module, loginEndPointProvider.get(), refreshTokenEndPointProvider.get());
  }

  public static DataSourceModule_ProvideLoginRemoteDataSourceFactory create(
      DataSourceModule module, Provider<LoginEndPoint> loginEndPointProvider,
      Provider<RefreshTokenEndPoint> refreshTokenEndPointProvider) {
    return new DataSourceModule_ProvideLoginRemoteDataSourceFactory(module, loginEndPointProvider, refreshTokenEndPointProvider);
  }

  public static LoginRemoteDataSource provideLoginRemoteDataSource(DataSourceModule instance,
      LoginEndPoint loginEndPoint, RefreshTokenEndPoint refreshTokenEndPoint) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRemoteDataSource(loginEndPoint, refreshTokenEndPoint));
  }
}
