package com.cyreza.vehicleapp.remote.api;

import com.cyreza.vehicleapp.data.model.api.request.ChangePasswordRequest;
import com.cyreza.vehicleapp.data.model.api.request.ForgotPasswordRequest;
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest;
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest;
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest;
import com.cyreza.vehicleapp.data.model.api.request.SocialLogInRequest;
import com.cyreza.vehicleapp.data.model.api.request.UpdateDeviceTokenRequest;
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest;
import com.cyreza.vehicleapp.repository.response.ErrorResponse;
import com.cyreza.vehicleapp.repository.response.LogInResponse;
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse;
import com.cyreza.vehicleapp.repository.response.SignUpResponse;

import kotlin.coroutines.Continuation;

/**
 * Auth calls written in the Java form of Kotlin suspend functions. Each takes a continuation as
 * its last argument and returns either the result or the coroutine suspension marker, so callers
 * must not cast the returned Object directly.
 */
public interface AuthRepository {
    Object refreshToken(
            RefreshTokenRequest request,
            Continuation<? super RefreshTokenResponse> continuation);

    Object registerDevice(
            UpdateDeviceTokenRequest request,
            Continuation<? super ErrorResponse> continuation);

    Object login(
            LogInRequest request,
            Continuation<? super LogInResponse> continuation);

    Object loginWithSocial(
            SocialLogInRequest request,
            Continuation<? super LogInResponse> continuation);

    Object register(
            SignUpRequest request,
            Continuation<? super SignUpResponse> continuation);

    Object forgotPassword(
            ForgotPasswordRequest request,
            Continuation<? super ErrorResponse> continuation);

    Object updateInfo(
            UpdateInforRequest request,
            Continuation<? super ErrorResponse> continuation);

    /**
     * The password update is typed to complete with a RefreshTokenResponse rather than
     * ErrorResponse, so callers read new tokens from it.
     */
    Object updatePassword(
            ChangePasswordRequest request,
            Continuation<? super RefreshTokenResponse> continuation);
}
