/*
 * Supplies argument-free navigation directions out of the sign-in screen through the single shared
 * actions instance. One action delegates to the global update-info directions, and the other wraps
 * a fixed action id.
 */
package com.cyreza.vehicleapp.ui.signin;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyreza.vehicleapp.GlobalNavDirections;
import com.cyreza.vehicleapp.R;

public final class SignInFragmentDirections {
    /**
     * Built through the marker constructor, because the no-argument one is private.
     */
    public static final Actions actions = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        public Actions(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to GlobalNavDirections instead of a sign-in specific action id.
         */
        public final NavDirections actionToUpdateInfor() {
            return GlobalNavDirections.Companion.actionGlobalUpdateInforFragment();
        }

        public final NavDirections actionToForgotPassword() {
            return new ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment);
        }
    }
}
