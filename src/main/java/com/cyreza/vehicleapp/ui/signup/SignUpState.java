package com.cyreza.vehicleapp.ui.signup;

/**
 * Private constructor keeps the set of events to the nested subclasses.
 */
public abstract class SignUpState {
    private SignUpState() {
    }

    public static final class Back extends SignUpState {
    }

    public static final class SignUp extends SignUpState {
    }

    public static final class SignIn extends SignUpState {
    }
}
