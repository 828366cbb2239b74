/*
 * Creates HistoryViewModel instances for the ViewModel framework from a DataManager provider. The
 * package-private constructor means code elsewhere goes through HistoryViewModel_Factory.create.
 */
package com.cyreza.vehicleapp.ui.history;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class HistoryViewModelFactory implements ViewModelAssistedFactory<HistoryViewModel> {

    private final Provider<DataManager> repositoryProvider;

    HistoryViewModelFactory(Provider<DataManager> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public HistoryViewModel create(SavedStateHandle handle) {
        // The repository is fetched from the provider on every create call.
        return new HistoryViewModel(repositoryProvider.get());
    }
}
