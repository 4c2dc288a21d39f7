/*
 * Creates LoginRepositoryImpl objects for Dagger from two providers: one for the locale login data
 * source and one for the remote login data source. Each get() asks both providers for a value,
 * locale first, and passes them in that order to newInstance. newInstance calls the repository
 * constructor directly, so every get() produces a separate repository.
 */
package com.elnevik.qalam.data.repository;

import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource;
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginLocaleDataSource> loginLocaleDataSourceProvider;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginLocaleDataSource> loginLocaleDataSourceProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    this.loginLocaleDataSourceProvider = loginLocaleDataSourceProvider;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(loginLocaleDataSourceProvider.get(), loginRemoteDataSourceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<LoginLocaleDataSource> loginLocaleDataSourceProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    return new LoginRepositoryImpl_Factory(loginLocaleDataSourceProvider, loginRemoteDataSourceProvider);
  }

  /**
   * Callers that already hold both data sources can use this static method to build a repository
   * without a factory. The argument order must match the constructor: locale first, then remote.
   */
  public static LoginRepositoryImpl newInstance(LoginLocaleDataSource loginLocaleDataSource,
      LoginRemoteDataSource loginRemoteDataSource) {
    return new LoginRepositoryImpl(loginLocaleDataSource, loginRemoteDataSource);
  }
}
