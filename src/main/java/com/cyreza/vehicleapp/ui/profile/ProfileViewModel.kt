/*
 * Backs a profile screen. One-shot UI actions go through a channel that the view collects as a
 * flow. Three network calls (token refresh, password change and profile update) each publish
 * loading and then either success or error to their own LiveData. User data and the ad-view date
 * are read as flows from DataManager. Local writes run in viewModelScope and return their Job, so
 * all of them are cancelled when the ViewModel is cleared.
 */
package com.cyreza.vehicleapp.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.api.request.ChangePasswordRequest
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.repository.DataManager
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfileViewModel(private val dataManager: DataManager) : ViewModel() {
    /**
     * The default rendezvous channel makes send suspend until a collector takes the value. With
     * receiveAsFlow, each action reaches only one collector, even if several collect at once.
     */
    private val actionChannel = Channel<ProfileState>()
    val actionFlow: Flow<ProfileState> = actionChannel.receiveAsFlow()
    val userFlow: Flow<User> = dataManager.getUserFlow()
    val viewAdDateFlow: Flow<String> = dataManager.getViewAdDateFlow()

    private val _refreshTokenLiveData = MutableLiveData<Resource<RefreshTokenResponse>>()
    private val _passwordLiveData = MutableLiveData<Resource<RefreshTokenResponse>>()
    private val _editProfileLiveData = MutableLiveData<Resource<ErrorResponse>>()
    val refreshTokenLiveData: LiveData<Resource<RefreshTokenResponse>>
        get() = _refreshTokenLiveData
    val passwordLiveData: LiveData<Resource<RefreshTokenResponse>>
        get() = _passwordLiveData
    val editProfileLiveData: LiveData<Resource<ErrorResponse>>
        get() = _editProfileLiveData
    /**
     * The refresh token is read from the SessionManager singleton when the call runs, not when the
     * ViewModel is created, so it picks up the latest saved session.
     */
    fun apiRefreshToken() =
        viewModelScope.launch {
            // Observers see the loading state before the suspending request starts. They then see
            // exactly one of success or error.
            _refreshTokenLiveData.value = Resource.companion.loading(null)
            try {
                // This read sits inside the try, so a failure here also ends in the error state
                // instead of escaping the coroutine.
                val userRefresh = SessionManager.getInstance().user.refreshToken
                val refreshTokenRequest = RefreshTokenRequest(userRefresh)
                val responseTokenData = dataManager
                    .refreshToken(refreshTokenRequest)
                _refreshTokenLiveData.value = Resource.companion.success(responseTokenData)

            } catch (exception: Exception) {
                // The message is exception.toString(), which puts the exception class name before
                // its message.
                _refreshTokenLiveData.value =
                    Resource.companion.error(exception.toString(), null)
            }
        }
    /**
     * The three strings go into the request exactly as given. There is no local check that the new
     * and confirm values match.
     */
    fun changePassword(userCurrentPassword: String, userNewPassword: String, userConfirmPassword: String) =
        viewModelScope.launch {
            _passwordLiveData.value = Resource.companion.loading(null)
            try {
                val changePasswordRequest = ChangePasswordRequest(
                    userCurrentPassword,
                    userNewPassword,
                    userConfirmPassword
                )
                val responseData = dataManager.updatePassword(changePasswordRequest)
                _passwordLiveData.value = Resource.companion.success(responseData)
            } catch (exception: Exception) {
                _passwordLiveData.value = Resource.companion.error(exception.toString(), null)
            }
        }
    /**
     * The returned Job lets a caller join it when it must wait until the deletion has finished.
     */
    fun clearUserHistory() = viewModelScope.launch {
        dataManager.deleteAll()
    }

    fun clearViewAdsDate() = viewModelScope.launch {
        dataManager.setViewAdDate("")
    }

    /**
     * Each handle* action is sent as the ProfileState subtype of the same name.
     */
    fun handleBack() = viewModelScope.launch {
        actionChannel.send(ProfileState.Back())
    }

    fun handleChangePassword() = viewModelScope.launch {
        actionChannel.send(ProfileState.ChangePassword())
    }

    fun handleEdit() = viewModelScope.launch {
        actionChannel.send(ProfileState.Edit())
    }

    fun saveUserInfor(user: User) = viewModelScope.launch {
        dataManager.saveUser(user)
    }

    /**
     * Only the logged-in flag is changed here. Clearing the stored user or session needs separate
     * calls.
     */
    fun saveUserLogOutMode() = viewModelScope.launch {
        dataManager.setLoggedInMode(false)
    }

    fun handleLogOut() = viewModelScope.launch {
        actionChannel.send(ProfileState.LogOut())
    }

    fun handleShareApp() = viewModelScope.launch {
        actionChannel.send(ProfileState.ShareApp())
    }

    /**
     * This follows the same loading, then success or error sequence on its own LiveData. Name,
     * licence plate and phone are sent without validation.
     */
    fun handleEditProfile(userName: String,userLicensePlate: String,userPhone: String)= viewModelScope.launch {
        _editProfileLiveData.value = Resource.companion.loading(null)
        try {
            val userInforRequest =UpdateInforRequest(userName,userLicensePlate,userPhone)
            val updateInforData = dataManager.updateInfo(userInforRequest)
            _editProfileLiveData.value =Resource.companion.success(updateInforData)
        }catch (exception: Exception){
            _editProfileLiveData.value = Resource.companion.error(exception.toString(), null)
        }


    }
}
