package com.cyreza.vehicleapp.ui.signin;

import com.cyreza.vehicleapp.repository.DataManager;

public final class SignInViewModelFactoryProvider implements f.a.a {
    /**
     * Static entry point that only wraps the provider in a new factory.
     */
    public static SignInViewModelFactory create(f.a.a<DataManager> repositoryProvider) {
        return new SignInViewModelFactory(repositoryProvider);
    }
}
