/*
 * Gives the splash screen its session state. The constructor reads the logged-in and user flows
 * from DataManager once and keeps them, and the getters return those same objects to every caller.
 * It also creates a rendezvous event channel and exposes it as a flow.
 */
package com.cyreza.vehicleapp.ui.splash;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.cyreza.vehicleapp.data.model.others.User;
import com.cyreza.vehicleapp.repository.DataManager;

/**
 * Exposes the user and logged-in flows from DataManager for the splash screen.
 */
public final class SplashViewModel extends ViewModel {
    private final Channel<Object> eventChannel;

    private final Flow<Object> eventFlow;

    private final Flow<Boolean> loggedInFlow;

    private final Flow<User> userFlow;

    private final DataManager dataManager;

    public SplashViewModel(@NonNull DataManager dataManager) {
        // Rendezvous capacity with SUSPEND means a send waits until a receiver takes the value.
        // receiveAsFlow then hands each value to just one collector.
        this.eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
        this.dataManager = dataManager;
        // Fetched once here, so later getter calls do not query DataManager again.
        this.loggedInFlow = dataManager.getLoggedInModeFlow();
        this.userFlow = dataManager.getUserFlow();
    }

    public Flow<User> getUserFlow() {
        return userFlow;
    }

    public Flow<Boolean> getLoggedInFlow() {
        return loggedInFlow;
    }
}
