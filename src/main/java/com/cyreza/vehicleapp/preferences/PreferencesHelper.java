package com.cyreza.vehicleapp.preferences;

import androidx.annotation.NonNull;

import com.cyreza.vehicleapp.data.model.others.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Preference access for the signed-in user; reads are exposed as flows and writes as suspending
 * calls that complete with Unit.
 */
public interface PreferencesHelper {

    @NonNull
    Flow<User> getUserFlow();

    @NonNull
    Flow<String> getCurrentUserFlow();
    @NonNull
    Flow<Boolean> getLoggedInModeFlow();

    /**
     * Returns the suspension marker or Unit, following the compiled form of a suspend function.
     */
    Object saveUser(@NonNull User user, @NonNull Continuation<? super Unit> continuation);

    Object setCurrentUser(@NonNull String uid, @NonNull Continuation<? super Unit> continuation);

    Object setLoggedInMode(boolean loggedInMode, @NonNull Continuation<? super Unit> continuation);

}
