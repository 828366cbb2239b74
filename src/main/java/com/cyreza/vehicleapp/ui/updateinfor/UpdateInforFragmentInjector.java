/*
 * Lets UpdateInforFragmentBase pass an UpdateInforFragment to the component for injection.
 */
package com.cyreza.vehicleapp.ui.updateinfor;

public interface UpdateInforFragmentInjector {
    void injectUpdateInforFragment(UpdateInforFragment fragment);
}
