package com.cyreza.vehicleapp.ui.signin;

import androidx.lifecycle.a0;

import com.cyreza.vehicleapp.repository.DataManager;

/**
 * Builds SignInViewModel. The handle is ignored, and each call takes a DataManager from the
 * provider.
 */
public final class SignInViewModelFactory implements c.n.a.b_2<SignInViewModel> {
    private final f.a.a<DataManager> repositoryProvider;

    SignInViewModelFactory(f.a.a<DataManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // c.n.a.b_2
    public SignInViewModel a(a0 handle) {
        return new SignInViewModel(this.repositoryProvider.get());
    }
}
