package com.cyreza.vehicleapp;

/**
 * Injects the members of the application.
 */
public interface ApplicationInjector {
  /**
   * Called from onCreate() before super.onCreate().
   */
  void injectApplication(VehicleApplication vehicleApplication);
}
