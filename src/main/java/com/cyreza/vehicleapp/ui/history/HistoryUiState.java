package com.cyreza.vehicleapp.ui.history;

/**
 * Closed set of history states; only nested subclasses can extend it.
 */
public abstract class HistoryUiState {
    private HistoryUiState() { }

    public static final class HistoryEmpty extends HistoryUiState { }
}
