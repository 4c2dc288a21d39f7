/*
 * Builds the LoginEndPoint by resolving a Retrofit instance from its provider and passing it to
 * the module's provideLoginEndPoint. The Retrofit instance is resolved on each get, and a null
 * endpoint from the module is rejected before it can be injected.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.api.login.LoginEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EndPointModule_ProvideLoginEndPointFactory implements Factory<LoginEndPoint> {
  private final EndPointModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EndPointModule_ProvideLoginEndPointFactory(EndPointModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginEndPoint get() {
    return provideLoginEndPoint(module, retrofitProvider.get());
  }

  public static EndPointModule_ProvideLoginEndPointFactory create(EndPointModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EndPointModule_ProvideLoginEndPointFactory(module, retrofitProvider);
  }

  public static LoginEndPoint provideLoginEndPoint(EndPointModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginEndPoint(retrofit));
  }
}
