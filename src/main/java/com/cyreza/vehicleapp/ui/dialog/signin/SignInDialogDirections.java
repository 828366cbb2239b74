package com.cyreza.vehicleapp.ui.dialog.signin;

import androidx.navigation.l_2;

import com.cyreza.vehicleapp.R;

import g.z.c.g_2;

public final class SignInDialogDirections {
    /**
     * Single shared holder for this dialog's navigation actions.
     */
    public static final SignInDialogDirections.Companion Companion = new SignInDialogDirections.Companion(null);

    public static final class Companion {
        public final l_2 toSignIn() {
            // Despite the method name, this action leads from the dialog to the sign-in fragment.
            return new androidx.navigation.a(R.id.action_signInDialog_to_signInFragment);
        }

        public final l_2 toSignUp() {
            return new androidx.navigation.a(R.id.action_signInDialog_to_signUpFragment);
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; it only exposes the private constructor.
         */
        public Companion(g_2 constructorMarker) {
            this();
        }
    }
}
