/*
 * Lets SplashFragmentBase pass a SplashFragment to the component for injection.
 */
package com.cyreza.vehicleapp.ui.splash;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
