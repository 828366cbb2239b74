/*
 * Main activity's view model, holding a DataManager and a one-shot event stream. The rendezvous
 * channel with SUSPEND buffers nothing, so a sender waits until a collector receives.
 * receiveAsFlow hands each event to one collector only.
 */
package com.cyreza.vehicleapp.ui.main;

import androidx.lifecycle.ViewModel;

import com.cyreza.vehicleapp.repository.DataManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MainViewModel extends ViewModel {
	private final DataManager dataManager;

	private final Channel<Object> eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);

	private final Flow<Object> eventFlow;

	public MainViewModel(DataManager dataManager) {
		super();
		this.dataManager = dataManager;
		this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
	}
}
