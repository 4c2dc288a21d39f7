/*
 * Dagger factory that pairs a LoginEndPoint provider with a RefreshTokenEndPoint provider and, on
 * get, resolves both and constructs a LoginRemoteDataSource through newInstance.
 */
package com.elnevik.qalam.data.datasource.login;

import com.elnevik.qalam.data.api.login.LoginEndPoint;
import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for generating {@link LoginRemoteDataSource}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRemoteDataSource_Factory implements Factory<LoginRemoteDataSource> {
  private final Provider<LoginEndPoint> loginEndPointProvider;

  private final Provider<RefreshTokenEndPoint> refreshTokenEndPointProvider;

  public LoginRemoteDataSource_Factory(Provider<LoginEndPoint> loginEndPointProvider,
      Provider<RefreshTokenEndPoint> refreshTokenEndPointProvider) {
    this.loginEndPointProvider = loginEndPointProvider;
    this.refreshTokenEndPointProvider = refreshTokenEndPointProvider;
  }

  // Resolves the login endpoint before the refresh endpoint, matching the constructor's argument
  // order, and returns a new data source on every call.
  @Override
  public LoginRemoteDataSource get() {
    return newInstance(loginEndPointProvider.get(), refreshTokenEndPointProvider.get());
  }

  // Stores the providers unresolved; nothing is built until get runs.
  public static LoginRemoteDataSource_Factory create(
      Provider<LoginEndPoint> loginEndPointProvider,
      Provider<RefreshTokenEndPoint> refreshTokenEndPointProvider) {
    return new LoginRemoteDataSource_Factory(loginEndPointProvider, refreshTokenEndPointProvider);
  }

  // Takes endpoints that are already built, so it can construct the data source without any
  // providers.
  public static LoginRemoteDataSource newInstance(LoginEndPoint loginEndPoint,
      RefreshTokenEndPoint refreshTokenEndPoint) {
    return new LoginRemoteDataSource(loginEndPoint, refreshTokenEndPoint);
  }
}
