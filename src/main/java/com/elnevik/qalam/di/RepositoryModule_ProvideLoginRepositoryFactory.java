/*
 * A Dagger factory that builds a LoginRepository. It holds the module and providers for the local
 * and remote login data sources. Each get call pulls one value from each provider and hands them
 * to the module's provideLoginRepository, and a null result is rejected.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource;
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource;
import com.elnevik.qalam.domain.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached here, so a new module call happens on every get.
 */
public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  private final Provider<LoginLocaleDataSource> loginLocaleDataSourceProvider;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(RepositoryModule module, Provider<LoginLocaleDataSource> loginLocaleDataSourceProvider, Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    this.module = module;
    this.loginLocaleDataSourceProvider = loginLocaleDataSourceProvider;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    // Both providers are asked anew on each call; whether instances repeat depends on how those
    // providers are scoped.
    return provideLoginRepository(module, loginLocaleDataSourceProvider.get(), loginRemoteDataSourceProvider.get());
  }

  /**
   * Just stores the arguments; nothing is resolved until get.
   */
  public static RepositoryModule_ProvideLoginRepositoryFactory create(RepositoryModule module, Provider<LoginLocaleDataSource> loginLocaleDataSourceProvider, Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(module, loginLocaleDataSourceProvider, loginRemoteDataSourceProvider);
  }

  public static LoginRepository provideLoginRepository(RepositoryModule instance, LoginLocaleDataSource loginLocaleDataSource, LoginRemoteDataSource loginRemoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(loginLocaleDataSource, loginRemoteDataSource));
  }
}
