/*
 * Fills in a ForgotPasswordFragment's injected dependencies, and ForgotPasswordFragmentBase.inject
 * calls it.
 */
package com.cyreza.vehicleapp.ui.forgotpass;

public interface ForgotPasswordFragmentInjector {
    void inject(ForgotPasswordFragment fragment);
}
