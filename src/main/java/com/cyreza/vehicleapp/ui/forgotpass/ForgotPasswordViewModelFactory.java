package com.cyreza.vehicleapp.ui.forgotpass;

import androidx.lifecycle.a0;

import com.cyreza.vehicleapp.repository.DataManager;

/**
 * Builds the view model with a fresh repository lookup per creation; the argument is not read.
 */
public final class ForgotPasswordViewModelFactory implements c.n.a.b_2<ForgotPasswordViewModel> {

    private final f.a.a<DataManager> repositoryProvider;

    /**
     * Package-private so instances come only through the static create method.
     */
    ForgotPasswordViewModelFactory(f.a.a<DataManager> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public ForgotPasswordViewModel a(a0 m) {
        return new ForgotPasswordViewModel(repositoryProvider.get());
    }
}
