/*
 * Builds the OkHttpClient for keyboard requests by passing a logging interceptor, a
 * KeyboardAuthenticator and a profiler interceptor to RetrofitModule's
 * provideRetrofitClientForKeyboard. It matches the main client's factory except for the
 * authenticator type. The two clients take interceptors of the same types but separate
 * authenticators. The constructor and create only keep references. get resolves the three
 * providers in parameter order, and the static method throws when the module returns null.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.api.KeyboardAuthenticator;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideRetrofitClientForKeyboardFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The one input that differs from the main client's factory. Its provider is queried on every
   * get.
   */
  private final Provider<KeyboardAuthenticator> keyboardAuthenticatorProvider;

  private final Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider;

  public RetrofitModule_ProvideRetrofitClientForKeyboardFactory(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<KeyboardAuthenticator> keyboardAuthenticatorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.keyboardAuthenticatorProvider = keyboardAuthenticatorProvider;
    this.okHttpProfilerInterceptorProvider = okHttpProfilerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is read again on each call. Whether these interceptors are the same objects
    // the other clients receive depends on how the providers are scoped.
    return provideRetrofitClientForKeyboard(module, loggingInterceptorProvider.get(), keyboardAuthenticatorProvider.get(), okHttpProfilerInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitClientForKeyboardFactory create(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<KeyboardAuthenticator> keyboardAuthenticatorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider) {
    return new RetrofitModule_ProvideRetrofitClientForKeyboardFactory(module, loggingInterceptorProvider, keyboardAuthenticatorProvider, okHttpProfilerInterceptorProvider);
  }

  public static OkHttpClient provideRetrofitClientForKeyboard(RetrofitModule instance, HttpLoggingInterceptor loggingInterceptor, KeyboardAuthenticator keyboardAuthenticator, OkHttpProfilerInterceptor okHttpProfilerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClientForKeyboard(loggingInterceptor, keyboardAuthenticator, okHttpProfilerInterceptor));
  }
}
