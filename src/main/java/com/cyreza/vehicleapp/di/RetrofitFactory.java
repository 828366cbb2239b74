/*
 * Supplies Retrofit: each get() obtains an OkHttp client and a base URL from their providers and
 * has the module build a Retrofit instance from them, with nothing cached between calls. The URL
 * arrives as a plain Provider<String>, so passing another String provider in its place would
 * compile and fail only when Retrofit parses or uses the value.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static Retrofit proxyProvideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }
}
