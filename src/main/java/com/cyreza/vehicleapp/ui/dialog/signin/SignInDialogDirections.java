/*
 * Builds the navigation actions that leave the sign-in dialog: one to the sign-in screen and one
 * to the sign-up screen, neither carrying arguments. Callers reach both through the single shared
 * Companion instance.
 */
package com.cyreza.vehicleapp.ui.dialog.signin;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyreza.vehicleapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignInDialogDirections {
    public static final SignInDialogDirections.Companion Companion = new SignInDialogDirections.Companion(null);

    public static final class Companion {
        public final NavDirections toSignIn() {
            return new ActionOnlyNavDirections(R.id.action_signInDialog_to_signInFragment);
        }

        public final NavDirections toSignUp() {
            return new ActionOnlyNavDirections(R.id.action_signInDialog_to_signUpFragment);
        }

        private Companion() {
        }

        /**
         * The marker is ignored; this public constructor lets the static field build the instance
         * while the no-argument one stays private.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
