/*
 * Creates WatchAdsViewModel instances for the assisted view-model factory mechanism, taking a
 * DataManager from the provider each time create runs. The SavedStateHandle is not passed to the
 * view model.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class WatchAdsViewModelFactory implements ViewModelAssistedFactory<WatchAdsViewModel> {
    private final Provider<DataManager> repositoryProvider;

    @Override
    public WatchAdsViewModel create(SavedStateHandle handle) {
        return new WatchAdsViewModel(repositoryProvider.get());
    }

    WatchAdsViewModelFactory(Provider<DataManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
