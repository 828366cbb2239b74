package com.cyreza.vehicleapp;

public final class VehicleApplication extends BaseVehicleApplication {

    @Override
    public void onCreate() {
        // The base setup completes before b_2.b runs.
        super.onCreate();

        com.google.android.gms.analytics.b_2.b(this);
    }
}
