package com.cyreza.vehicleapp.ui.dialog.watchads;

import androidx.lifecycle.a0;

import com.cyreza.vehicleapp.repository.DataManager;

public final class WatchAdsViewModelFactory implements c.n.a.b_2<WatchAdsViewModel> {
    private final f.a.a<DataManager> repositoryProvider;

    @Override
    public WatchAdsViewModel a(a0 handle) {
        // A fresh repository is taken from the provider each time a view model is built; the saved
        // state handle is unused.
        return new WatchAdsViewModel(repositoryProvider.get());
    }

    WatchAdsViewModelFactory(f.a.a<DataManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
