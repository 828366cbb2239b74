/*
 * Supplies the OkHttp client: each get() obtains an interceptor from the given provider and has
 * the module build a new client around it. Nothing is cached, so every call yields a separate
 * client with its own connection pool and dispatcher.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final ApplicationModule module;
  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientFactory(ApplicationModule module, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance, Interceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, interceptorProvider.get());
  }
}
