package com.cyreza.vehicleapp.ui.profile;

import com.cyreza.vehicleapp.repository.DataManager;

public final class ProfileViewModelFactoryProvider implements f.a.a {
    /**
     * Static entry point that only wraps the provider in a new factory. The provider is not read
     * here.
     */
    public static ProfileViewModelFactory create(f.a.a<DataManager> repositoryProvider) {
        return new ProfileViewModelFactory(repositoryProvider);
    }
}
