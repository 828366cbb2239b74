/*
 * Models sign-in screen events as a fixed hierarchy. Each variant is a final class with no fields,
 * so an instance carries nothing but its type.
 */
package com.cyreza.vehicleapp.ui.signin;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of sign-in screen events. Unlike ProfileState it adds LoginByFacebook, and the private
 * constructor keeps subclasses in this file.
 */
public abstract class SignInState {

    public static final class LoginByGoogle extends SignInState {
        public LoginByGoogle() {
            super(null);
        }
    }

    /**
     * Private, so code outside this class cannot subclass it by calling it directly.
     */
    private SignInState() {
    }

    /**
     * Public, but it only forwards to the private constructor and never reads the marker. Each
     * nested variant reaches it by passing null.
     */
    public SignInState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ForgotPassword extends SignInState {
        public ForgotPassword() {
            super(null);
        }
    }

    public static final class SignUp extends SignInState {
        public SignUp() {
            super(null);
        }
    }

    public static final class Back extends SignInState {
        public Back() {
            super(null);
        }
    }

    public static final class LoginByFacebook extends SignInState {
        public LoginByFacebook() {
            super(null);
        }
    }

    public static final class SignIn extends SignInState {
        public SignIn() {
            super(null);
        }
    }
}
