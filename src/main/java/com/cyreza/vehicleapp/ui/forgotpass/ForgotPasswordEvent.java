/*
 * Closed set of two forgot-password screen actions, back and send.
 */
package com.cyreza.vehicleapp.ui.forgotpass;

public abstract class ForgotPasswordEvent {
    /**
     * The private constructor limits subclasses to the two nested classes.
     */
    private ForgotPasswordEvent() { }

    public static final class Back extends ForgotPasswordEvent { }
    public static final class Send extends ForgotPasswordEvent { }
}
