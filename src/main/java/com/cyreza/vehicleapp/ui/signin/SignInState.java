package com.cyreza.vehicleapp.ui.signin;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of sign-in screen states. Unlike ProfileState it adds Submitting, and the private
 * constructor keeps subclasses in this file.
 */
public abstract class SignInState {

    public static final class Empty extends SignInState {
        public Empty() {
            super(null);
        }
    }

    private SignInState() {
    }

    /**
     * The marker argument is unused. Every subclass passes null.
     */
    public SignInState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Error extends SignInState {
        public Error() {
            super(null);
        }
    }

    public static final class Idle extends SignInState {
        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends SignInState {
        public Loading() {
            super(null);
        }
    }

    public static final class Submitting extends SignInState {
        public Submitting() {
            super(null);
        }
    }

    public static final class Success extends SignInState {
        public Success() {
            super(null);
        }
    }
}
