/*
 * Each get call builds a new HomeViewModelFactory and passes on the DataManager provider itself,
 * not a resolved DataManager, so resolution waits until a view model is created.
 */
package com.cyreza.vehicleapp.ui.home;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class HomeViewModelFactoryProvider implements Provider<HomeViewModelFactory> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeViewModelFactoryProvider(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    return create(dataManagerProvider);
  }

  public static HomeViewModelFactory create(Provider<DataManager> dataManagerProvider) {
    return new HomeViewModelFactory(dataManagerProvider);
  }
}
