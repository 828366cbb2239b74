/*
 * Declares the stored user, the date an ad was last watched and the signed-in flag, each readable
 * as a Flow and writable by a suspend setter.
 */
package com.cyreza.vehicleapp.preferences

import com.cyreza.vehicleapp.data.model.others.User
import kotlinx.coroutines.flow.Flow

interface PreferencesHelper {

    fun getUserFlow(): Flow<User>

    fun getViewAdDateFlow(): Flow<String>

    fun getLoggedInModeFlow(): Flow<Boolean>

    suspend fun saveUser(user: User)

    suspend fun setViewAdDate(date: String)

    suspend fun setLoggedInMode(loggedInMode: Boolean)

}
