/*
 * Each call builds a fresh NavDirections object for a NavController to navigate from the home
 * screen; the dialog routes come from the global directions, so they match those used elsewhere.
 */
package com.cyreza.vehicleapp.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyreza.vehicleapp.GlobalNavDirections;
import com.cyreza.vehicleapp.R;

/**
 * Navigation directions from the home screen; the sign-in and watch-ads dialogs reuse global actions while
 * history and profile use home-specific action ids.
 */
public final class HomeFragmentDirections {
    /**
     * Single shared instance; because the Companion constructor is private, callers reach the
     * actions only through this field.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final NavDirections actionToSignInDialog() {
            return GlobalNavDirections.Companion.actionGlobalSignInDialog();
        }

        @NonNull
        public final NavDirections actionToWatchAdsDialog() {
            return GlobalNavDirections.Companion.actionGlobalWatchAdsDialog();
        }

        @NonNull
        public final NavDirections actionToHistory() {
            // Action-only directions carry no arguments.
            return new ActionOnlyNavDirections(R.id.action_homeFragment_to_historyFragment);
        }

        @NonNull
        public final NavDirections actionToProfile() {
            return new ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment);
        }
    }
}
