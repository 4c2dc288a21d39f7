/*
 * Wraps an OkHttpClient in a Retrofit instance through RetrofitModule's
 * provideRetrofitForRefreshToken. get resolves the client provider each time, and the static
 * method throws when the module returns null.
 */
package com.elnevik.qalam.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitForRefreshTokenFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitForRefreshTokenFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each call rather than stored, so the factory keeps no client or
    // Retrofit of its own between calls.
    return provideRetrofitForRefreshToken(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitForRefreshTokenFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitForRefreshTokenFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitForRefreshToken(RetrofitModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForRefreshToken(okHttpClient));
  }
}
