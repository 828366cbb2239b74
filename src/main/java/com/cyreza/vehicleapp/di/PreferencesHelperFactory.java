/*
 * Supplies the PreferencesHelper binding: each get() takes a PreferencesManager from the given
 * provider and passes it through providePreferencesHelper, which returns it unchanged as the
 * interface type. Preconditions.checkNotNull rejects a null result with a NullPointerException,
 * and this class keeps no instance of its own between calls.
 */
package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.preferences.PreferencesHelper;
import com.cyreza.vehicleapp.preferences.PreferencesManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesHelperFactory implements Provider<PreferencesHelper> {
  private final ApplicationModule module;
  private final Provider<PreferencesManager> preferencesHelperProvider;

  public PreferencesHelperFactory(ApplicationModule module,
      Provider<PreferencesManager> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance,
      PreferencesManager preferencesManager) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesHelper get() {
    return proxyProvidePreferencesHelper(module, preferencesHelperProvider.get());
  }
}
