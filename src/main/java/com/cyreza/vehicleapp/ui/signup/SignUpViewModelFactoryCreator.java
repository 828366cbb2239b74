/*
 * Public static entry point that builds a SignUpViewModelFactory, whose constructor is
 * package-private.
 */
package com.cyreza.vehicleapp.ui.signup;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class SignUpViewModelFactoryCreator {
    public static SignUpViewModelFactory newInstance(Provider<DataManager> dataManagerProvider) {
        return new SignUpViewModelFactory(dataManagerProvider);
    }
}
