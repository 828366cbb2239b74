/*
 * Supplies the HistoryStore binding: each get() obtains a HistoryStoreImpl from the given provider
 * and hands it to provideDatabaseHelper, which returns it unchanged as the interface type. A null
 * from that chain makes Preconditions.checkNotNull throw a NullPointerException carrying the
 * message shown.
 */
package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.data.local.db.HistoryStore;
import com.cyreza.vehicleapp.data.local.db.HistoryStoreImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Provider<HistoryStore> {
  private final ApplicationModule module;
  private final Provider<HistoryStoreImpl> databaseHelperProvider;

  public DatabaseHelperFactory(ApplicationModule module,
      Provider<HistoryStoreImpl> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static HistoryStore proxyProvideDatabaseHelper(ApplicationModule instance,
      HistoryStoreImpl databaseHelper) {
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HistoryStore get() {
    return proxyProvideDatabaseHelper(module, databaseHelperProvider.get());
  }
}
