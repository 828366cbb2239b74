/*
 * Backs the update-info screen. A button press is passed on as a one-shot event through a channel.
 * updateInfo and refreshToken each publish a loading Resource first, then either the service reply
 * or the text of a thrown exception, on their own LiveData. Nothing here retries or chains the
 * calls; that is left to whoever observes the results. saveUser persists a user through the
 * preferences part of DataManager.
 */
package com.cyreza.vehicleapp.ui.updateinfor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.repository.DataManager
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UpdateInforViewModel(private val dataManager: DataManager) : ViewModel() {

    /**
     * A default Channel is a rendezvous channel, and receiveAsFlow hands each event to a single
     * collector once. An event is therefore neither replayed to a new observer nor lost while
     * nobody collects.
     */
    private val eventChannel = Channel<UpdateInforState>()
    val eventFlow: Flow<UpdateInforState> = eventChannel.receiveAsFlow()

    private val _saveResult = MutableLiveData<Resource<ErrorResponse>>()
    val saveResult: LiveData<Resource<ErrorResponse>>
        get() = _saveResult

    private val _refreshTokenResult = MutableLiveData<Resource<RefreshTokenResponse>>()
    val refreshTokenResult: LiveData<Resource<RefreshTokenResponse>>
        get() = _refreshTokenResult

    /**
     * send suspends until the screen collects the event, or until viewModelScope is cancelled.
     */
    fun handleUpdate() = viewModelScope.launch {
        eventChannel.send(UpdateInforState.Update())
    }

    fun updateInfo(contact: String, licensePlate: String) = viewModelScope.launch {
        _saveResult.value = Resource.companion.loading(null)
        try {
            // A missing session user throws inside the try, and that exception becomes the error
            // result.
            val userName = SessionManager.getInstance().user.userName
            // The constructor takes the name, then the plate, then the contact, which is not the
            // order of this function's parameters.
            val request = UpdateInforRequest(userName, licensePlate, contact)
            // Any reply, including one with a failing status code, is wrapped as success. Only
            // thrown exceptions become errors.
            _saveResult.value = Resource.companion.success(dataManager.updateInfo(request))
        } catch (exception: Exception) {
            // toString() puts the exception's class name in front of its message.
            _saveResult.value = Resource.companion.error(exception.toString(), null)
        }
    }

    fun refreshToken() = viewModelScope.launch {
        _refreshTokenResult.value = Resource.companion.loading(null)
        try {
            val request = RefreshTokenRequest(SessionManager.getInstance().user.refreshToken)
            _refreshTokenResult.value = Resource.companion.success(dataManager.refreshToken(request))
        } catch (exception: Exception) {
            _refreshTokenResult.value = Resource.companion.error(exception.toString(), null)
        }
    }

    fun saveUser(user: User) = viewModelScope.launch {
        dataManager.saveUser(user)
    }
}
