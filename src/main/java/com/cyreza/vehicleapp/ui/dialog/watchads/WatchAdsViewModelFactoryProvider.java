package com.cyreza.vehicleapp.ui.dialog.watchads;

import com.cyreza.vehicleapp.repository.DataManager;

public final class WatchAdsViewModelFactoryProvider implements f.a.a {
    /**
     * Every call returns a new factory around the given provider.
     */
    public static WatchAdsViewModelFactory create(f.a.a<DataManager> dataManagerProvider) {
        return new WatchAdsViewModelFactory(dataManagerProvider);
    }
}
