/*
 * Declares the account and plate-lookup calls, each taking one request body and suspending until
 * its reply arrives. DataManager extends this interface together with HistoryStore and
 * PreferencesHelper, so a view model such as UpdateInforViewModel reaches these calls through a
 * single object. The reply types are shared: ErrorResponse for calls that return only a status,
 * LogInResponse for both sign-in paths, and RefreshTokenResponse for a token refresh and a
 * password change.
 */
package com.cyreza.vehicleapp.remote.api

import com.cyreza.vehicleapp.data.model.api.request.ChangePasswordRequest
import com.cyreza.vehicleapp.data.model.api.request.ForgotPasswordRequest
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest
import com.cyreza.vehicleapp.data.model.api.request.RecordRequest
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest
import com.cyreza.vehicleapp.data.model.api.request.SocialLogInRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateDeviceTokenRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.LogInResponse
import com.cyreza.vehicleapp.repository.response.RecordResponse
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse
import com.cyreza.vehicleapp.repository.response.SignUpResponse

/**
 * Auth calls as suspend functions. In Java each takes a continuation as its last argument and
 * returns either the result or the coroutine suspension marker, so callers must not cast the
 * returned Object directly.
 */
interface AuthRepository {
    /**
     * UpdateInforViewModel builds this request from the session user's refresh token.
     */
    suspend fun refreshToken(request: RefreshTokenRequest): RefreshTokenResponse

    suspend fun registerDevice(request: UpdateDeviceTokenRequest): ErrorResponse

    suspend fun login(request: LogInRequest): LogInResponse

    suspend fun loginWithSocial(request: SocialLogInRequest): LogInResponse

    suspend fun register(request: SignUpRequest): SignUpResponse

    suspend fun forgotPassword(request: ForgotPasswordRequest): ErrorResponse

    suspend fun updateInfo(request: UpdateInforRequest): ErrorResponse

    /**
     * Replies with the same type as refreshToken, whereas updateInfo replies with a plain
     * ErrorResponse.
     */
    suspend fun updatePassword(request: ChangePasswordRequest): RefreshTokenResponse

    /**
     * The request carries the plate under "numberPlate". The reply's records come from its "data"
     * field, and its other fields come from ErrorResponse.
     */
    suspend fun getRecords(request: RecordRequest): RecordResponse
}
