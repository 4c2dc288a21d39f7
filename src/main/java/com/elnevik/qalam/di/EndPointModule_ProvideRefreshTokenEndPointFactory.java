/*
 * Builds the RefreshTokenEndPoint from a Retrofit instance that is resolved only when get runs,
 * delegating to the module's provideRefreshTokenEndPoint. Any null the module returns is rejected
 * by Preconditions.checkNotNullFromProvides before injection.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EndPointModule_ProvideRefreshTokenEndPointFactory implements Factory<RefreshTokenEndPoint> {
  private final EndPointModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EndPointModule_ProvideRefreshTokenEndPointFactory(EndPointModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenEndPoint get() {
    return provideRefreshTokenEndPoint(module, retrofitProvider.get());
  }

  public static EndPointModule_ProvideRefreshTokenEndPointFactory create(EndPointModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EndPointModule_ProvideRefreshTokenEndPointFactory(module, retrofitProvider);
  }

  public static RefreshTokenEndPoint provideRefreshTokenEndPoint(EndPointModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenEndPoint(retrofit));
  }
}
