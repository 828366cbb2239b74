/*
 * Hilt's assisted factory for HomeViewModel; it pairs a DataManager from the provider with the
 * SavedStateHandle supplied at creation.
 */
package com.cyreza.vehicleapp.ui.home;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.cyreza.vehicleapp.repository.DataManager;

public final class HomeViewModelFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  HomeViewModelFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @NonNull
  @Override
  public HomeViewModel create(@NonNull SavedStateHandle savedStateHandle) {
    // The provider is queried on every create call rather than once.
    return new HomeViewModel(dataManagerProvider.get(), savedStateHandle);
  }
}
