/*
 * Supplies the HTTP interceptor: each get() reads a key from the String provider it was given and
 * has the module wrap it in a new AuthInterceptor. Because the key arrives as a plain
 * Provider<String>, any other String provider passed in its place would still compile.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthInterceptorFactory implements Provider<Interceptor> {
  private final ApplicationModule module;
  private final Provider<String> privateKeyProvider;

  public AuthInterceptorFactory(ApplicationModule module, Provider<String> privateKeyProvider) {
    this.module = module;
    this.privateKeyProvider = privateKeyProvider;
  }

  public static Interceptor proxyProvideAuthInterceptor(ApplicationModule instance, String privateKey) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(privateKey), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return proxyProvideAuthInterceptor(module, privateKeyProvider.get());
  }
}
