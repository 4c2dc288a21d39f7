/*
 * Builds the main OkHttpClient from a logging interceptor, the AppAuthenticator and a profiler
 * interceptor, each taken from its own provider and passed to RetrofitModule's
 * provideRetrofitClient. The constructor and create only keep the module and the providers. The
 * work happens in get, which resolves all three providers in argument order and delegates to the
 * static provideRetrofitClient. That method throws when the module yields null, so it never
 * returns a null client.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.remote.AppAuthenticator;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideRetrofitClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This input sets the client apart from the others in this package: the keyboard client's
   * factory takes a KeyboardAuthenticator and the refresh client's factory takes no authenticator.
   */
  private final Provider<AppAuthenticator> appAuthenticatorProvider;

  private final Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider;

  public RetrofitModule_ProvideRetrofitClientFactory(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppAuthenticator> appAuthenticatorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.appAuthenticatorProvider = appAuthenticatorProvider;
    this.okHttpProfilerInterceptorProvider = okHttpProfilerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRetrofitClient(module, loggingInterceptorProvider.get(), appAuthenticatorProvider.get(), okHttpProfilerInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitClientFactory create(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppAuthenticator> appAuthenticatorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider) {
    return new RetrofitModule_ProvideRetrofitClientFactory(module, loggingInterceptorProvider, appAuthenticatorProvider, okHttpProfilerInterceptorProvider);
  }

  public static OkHttpClient provideRetrofitClient(RetrofitModule instance, HttpLoggingInterceptor loggingInterceptor, AppAuthenticator appAuthenticator, OkHttpProfilerInterceptor okHttpProfilerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(loggingInterceptor, appAuthenticator, okHttpProfilerInterceptor));
  }
}
