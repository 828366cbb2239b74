/*
 * Supplies the database file name from provideDatabaseName on each get(); that method returns a
 * constant, so the null check in Preconditions.checkNotNull never fires here.
 */
package com.cyreza.vehicleapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseNameFactory implements Provider<String> {
  private final ApplicationModule module;

  public DatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  public static String proxyProvideDatabaseName(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName(module);
  }
}
