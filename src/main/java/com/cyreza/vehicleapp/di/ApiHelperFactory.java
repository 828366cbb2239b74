/*
 * Supplies the AuthRepository binding: each get() takes a fresh AuthRepositoryImpl from the given
 * provider and passes it through the module's provideApiHelper, which returns it unchanged. A null
 * result makes Preconditions.checkNotNull throw a NullPointerException carrying the message shown.
 */
package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.remote.api.AuthRepository;
import com.cyreza.vehicleapp.remote.api.AuthRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperFactory implements Provider<AuthRepository> {
  private final ApplicationModule module;
  private final Provider<AuthRepositoryImpl> apiHelperImplProvider;

  public ApiHelperFactory(ApplicationModule module, Provider<AuthRepositoryImpl> apiHelperImplProvider) {
    this.module = module;
    this.apiHelperImplProvider = apiHelperImplProvider;
  }

  public static AuthRepository proxyProvideApiHelper(ApplicationModule instance,
      AuthRepositoryImpl apiHelper) {
    return Preconditions.checkNotNull(instance.provideApiHelper(apiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRepository get() {
    return proxyProvideApiHelper(module, apiHelperImplProvider.get());
  }
}
