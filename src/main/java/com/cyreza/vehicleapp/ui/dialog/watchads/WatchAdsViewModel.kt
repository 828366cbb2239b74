/*
 * Saves the current day as dd/MM/yyyy text through the data manager, in a coroutine that is
 * cancelled when the view model is cleared.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.globals.DateUtils
import com.cyreza.vehicleapp.repository.DataManager
import kotlinx.coroutines.launch

class WatchAdsViewModel(
    private val dataManager: DataManager
) : ViewModel() {

    fun saveViewAdsDate() = viewModelScope.launch {
        val date = DateUtils.formatTimestamp(System.currentTimeMillis(), "dd/MM/yyyy")
        dataManager.setViewAdDate(date)
    }
}
