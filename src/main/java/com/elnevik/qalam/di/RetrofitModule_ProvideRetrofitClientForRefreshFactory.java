/*
 * Builds an OkHttpClient through RetrofitModule's provideRetrofitClientForRefresh, using only a
 * logging interceptor and a profiler interceptor. Unlike the main and keyboard client factories,
 * it takes no authenticator provider, so the module gets no authentication object for this client.
 * get resolves both providers each time it runs, and the static method throws if the module
 * returns null.
 */
package com.elnevik.qalam.di;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideRetrofitClientForRefreshFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider;

  public RetrofitModule_ProvideRetrofitClientForRefreshFactory(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.okHttpProfilerInterceptorProvider = okHttpProfilerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor goes first and the profiler second. Both are plain positional
    // arguments, so this order has to match the module method's parameters.
    return provideRetrofitClientForRefresh(module, loggingInterceptorProvider.get(), okHttpProfilerInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitClientForRefreshFactory create(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider) {
    return new RetrofitModule_ProvideRetrofitClientForRefreshFactory(module, loggingInterceptorProvider, okHttpProfilerInterceptorProvider);
  }

  public static OkHttpClient provideRetrofitClientForRefresh(RetrofitModule instance, HttpLoggingInterceptor loggingInterceptor, OkHttpProfilerInterceptor okHttpProfilerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClientForRefresh(loggingInterceptor, okHttpProfilerInterceptor));
  }
}
