/*
 * Declares the hook that SignInFragmentBase.inject calls, through the generated component, to
 * inject a SignInFragment.
 */
package com.cyreza.vehicleapp.ui.signin;

public interface SignInFragmentInjector {
    void injectSignInFragment(SignInFragment fragment);
}
