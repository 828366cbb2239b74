/*
 * Static helper that wraps a DataManager provider in a new ProfileViewModelFactory, reaching its
 * package-private constructor.
 */
package com.cyreza.vehicleapp.ui.profile;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class ProfileViewModelFactoryProvider {
    public static ProfileViewModelFactory create(Provider<DataManager> repositoryProvider) {
        return new ProfileViewModelFactory(repositoryProvider);
    }
}
