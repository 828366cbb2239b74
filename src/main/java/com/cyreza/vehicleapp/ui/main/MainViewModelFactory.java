/*
 * Hilt's assisted factory for MainViewModel; it accepts the SavedStateHandle to satisfy the
 * interface but does not pass it on.
 */
package com.cyreza.vehicleapp.ui.main;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.cyreza.vehicleapp.repository.DataManager;

public final class MainViewModelFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  MainViewModelFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @NonNull
  @Override
  public MainViewModel create(@NonNull SavedStateHandle savedStateHandle) {
    // A DataManager is fetched from the provider on each creation.
    return new MainViewModel(dataManagerProvider.get());
  }
}
