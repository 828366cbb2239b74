package com.cyreza.vehicleapp.ui.splash;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.t2.i_2;
import kotlinx.coroutines.u2.e_2;

import com.cyreza.vehicleapp.data.model.others.User;
import com.cyreza.vehicleapp.repository.DataManager;

/**
 * Exposes the user and loading flows from DataManager for the splash screen.
 */
public final class SplashViewModel extends ViewModel {
    private final i_2<Object> eventChannel;

    private final kotlinx.coroutines.u2.c_2<Object> eventFlow;

    private final kotlinx.coroutines.u2.c_2<Boolean> loadingFlow;

    private final kotlinx.coroutines.u2.c_2<User> dataFlow;

    private final DataManager dataManager;

    public SplashViewModel(@NonNull DataManager dataManager) {
        // Event channel; eventFlow is a read-only view over it.
        this.eventChannel = kotlinx.coroutines.t2.l_2.b(0, 1, null);
        this.eventFlow = e_2.e(eventChannel);
        this.dataManager = dataManager;
        // Flows are read once at construction, so later calls return the same instances.
        this.loadingFlow = dataManager.getLoadingFlow();
        this.dataFlow = dataManager.getUserFlow();
    }

    public kotlinx.coroutines.u2.c_2<User> getDataFlow() {
        return dataFlow;
    }

    public kotlinx.coroutines.u2.c_2<Boolean> getLoadingFlow() {
        return loadingFlow;
    }
}
