package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import h.c0;
import h.z;

import javax.inject.Provider;

/**
 * Builds the HTTP client from the given interceptor.
 */
public final class OkHttpClientFactory implements Provider<c0> {
  private final ApplicationModule module;
  private final Provider<z> mInterceptorProvider;

  public OkHttpClientFactory(ApplicationModule module, Provider<z> mInterceptorProvider) {
    this.module = module;
    this.mInterceptorProvider = mInterceptorProvider;
  }

  public static c0 proxyProvideOkHttpClient(ApplicationModule instance, z mInterceptor) {
    // The module always returns a built client, so this null check passes.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(mInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public c0 get() {
    return proxyProvideOkHttpClient(module, mInterceptorProvider.get());
  }
}
