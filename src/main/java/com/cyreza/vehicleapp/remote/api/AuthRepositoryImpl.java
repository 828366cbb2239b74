/*
 * Implements AuthRepository by forwarding each of its nine calls unchanged to an AuthApiService
 * and passing the caller's Continuation straight through. Because nothing is wrapped, each method
 * returns whatever the service returns, either a result or the coroutine suspension marker. Any
 * exception thrown by the Retrofit call reaches the caller's coroutine unchanged. The service from
 * the constructor is the class's only state.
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

public final class AuthRepositoryImpl implements AuthRepository {
    /**
     * The only dependency, supplied by the constructor; it is not null-checked, so a null service
     * fails on the first call rather than at construction.
     */
    private final AuthApiService apiService;

    public AuthRepositoryImpl(AuthApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Object refreshToken(RefreshTokenRequest request, Continuation<? super RefreshTokenResponse> continuation) {
        // Returning the service's Object directly keeps suspension intact: if Retrofit suspends,
        // the marker propagates and the same continuation is resumed later.
        return apiService.refreshToken(request, continuation);
    }

    @Override
    public Object registerDevice(UpdateDeviceTokenRequest request, Continuation<? super ErrorResponse> continuation) {
        return apiService.registerDevice(request, continuation);
    }

    @Override
    public Object login(LogInRequest request, Continuation<? super LogInResponse> continuation) {
        return apiService.login(request, continuation);
    }

    @Override
    public Object loginWithSocial(SocialLogInRequest request, Continuation<? super LogInResponse> continuation) {
        return apiService.loginWithSocial(request, continuation);
    }

    @Override
    public Object register(SignUpRequest request, Continuation<? super SignUpResponse> continuation) {
        return apiService.register(request, continuation);
    }

    @Override
    public Object forgotPassword(ForgotPasswordRequest request, Continuation<? super ErrorResponse> continuation) {
        // No error mapping happens here; the ErrorResponse is whatever the service decoded for
        // this call.
        return apiService.forgotPassword(request, continuation);
    }

    @Override
    public Object updateInfo(UpdateInforRequest request, Continuation<? super ErrorResponse> continuation) {
        return apiService.updateInfo(request, continuation);
    }

    @Override
    public Object updatePassword(ChangePasswordRequest request, Continuation<? super RefreshTokenResponse> continuation) {
        return apiService.updatePassword(request, continuation);
    }

    @Override
    public Object getRecords(RecordRequest request, Continuation<? super RecordResponse> continuation) {
        // Adding an endpoint means declaring it in AuthApiService and AuthRepository and
        // forwarding it here the same way.
        return apiService.getRecords(request, continuation);
    }
}
