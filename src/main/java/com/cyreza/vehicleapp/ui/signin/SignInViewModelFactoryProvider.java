/*
 * Static helper that builds a SignInViewModelFactory around the given DataManager provider.
 */
package com.cyreza.vehicleapp.ui.signin;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class SignInViewModelFactoryProvider {
    public static SignInViewModelFactory create(Provider<DataManager> repositoryProvider) {
        return new SignInViewModelFactory(repositoryProvider);
    }
}
