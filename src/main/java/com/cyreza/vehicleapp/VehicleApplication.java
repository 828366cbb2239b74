package com.cyreza.vehicleapp;

public final class VehicleApplication extends BaseVehicleApplication {

    @Override
    public void onCreate() {
        // The base setup completes before GoogleAnalytics.getInstance runs.
        super.onCreate();

        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
    }
}
