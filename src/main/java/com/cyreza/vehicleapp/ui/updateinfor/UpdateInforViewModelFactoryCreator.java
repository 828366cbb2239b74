package com.cyreza.vehicleapp.ui.updateinfor;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

/**
 * Public static route to an UpdateInforViewModelFactory, whose constructor is package-private.
 */
public final class UpdateInforViewModelFactoryCreator {
    public static UpdateInforViewModelFactory newInstance(Provider<DataManager> dataManagerProvider) {
        return new UpdateInforViewModelFactory(dataManagerProvider);
    }
}
