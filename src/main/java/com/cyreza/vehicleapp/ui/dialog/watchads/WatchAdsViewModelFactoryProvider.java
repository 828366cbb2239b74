/*
 * Static factory that wraps a DataManager provider in a new WatchAdsViewModelFactory on each call.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class WatchAdsViewModelFactoryProvider {
    public static WatchAdsViewModelFactory create(Provider<DataManager> dataManagerProvider) {
        return new WatchAdsViewModelFactory(dataManagerProvider);
    }
}
