package com.cyreza.vehicleapp.globals;

/**
 * An identity function.
 */
public final class Identity {
    /**
     * @param value input value
     * @return the same object
     */
    public static final <T> T identity(T value) {
        // Returns its argument unchanged, null included.
        return value;
    }
}
