/*
 * Injection entry point through which the dependency graph fills in a WatchAdsDialog.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

public interface WatchAdsDialogInjector {
    void inject(WatchAdsDialog watchAdsDialog);
}
