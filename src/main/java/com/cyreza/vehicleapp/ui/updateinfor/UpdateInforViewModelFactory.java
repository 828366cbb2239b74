package com.cyreza.vehicleapp.ui.updateinfor;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

/**
 * Creates an UpdateInforViewModel for Hilt's ViewModel factory. It draws a DataManager from the
 * provider each time and does not pass the SavedStateHandle to the view model.
 */
public final class UpdateInforViewModelFactory implements ViewModelAssistedFactory<UpdateInforViewModel> {
    private final Provider<DataManager> dataManagerProvider;

    UpdateInforViewModelFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UpdateInforViewModel create(@NonNull SavedStateHandle handle) {
        // The provider is called on every create, so the view model gets the instance the provider
        // yields at that moment.
        return new UpdateInforViewModel(dataManagerProvider.get());
    }
}
