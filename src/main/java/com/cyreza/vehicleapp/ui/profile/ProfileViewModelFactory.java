package com.cyreza.vehicleapp.ui.profile;

import androidx.lifecycle.a0;

import com.cyreza.vehicleapp.repository.DataManager;

/**
 * Builds ProfileViewModel. The handle is ignored, and each call takes a DataManager from the
 * provider.
 */
public final class ProfileViewModelFactory implements c.n.a.b_2<ProfileViewModel> {
    private final f.a.a<DataManager> repositoryProvider;

    ProfileViewModelFactory(f.a.a<DataManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // c.n.a.b_2
    public ProfileViewModel a(a0 handle) {
        return new ProfileViewModel(this.repositoryProvider.get());
    }
}
