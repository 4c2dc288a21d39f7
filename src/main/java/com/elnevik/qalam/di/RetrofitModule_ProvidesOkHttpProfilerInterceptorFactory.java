/*
 * Supplies the OkHttpProfilerInterceptor, which each of the three OkHttpClient factories here
 * takes as an input, through RetrofitModule's providesOkHttpProfilerInterceptor. It has no inputs
 * of its own, so get forwards only the module, and the static method throws on a null result.
 */
package com.elnevik.qalam.di;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesOkHttpProfilerInterceptorFactory implements Factory<OkHttpProfilerInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesOkHttpProfilerInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpProfilerInterceptor get() {
    return providesOkHttpProfilerInterceptor(module);
  }

  public static RetrofitModule_ProvidesOkHttpProfilerInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesOkHttpProfilerInterceptorFactory(module);
  }

  public static OkHttpProfilerInterceptor providesOkHttpProfilerInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpProfilerInterceptor());
  }
}
