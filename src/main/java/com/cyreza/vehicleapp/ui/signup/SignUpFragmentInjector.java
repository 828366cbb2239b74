/*
 * Lets SignUpFragmentBase pass a SignUpFragment to the component for injection.
 */
package com.cyreza.vehicleapp.ui.signup;

public interface SignUpFragmentInjector {
    void injectSignUpFragment(SignUpFragment fragment);
}
