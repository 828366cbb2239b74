/*
 * Event type whose only case is Update; the private constructor bars outside subclasses.
 */
package com.cyreza.vehicleapp.ui.updateinfor;

public abstract class UpdateInforState {
    private UpdateInforState() {
    }

    public static final class Update extends UpdateInforState {
    }
}
