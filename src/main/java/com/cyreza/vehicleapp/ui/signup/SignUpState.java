package com.cyreza.vehicleapp.ui.signup;

/**
 * Private constructor keeps the set of states to the nested subclasses.
 */
public abstract class SignUpState {
    private SignUpState() {
    }

    public static final class Idle extends SignUpState {
    }

    public static final class Loading extends SignUpState {
    }

    public static final class Failure extends SignUpState {
    }
}
