/*
 * Supplies the AppDatabase: each get() fetches the database name and the Application from their
 * providers and has the module build a Room database with them. This class caches nothing, so
 * every call builds a new database instance; a null result is rejected by
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.cyreza.vehicleapp.di;

import android.app.Application;

import com.cyreza.vehicleapp.data.local.db.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider<AppDatabase> {
  private final ApplicationModule module;
  private final Provider<String> dbNameProvider;
  private final Provider<Application> applicationProvider;

  public DatabaseFactory(ApplicationModule module, Provider<String> dbNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AppDatabase proxyProvideDatabase(ApplicationModule instance, String dbName,
      Application app) {
    return Preconditions.checkNotNull(instance.provideDatabase(dbName, app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    return proxyProvideDatabase(module, dbNameProvider.get(), applicationProvider.get());
  }
}
