/*
 * Static entry point that wraps a DataManager provider in a ForgotPasswordViewModelFactory without
 * fetching the repository yet.
 */
package com.cyreza.vehicleapp.ui.forgotpass;

import com.cyreza.vehicleapp.repository.DataManager;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory {

    public static ForgotPasswordViewModelFactory create(Provider<DataManager> repository) {
        return new ForgotPasswordViewModelFactory(repository);
    }
}
