package com.cyreza.vehicleapp.ui.history

/**
 * Closed set of history events; only nested subclasses can extend it.
 */
sealed class HistoryUiState {

    /**
     * A plain class with no equals, so every Back instance is a separate event.
     */
    class Back : HistoryUiState()
}
