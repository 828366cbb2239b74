/*
 * Backs the home screen: each user action is sent as a one-shot event through a channel, and
 * entering a plate both stores a history entry and looks up that plate's records. Lookup progress
 * is published through LiveData as loading, then success or error. Ad-date and last-plate flows
 * come straight from DataManager.
 */
package com.cyreza.vehicleapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.api.request.RecordRequest
import com.cyreza.vehicleapp.data.model.db.History
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.repository.DataManager
import com.cyreza.vehicleapp.repository.response.RecordResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val dataManager: DataManager,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until a collector of eventFlow takes
     * the event, and each event reaches only one collector.
     */
    private val events = Channel<HomeAction>()
    val eventFlow = events.receiveAsFlow()
    val viewAdDateFlow = dataManager.getViewAdDateFlow()
    val lastPlate = dataManager.getUserFlow().map { it.numberPlate }

    /**
     * Read once at construction from the saved-state key "history"; null when that key is absent.
     */
    val history: History? = savedState.get<History>("history")
    private fun saveHistory(history: History): Job = viewModelScope.launch { dataManager.insert(history) }

    private val _records = MutableLiveData<Resource<RecordResponse>>()
    val records: LiveData<Resource<RecordResponse>>
        get() = _records

    private fun fetchRecords(plate: String) = viewModelScope.launch {
        // Loading is set before the request so observers can show progress, and any exception
        // becomes an error state carrying its toString text.
        _records.value = Resource.companion.loading(null)
        try {
            _records.value = Resource.companion.success(dataManager.getRecords(RecordRequest(plate)))
        } catch (e: Exception) {
            _records.value = Resource.companion.error(e.toString(), null)
        }
    }

    fun findRecord() = viewModelScope.launch {
        events.send(HomeAction.FindRecord())
    }

    fun onPlateEntered(licensedPlate: String) {
        // Blank input saves no history and starts no lookup.
        if (licensedPlate.isBlank()) return
        val history = History(licensedPlate = licensedPlate)
        // Saving and fetching run as separate coroutines, so either may finish first.
        saveHistory(history)
        fetchRecords(licensedPlate)
    }

    fun goToHistory() = viewModelScope.launch {
        events.send(HomeAction.GoToHistory())
    }

    fun handleReScan() = viewModelScope.launch {
        events.send(HomeAction.ReScan())
    }

    fun handleNoAds() = viewModelScope.launch {
        events.send(HomeAction.NoAds())
    }

    fun handleClickProfile() = viewModelScope.launch {
        events.send(HomeAction.ClickProfile())
    }
}
