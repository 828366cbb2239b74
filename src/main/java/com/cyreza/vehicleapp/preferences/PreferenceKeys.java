/*
 * Holds the three DataStore preference keys as private constants, reached through getters on the
 * shared INSTANCE. The key names are the strings the values are stored under, so changing one
 * makes previously saved values unreadable under the new key.
 */
package com.cyreza.vehicleapp.preferences;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.core.Preferences;

import org.jetbrains.annotations.NotNull;

public final class PreferenceKeys {

    public static final PreferenceKeys INSTANCE = new PreferenceKeys();

    @NotNull
    private static final Preferences.Key<String> viewAdDateKey = new Preferences.Key<>("PREF_KEY_VIEW_AD_DATE");


    @NotNull
    private static final Preferences.Key<String> currentUserKey = new Preferences.Key<>("PREF_KEY_CURRENT_USER");

    @NotNull
    private static final Preferences.Key<Boolean> userLoggedInModeKey = new Preferences.Key<>("PREF_KEY_USER_LOGGED_IN_MODE");


    /**
     * Private so that INSTANCE stays the only object; callers get every key through it.
     */
    private PreferenceKeys() {
    }

    @NonNull
    public final Preferences.Key<String> getCurrentUserKey() {
        return currentUserKey;
    }

    @NonNull
    public final Preferences.Key<Boolean> getUserLoggedInModeKey() {
        return userLoggedInModeKey;
    }

    public final Preferences.Key<String> getViewAdDateKey() {
        return viewAdDateKey;
    }

}
