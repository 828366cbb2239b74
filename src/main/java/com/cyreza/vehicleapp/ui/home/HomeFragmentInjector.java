/*
 * Injection entry point that HomeFragmentBase casts its generated component to.
 */
package com.cyreza.vehicleapp.ui.home;

public interface HomeFragmentInjector {
  void inject(HomeFragment homeFragment);
}
