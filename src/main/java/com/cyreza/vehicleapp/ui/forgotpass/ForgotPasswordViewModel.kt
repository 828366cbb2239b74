/*
 * Holds the forgot-password screen's state. Button handlers push Back or Send events into a
 * channel that the fragment collects. apiForgotPassword runs the request through DataManager and
 * publishes loading, then success or error, to resultLiveData.
 */
package com.cyreza.vehicleapp.ui.forgotpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.vehicleapp.data.model.api.request.ForgotPasswordRequest
import com.cyreza.vehicleapp.globals.Resource
import com.cyreza.vehicleapp.repository.DataManager
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * The channel is unbuffered, so send suspends until the fragment collects, and receiveAsFlow
     * hands each event to exactly one collector.
     */
    private val eventChannel = Channel<ForgotPasswordEvent>()
    val eventFlow: Flow<ForgotPasswordEvent> = eventChannel.receiveAsFlow()
    private val result = MutableLiveData<Resource<ErrorResponse>>()
    val resultLiveData: LiveData<Resource<ErrorResponse>>
        get() = result

    fun handleBack() = viewModelScope.launch {
        eventChannel.send(ForgotPasswordEvent.Back())
    }

    fun handleForgotPassword() = viewModelScope.launch {
        eventChannel.send(ForgotPasswordEvent.Send())
    }

    fun apiForgotPassword(email: String) = viewModelScope.launch {
        // Loading is set before the call so the progress bar shows first.
        result.value = Resource.companion.loading(null)
        try {
            val req = ForgotPasswordRequest(email)
            val response = dataManager.forgotPassword(req)
            result.value = Resource.companion.success(response)
        } catch (e: Exception) {
            // Any exception becomes an error result whose message is the exception's toString, and
            // the fragment shows that message in a snackbar.
            result.value = Resource.companion.error(e.toString(), null)
        }
    }
}
