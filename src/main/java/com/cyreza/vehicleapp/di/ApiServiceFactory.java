/*
 * Supplies the AuthApiService: each get() asks the Retrofit provider for an instance and lets the
 * module create the service from it through Retrofit.create. A null result is rejected with a
 * NullPointerException, and this class caches nothing, so every call repeats the whole chain.
 */
package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.remote.api.AuthApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<AuthApiService> {
  private final ApplicationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthApiService proxyProvideApiService(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApiService get() {
    return proxyProvideApiService(module, retrofitProvider.get());
  }
}
