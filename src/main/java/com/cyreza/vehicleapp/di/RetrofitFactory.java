package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provider for Retrofit, combining the HTTP client and the base URL.
 */
public final class RetrofitFactory implements Provider<Retrofit> {
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<String> BASE_URLProvider;

  public RetrofitFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> BASE_URLProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.BASE_URLProvider = BASE_URLProvider;
  }

  public static Retrofit proxyProvideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      String BASE_URL) {
    // Both dependencies are resolved first, so a failing client or URL provider fails before the
    // module is called.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, BASE_URL), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), BASE_URLProvider.get());
  }
}
