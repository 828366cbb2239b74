/*
 * Backs the sign-in screen in two ways. Button handlers send one-off navigation events into a
 * channel, which the UI collects as a flow. Login, Google login and device-token registration call
 * DataManager and report their progress through LiveData. Each of those three methods first posts
 * loading, then either success with the response or error with the exception's text and null data.
 * All work runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.cyreza.vehicleapp.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest
import com.cyreza.vehicleapp.data.model.api.request.SocialLogInRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateDeviceTokenRequest
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.repository.DataManager
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.LogInResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SignInViewModel(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * This is a rendezvous channel: each send suspends in its own launched coroutine until the UI
     * collects it. receiveAsFlow hands each event to only one collector, so events are not
     * replayed to later observers.
     */
    private val events = Channel<SignInState>()
    val eventFlow = events.receiveAsFlow()

    private val _logInResult = MutableLiveData<Resource<LogInResponse>>()
    val logInResult: LiveData<Resource<LogInResponse>>
        get() = _logInResult

    private val _socialLoginResult = MutableLiveData<Resource<LogInResponse>>()
    val socialLoginResult: LiveData<Resource<LogInResponse>>
        get() = _socialLoginResult

    private val _deviceTokenResult = MutableLiveData<Resource<ErrorResponse>>()
    val deviceTokenResult: LiveData<Resource<ErrorResponse>>
        get() = _deviceTokenResult

    fun handleBack() = viewModelScope.launch {
        events.send(SignInState.Back())
    }

    fun handleForgotPassword() = viewModelScope.launch {
        events.send(SignInState.ForgotPassword())
    }

    fun handleLogIn(userId: String, password: String) = viewModelScope.launch {

        // Setting value directly works here because viewModelScope runs on the main dispatcher.
        _logInResult.value = Resource.companion.loading(null)

        try {
            val logInRequest = LogInRequest(userId, password)
            // Observers of logInResult see loading first and then exactly one of success or error.
            val logInResponse = dataManager.login(logInRequest)
            _logInResult.value = Resource.companion.success(logInResponse)
        } catch (e: Exception) {
            _logInResult.value = Resource.companion.error(e.toString(), null)
        }
    }

    fun handleLoginByFacebook() = viewModelScope.launch {
        events.send(SignInState.LoginByFacebook())
    }

    fun handleLoginByGoogle() = viewModelScope.launch {
        events.send(SignInState.LoginByGoogle())
    }

    fun handleSignIn() = viewModelScope.launch {
        events.send(SignInState.SignIn())
    }

    fun handleSignUp() = viewModelScope.launch {
        events.send(SignInState.SignUp())
    }

    /**
     * Any of id, email and name may be null; they are passed on to SocialLogInRequest unchanged.
     */
    fun logInWithGoogle(id: String?, email: String?, name: String?) = viewModelScope.launch {

        _socialLoginResult.value = Resource.companion.loading(null)

        try {
            val socialLoginRequest = SocialLogInRequest(email, name, "2", id)
            val socialLogInResponse = dataManager.loginWithSocial(socialLoginRequest)
            _socialLoginResult.value = Resource.companion.success(socialLogInResponse)
        } catch (e: Exception) {
            _socialLoginResult.value = Resource.companion.error(e.toString(), null)
        }
    }

    /**
     * Nothing observable reports whether saveUser succeeded.
     */
    fun saveUserInfor(user: User) = viewModelScope.launch {
        dataManager.saveUser(user)
    }

    fun saveUserLogInMode() = viewModelScope.launch {
        // This only ever sets logged-in mode to true; nothing in this class clears it.
        dataManager.setLoggedInMode(true)
    }

    fun updateDeviceToken(token: String?) = viewModelScope.launch {

        _deviceTokenResult.value = Resource.companion.loading(null)

        try {
            // Without a token nothing is sent and the result carries no data.
            val deviceTokenRequest =
                token?.let { UpdateDeviceTokenRequest(it, "2") }
            val deviceTokenResponse =
                deviceTokenRequest?.let { dataManager.registerDevice(it) }
            // When token is null this line is still reached, so observers get success rather than
            // error in that case.
            _deviceTokenResult.value = Resource.companion.success(deviceTokenResponse)
        } catch (e: Exception) {
            _deviceTokenResult.value = Resource.companion.error(e.toString(), null)
        }
    }
}
