/*
 * Each get call builds a new MainViewModelFactory and passes on the DataManager provider itself,
 * not a resolved DataManager, so resolution waits until a view model is created.
 */
package com.cyreza.vehicleapp.ui.main;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class MainViewModelFactoryProvider implements Provider<MainViewModelFactory> {
  private final Provider<DataManager> dataManagerProvider;

  public MainViewModelFactoryProvider(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainViewModelFactory get() {
    return create(dataManagerProvider);
  }

  public static MainViewModelFactory create(Provider<DataManager> dataManagerProvider) {
    return new MainViewModelFactory(dataManagerProvider);
  }
}
