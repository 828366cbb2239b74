/*
 * Creates SignInViewModel instances for Hilt. It pulls the DataManager from its provider when
 * create runs, not when the factory is constructed.
 */
package com.cyreza.vehicleapp.ui.signin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class SignInViewModelFactory implements ViewModelAssistedFactory<SignInViewModel> {
    private final Provider<DataManager> repositoryProvider;

    SignInViewModelFactory(Provider<DataManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public SignInViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored, so the view model gets only the repository.
        return new SignInViewModel(this.repositoryProvider.get());
    }
}
