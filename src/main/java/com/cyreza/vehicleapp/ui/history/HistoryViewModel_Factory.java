/*
 * Static entry point that wraps a DataManager provider in a HistoryViewModelFactory without
 * resolving the repository.
 */
package com.cyreza.vehicleapp.ui.history;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class HistoryViewModel_Factory {

    public static HistoryViewModelFactory create(Provider<DataManager> repository) {
        return new HistoryViewModelFactory(repository);
    }
}
