package com.cyreza.vehicleapp.ui.history;

import androidx.lifecycle.a0;

import com.cyreza.vehicleapp.repository.DataManager;

/**
 * Creates the view model with a repository from the provider; the argument is not used.
 */
public final class HistoryViewModelFactory implements c.n.a.b_2<HistoryViewModel> {

    private final f.a.a<DataManager> repositoryProvider;

    HistoryViewModelFactory(f.a.a<DataManager> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public HistoryViewModel a(a0 m) {
        return new HistoryViewModel(repositoryProvider.get());
    }
}
