package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import h.c0;

import javax.inject.Provider;

import k.u;

/**
 * Provider for Retrofit, combining the HTTP client and the base URL.
 */
public final class RetrofitFactory implements Provider<u> {
  private final ApplicationModule module;
  private final Provider<c0> okHttpClientProvider;
  private final Provider<String> BASE_URLProvider;

  public RetrofitFactory(ApplicationModule module, Provider<c0> okHttpClientProvider,
      Provider<String> BASE_URLProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.BASE_URLProvider = BASE_URLProvider;
  }

  public static u proxyProvideRetrofit(ApplicationModule instance, c0 okHttpClient,
      String BASE_URL) {
    // Both dependencies are resolved first, so a failing client or URL provider fails before the
    // module is called.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, BASE_URL), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public u get() {
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), BASE_URLProvider.get());
  }
}
