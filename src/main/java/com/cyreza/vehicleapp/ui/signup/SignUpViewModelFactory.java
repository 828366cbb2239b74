/*
 * Builds a SignUpViewModel for Hilt's ViewModel factory from a DataManager provider. The
 * SavedStateHandle argument is accepted, but the view model only receives the DataManager.
 */
package com.cyreza.vehicleapp.ui.signup;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class SignUpViewModelFactory implements ViewModelAssistedFactory<SignUpViewModel> {
    private final Provider<DataManager> dataManagerProvider;

    SignUpViewModelFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SignUpViewModel create(@NonNull SavedStateHandle handle) {
        // The provider is asked on every create, so each view model gets whatever instance it
        // yields at that moment.
        return new SignUpViewModel(dataManagerProvider.get());
    }
}
