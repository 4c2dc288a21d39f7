/*
 * Wraps an OkHttpClient in the Retrofit instance used for keyboard requests, through
 * RetrofitModule's provideRetrofitForKeyboard. get reads the client provider on each call, and the
 * static method rejects a null result from the module.
 */
package com.elnevik.qalam.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitForKeyboardFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The type alone does not tell the clients apart. The provider passed to create decides which
   * OkHttpClient this Retrofit is built on.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitForKeyboardFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForKeyboard(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitForKeyboardFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitForKeyboardFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitForKeyboard(RetrofitModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForKeyboard(okHttpClient));
  }
}
