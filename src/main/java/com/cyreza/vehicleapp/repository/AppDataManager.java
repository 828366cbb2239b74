/*
 * Sends each DataManager call to one of three helpers fixed at construction. Auth, user-account
 * and record requests go to the AuthRepository, history rows go to the HistoryStore, and the saved
 * user, login flag and ad-view date go to the PreferencesHelper. Suspending operations appear in
 * their JVM form: they take a Continuation and return either a result or the coroutine-suspended
 * marker, so they are meant to be called from Kotlin suspend code. The class keeps no state beyond
 * the three references and needs no particular call order.
 */
package com.cyreza.vehicleapp.repository;

import androidx.annotation.NonNull;

import com.cyreza.vehicleapp.data.local.db.HistoryStore;
import com.cyreza.vehicleapp.data.model.api.request.ChangePasswordRequest;
import com.cyreza.vehicleapp.data.model.api.request.ForgotPasswordRequest;
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest;
import com.cyreza.vehicleapp.data.model.api.request.RecordRequest;
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest;
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest;
import com.cyreza.vehicleapp.data.model.api.request.SocialLogInRequest;
import com.cyreza.vehicleapp.data.model.api.request.UpdateDeviceTokenRequest;
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest;
import com.cyreza.vehicleapp.data.model.db.History;
import com.cyreza.vehicleapp.data.model.others.User;
import com.cyreza.vehicleapp.preferences.PreferencesHelper;
import com.cyreza.vehicleapp.repository.response.ErrorResponse;
import com.cyreza.vehicleapp.repository.response.LogInResponse;
import com.cyreza.vehicleapp.repository.response.RecordResponse;
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse;
import com.cyreza.vehicleapp.repository.response.SignUpResponse;
import com.cyreza.vehicleapp.remote.api.AuthRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Implementation of the Data Manager. The concrete helpers are passed in the constructor.
 * All RestApi calls, preferences and DB calls are delegated to them.
 */
public final class AppDataManager implements DataManager {

    /**
     * Set once in the constructor and never reassigned.
     */
    private final AuthRepository apiHelper;
    private final HistoryStore databaseHelper;
    private final PreferencesHelper preferencesHelper;

    /**
     * No null checks are made here, so a null helper only fails with a NullPointerException at the
     * first call that uses it.
     */
    public AppDataManager(
            AuthRepository apiHelper,
            HistoryStore databaseHelper,
            PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.databaseHelper = databaseHelper;
        this.preferencesHelper = preferencesHelper;
    }

    // AuthRepository
    @Override
    public Object refreshToken(@NonNull RefreshTokenRequest request, @NonNull Continuation<? super RefreshTokenResponse> continuation) {
        // The delegate's Object is returned unchanged. It is either the finished response or
        // COROUTINE_SUSPENDED, in which case the delegate later resumes the continuation with the
        // response.
        return apiHelper.refreshToken(request, continuation);
    }
    @Override
    public Object registerDevice(@NonNull UpdateDeviceTokenRequest request, @NonNull Continuation<? super ErrorResponse> continuation) {
        return apiHelper.registerDevice(request, continuation);
    }

    @Override
    public Object login(@NonNull LogInRequest request, @NonNull Continuation<? super LogInResponse> continuation) {
        return apiHelper.login(request, continuation);
    }
    @Override
    public Object loginWithSocial(@NonNull SocialLogInRequest request, @NonNull Continuation<? super LogInResponse> continuation) {
        return apiHelper.loginWithSocial(request, continuation);
    }

    @Override
    public Object register(@NonNull SignUpRequest request, @NonNull Continuation<? super SignUpResponse> continuation) {
        return apiHelper.register(request, continuation);
    }

    // history Store API
    @Override
    public Object insert(@NonNull History history, @NonNull Continuation<? super Unit> continuation) {
        // The delegate's marker must be passed back when it suspends, so that the caller waits to
        // be resumed; returning Unit instead would report completion before the insert had
        // finished.
        Object result = databaseHelper.insert(history, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        // The delegate finished without suspending, and whatever it returned is replaced by Unit
        // to match the declared result.
        return Unit.INSTANCE;
    }


    // User API
    @Override
    public Object forgotPassword(@NonNull ForgotPasswordRequest request, @NonNull Continuation<? super ErrorResponse> continuation) {
        return apiHelper.forgotPassword(request, continuation);
    }
    @Override
    public Object updateInfo(@NonNull UpdateInforRequest request, @NonNull Continuation<? super ErrorResponse> continuation) {
        return apiHelper.updateInfo(request, continuation);
    }

    @Override
    public Object updatePassword(@NonNull ChangePasswordRequest request, @NonNull Continuation<? super RefreshTokenResponse> continuation) {
        return apiHelper.updatePassword(request, continuation);
    }

    @Override
    public Object getRecords(@NonNull RecordRequest request, @NonNull Continuation<? super RecordResponse> continuation) {
        return apiHelper.getRecords(request, continuation);
    }

    // local database
    @Override
    public Object getAll(@NonNull Continuation<? super List<History>> continuation) {
        // This is a direct pass-through, because the delegate's result already has the declared
        // List type, so no Unit substitution is needed.
        return databaseHelper.getAll(continuation);
    }

    @Override
    public Object deleteAll(@NonNull Continuation<? super Unit> continuation) {
        // This follows the same suspend-or-Unit pattern as insert: the marker is forwarded, and
        // anything else becomes Unit.
        Object result = databaseHelper.deleteAll(continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public Flow<User> getUserFlow() {
        // The Flow is returned without being collected; preferences are read only when the caller
        // collects it.
        return preferencesHelper.getUserFlow();
    }

    @NonNull
    @Override
    public Flow<String> getViewAdDateFlow() {
        return preferencesHelper.getViewAdDateFlow();
    }

    @NonNull
    @Override
    public Flow<Boolean> getLoggedInModeFlow() {
        return preferencesHelper.getLoggedInModeFlow();
    }

    @Override
    public Object saveUser(@NonNull User user, @NonNull Continuation<? super Unit> continuation) {
        // The marker is forwarded if saving suspends; otherwise the call completes with Unit.
        Object result = preferencesHelper.saveUser(user, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    @Override
    public Object setLoggedInMode(boolean loggedInMode, @NonNull Continuation<? super Unit> continuation) {
        // This uses the same pattern as saveUser, applied to the logged-in flag.
        Object result = preferencesHelper.setLoggedInMode(loggedInMode, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    @Override
    public Object setViewAdDate(String date, @NonNull Continuation<? super Unit> continuation) {
        // This uses the same pattern as saveUser; the date string is passed through to the
        // preferences helper as given.
        Object result = preferencesHelper.setViewAdDate(date, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }
}
