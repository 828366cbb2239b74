package com.cyreza.vehicleapp.ui.splash;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

/**
 * Public static entry point for building a SplashViewModelFactory, whose constructor is
 * package-private.
 */
public final class SplashViewModelFactoryCreator {
    public static SplashViewModelFactory newInstance(Provider<DataManager> dataManagerProvider) {
        return new SplashViewModelFactory(dataManagerProvider);
    }
}
