package com.cyreza.vehicleapp.ui.history

/**
 * Closed set of history states; only nested subclasses can extend it.
 */
sealed class HistoryUiState {

    class HistoryEmpty : HistoryUiState()
}
