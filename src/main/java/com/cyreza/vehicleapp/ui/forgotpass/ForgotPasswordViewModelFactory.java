/*
 * Builds ForgotPasswordViewModel instances for the ViewModel framework from a DataManager
 * provider. The constructor is package-private, so code outside this package obtains one through
 * ForgotPasswordViewModel_Factory.create.
 */
package com.cyreza.vehicleapp.ui.forgotpass;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory implements ViewModelAssistedFactory<ForgotPasswordViewModel> {

    private final Provider<DataManager> repositoryProvider;

    ForgotPasswordViewModelFactory(Provider<DataManager> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public ForgotPasswordViewModel create(SavedStateHandle handle) {
        // The provider is queried on each create call, not once at construction.
        return new ForgotPasswordViewModel(repositoryProvider.get());
    }
}
