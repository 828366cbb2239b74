/*
 * Declares the hook that ProfileFragmentBase.inject calls, through the generated component, to
 * inject a ProfileFragment.
 */
package com.cyreza.vehicleapp.ui.profile;

public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
