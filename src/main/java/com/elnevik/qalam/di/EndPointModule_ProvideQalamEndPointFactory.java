/*
 * Builds the QalamEndPoint from a Retrofit instance resolved through its provider on each get,
 * delegating the construction to the module's provideQalamEndPoint. The not-null check means a
 * module that returns null fails here.
 */
package com.elnevik.qalam.di;

import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EndPointModule_ProvideQalamEndPointFactory implements Factory<QalamEndPoint> {
  private final EndPointModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EndPointModule_ProvideQalamEndPointFactory(EndPointModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QalamEndPoint get() {
    return provideQalamEndPoint(module, retrofitProvider.get());
  }

  public static EndPointModule_ProvideQalamEndPointFactory create(EndPointModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EndPointModule_ProvideQalamEndPointFactory(module, retrofitProvider);
  }

  public static QalamEndPoint provideQalamEndPoint(EndPointModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideQalamEndPoint(retrofit));
  }
}
