/*
 * Retrofit interface declaring nine POST endpoints: token refresh, device registration, login,
 * social login, sign-up, password reset, profile and password updates, and record lookup. Each
 * method uses the Java form of a Kotlin suspend function. It takes a Continuation and returns
 * Object, which is either the response body or the coroutine suspension marker, so it has to be
 * called from a coroutine. Paths have no leading slash and are resolved against the Retrofit base
 * URL.
 */
package com.cyreza.vehicleapp.remote.api;

import com.cyreza.vehicleapp.data.model.api.request.ChangePasswordRequest;
import com.cyreza.vehicleapp.data.model.api.request.ForgotPasswordRequest;
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest;
import com.cyreza.vehicleapp.data.model.api.request.RecordRequest;
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest;
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest;
import com.cyreza.vehicleapp.data.model.api.request.SocialLogInRequest;
import com.cyreza.vehicleapp.data.model.api.request.UpdateDeviceTokenRequest;
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest;
import com.cyreza.vehicleapp.repository.response.ErrorResponse;
import com.cyreza.vehicleapp.repository.response.LogInResponse;
import com.cyreza.vehicleapp.repository.response.RecordResponse;
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse;
import com.cyreza.vehicleapp.repository.response.SignUpResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApiService {
    @POST("v1/refresh-token")
    Object refreshToken(
            @Body RefreshTokenRequest body,
            Continuation<? super RefreshTokenResponse> continuation);

    /**
     * Device registration, forgot-password and profile update all resolve to ErrorResponse rather
     * than a response type of their own.
     */
    @POST("v1/app-device")
    Object registerDevice(
            @Body UpdateDeviceTokenRequest body,
            Continuation<? super ErrorResponse> continuation);


    @POST("v1/login")
    Object login(
            @Body LogInRequest body,
            Continuation<? super LogInResponse> continuation);


    @POST("v1/login-with-social")
    Object loginWithSocial(
            @Body SocialLogInRequest body,
            Continuation<? super LogInResponse> continuation);


    @POST("v1/register")
    Object register(
            @Body SignUpRequest body,
            Continuation<? super SignUpResponse> continuation);


    @POST("v1/forgot-password")
    Object forgotPassword(
            @Body ForgotPasswordRequest body,
            Continuation<? super ErrorResponse> continuation);

    @POST("v1/user/update-info")
    Object updateInfo(
            @Body UpdateInforRequest body,
            Continuation<? super ErrorResponse> continuation);


    /**
     * A password change resolves to RefreshTokenResponse, the same type that refreshToken returns.
     */
    @POST("v1/user/update-password")
    Object updatePassword(
            @Body ChangePasswordRequest body,
            Continuation<? super RefreshTokenResponse> continuation);

    /**
     * Records are fetched with POST, so the lookup criteria travel in the RecordRequest body.
     */
    @POST("v1/vehicle-records")
    Object getRecords(
            @Body RecordRequest body,
            Continuation<? super RecordResponse> continuation);

}
