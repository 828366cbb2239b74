package com.cyreza.vehicleapp.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateDeviceTokenRequest
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.repository.DataManager
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.SignUpResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Sign up screen view model.
 * This view model will be used by the screens who want to sign up to application.
 *
 * @param dataManager used to access repositories.
 * @see ViewModel
 * */
class SignUpViewModel(private val dataManager: DataManager) : ViewModel() {

    // Operation flow, data is used to listen user actions.
    private val actions = Channel<SignUpState>()
    /**
     * The channel is unbuffered, so each send waits until a collector takes the state, and each
     * state goes to one collector only.
     */
    private val actionFlow = actions.receiveAsFlow()

    // Live data to hold signing up request from repository to sign up user
    // and LiveData will be observed by sign up fragment
    private val signUpResultStore: MutableLiveData<Resource<SignUpResponse>> = MutableLiveData()

    // Live data to hold request from repository to update the user's device token
    // and LiveData will be observed by sign up fragment
    private val deviceTokenResultStore: MutableLiveData<Resource<ErrorResponse>> = MutableLiveData()

    /**
     * Function to send the back action
     */
    fun handleBack() = viewModelScope.launch {
        actions.send(SignUpState.Back())
    }

    /**
     * Function to send the sign in action
     */
    fun handleSignIn() = viewModelScope.launch {
        actions.send(SignUpState.SignIn())
    }

    /**
     * Function to send the sign up action
     */
    fun handleSignUp() = viewModelScope.launch {
        actions.send(SignUpState.SignUp())
    }

    /**
     * Function to save the logged in mode
     */
    fun saveUserLogInMode() = viewModelScope.launch {
        dataManager.setLoggedInMode(true)
    }

    /**
     * Function to save the user information
     */
    fun saveUserInfor(user: User) = viewModelScope.launch {
        dataManager.saveUser(user)
    }

    /**
     * Function to observe user actions
     *
     * @return the user action flow
     */
    fun getActionFlow() : Flow<SignUpState> {
        return actionFlow
    }

    /**
     * Function to send signing up request to repository
     *
     * @param userName for required data, not nullable.
     * @param userEmail for required data, not nullable.
     * @param userContact for required data, not nullable.
     * @param userLicensePlate for required data, not nullable.
     * @param userPassword for required data, not nullable.
     * @param userReEnterPassword for required data, not nullable.
     */
    fun signUp(userName: String, userEmail: String, userContact: String, userLicensePlate: String, userPassword: String, userReEnterPassword: String) =
        viewModelScope.launch {
            // Loading is posted before the request so the fragment sees it first; success or error
            // then replaces it, and every call repeats this sequence.
            signUpResultStore.value = Resource.companion.loading(null)
            try {
                // SignUpRequest takes email, password and re-entered password before id, contact
                // and plate, unlike the order of signUp's own parameters.
                val signUpParams = SignUpRequest(userEmail, userPassword, userReEnterPassword, userName, userContact, userLicensePlate)
                signUpResultStore.value = Resource.companion.success(dataManager.register(signUpParams))
            } catch (exception: Exception) {
                // Any exception from building the request or from register ends as an error state
                // with the exception text, so the launched job never fails.
                signUpResultStore.value = Resource.companion.error(exception.toString(), null)
            }
        }

    /**
     * Function to send device update token to repository
     *
     * @param token the device token, nullable; nothing is sent when it is null
     */
    fun updateDeviceToken(token: String?) = viewModelScope.launch {
        // Send loading state
        deviceTokenResultStore.value = Resource.companion.loading(null)
        // When token is null no request is built and registerDevice is not called, so the store
        // still moves from loading to success with null data.
        try {
            // Create params object
            val device = token?.let { UpdateDeviceTokenRequest(it, "2") }
            // Update device token
            val result = device?.let { dataManager.registerDevice(it) }
            // Send success state
            deviceTokenResultStore.value = Resource.companion.success(result)
        } catch (e: Exception) {
            // Send error state
            deviceTokenResultStore.value = Resource.companion.error(e.toString(), null)
        }
    }

    // GETTERS
    fun getSignUpResults() : LiveData<Resource<SignUpResponse>> = signUpResultStore
    /**
     * Both getters return the mutable stores typed as LiveData, so observers cannot set values.
     */
    fun getDeviceTokenResults() : LiveData<Resource<ErrorResponse>> = deviceTokenResultStore
}
