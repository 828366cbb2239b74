/*
 * Supplies the DataManager binding: each get() takes an AppDataManager from the given provider and
 * passes it through provideDataManager, which returns it unchanged as the interface type.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the message
 * shown, and nothing is cached here.
 */
package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.repository.AppDataManager;
import com.cyreza.vehicleapp.repository.DataManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerFactory implements Provider<DataManager> {
  private final ApplicationModule module;
  private final Provider<AppDataManager> appDataManagerProvider;

  public DataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static DataManager proxyProvideDataManager(ApplicationModule instance,
      AppDataManager appDataManager) {
    return Preconditions.checkNotNull(instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataManager get() {
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }
}
