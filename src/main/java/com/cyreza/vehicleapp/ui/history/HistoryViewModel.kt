/*
 * Loads the history list from DataManager into LiveData as Resource states and emits one-shot
 * navigation events for the fragment. fetchHistory publishes a loading state, then success or
 * error; handleBack pushes a Back event through a channel exposed as a flow.
 */
package com.cyreza.vehicleapp.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.db.History
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.repository.DataManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HistoryViewModel(private val dataManager: DataManager) : ViewModel() {

    /**
     * A default channel has no buffer, so send suspends until a collector receives it, and
     * receiveAsFlow delivers each event to exactly one collector.
     */
    private val eventChannel = Channel<HistoryUiState>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val historyData = MutableLiveData<Resource<List<History>>>()
    val history: LiveData<Resource<List<History>>>
        get() = historyData

    fun fetchHistory() {
        viewModelScope.launch {
            historyData.value = Resource.companion.loading(null)
            try {
                historyData.value = Resource.companion.success(dataManager.getAll())
            } catch (ex: Exception) {
                historyData.value = Resource.companion.error(ex.toString(), null)
            }
        }
    }

    fun handleBack() = viewModelScope.launch {
        eventChannel.send(HistoryUiState.Back())
    }
}
