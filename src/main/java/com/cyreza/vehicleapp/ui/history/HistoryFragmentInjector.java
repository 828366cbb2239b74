/*
 * Fills in a HistoryFragment's injected dependencies, and HistoryFragmentBase.inject calls it.
 */
package com.cyreza.vehicleapp.ui.history;

public interface HistoryFragmentInjector {
    void inject(HistoryFragment fragment);
}
