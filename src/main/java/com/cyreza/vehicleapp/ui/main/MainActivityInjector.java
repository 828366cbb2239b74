/*
 * Injection entry point that MainActivityBase casts its generated component to.
 */
package com.cyreza.vehicleapp.ui.main;

public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
