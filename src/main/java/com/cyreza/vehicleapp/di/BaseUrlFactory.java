/*
 * Supplies the base URL by calling provideBaseUrl on each get(), so the system property it
 * consults is read afresh on every call rather than once.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUrlFactory implements Provider<String> {
  private final ApplicationModule module;

  public BaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  public static String proxyProvideBaseUrl(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideBaseUrl(module);
  }
}
