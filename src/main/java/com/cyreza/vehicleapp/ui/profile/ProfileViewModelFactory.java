/*
 * Builds ProfileViewModel instances for the Hilt view model machinery. It asks the provider for a
 * DataManager each time create runs, not when the factory is built.
 */
package com.cyreza.vehicleapp.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements ViewModelAssistedFactory<ProfileViewModel> {
    private final Provider<DataManager> repositoryProvider;

    ProfileViewModelFactory(Provider<DataManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ProfileViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on, so the view model receives only the repository.
        return new ProfileViewModel(this.repositoryProvider.get());
    }
}
