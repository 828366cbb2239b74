/*
 * Supplies the JavaScript key by calling the module's native-backed provideJavaScriptKey on every
 * get(); if the native method returns null, Preconditions.checkNotNull throws a
 * NullPointerException.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JavaScriptKeyFactory implements Provider<String> {
  private final ApplicationModule module;

  public JavaScriptKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  public static String proxyProvideJavaScriptKey(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideJavaScriptKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideJavaScriptKey(module);
  }
}
