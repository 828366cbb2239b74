package com.cyreza.vehicleapp.ui.splash;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel for Hilt's ViewModel factory. It takes a DataManager from the provider
 * on each create call and ignores the SavedStateHandle.
 */
public final class SplashViewModelFactory implements ViewModelAssistedFactory<SplashViewModel> {
    private final Provider<DataManager> dataManagerProvider;

    SplashViewModelFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SplashViewModel create(@NonNull SavedStateHandle handle) {
        // A new view model is built per call, wrapping the provider's current DataManager.
        return new SplashViewModel(dataManagerProvider.get());
    }
}
