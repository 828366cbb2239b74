/*
 * Supplies the private key by calling the module's native-backed providePrivateKey on every get();
 * a null from the native method makes Preconditions.checkNotNull throw a NullPointerException.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateKeyFactory implements Provider<String> {
  private final ApplicationModule module;

  public PrivateKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  public static String proxyProvidePrivateKey(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePrivateKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvidePrivateKey(module);
  }
}
