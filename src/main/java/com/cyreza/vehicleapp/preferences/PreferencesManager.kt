package com.cyreza.vehicleapp.preferences

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.edit
import com.cyreza.vehicleapp.data.model.others.User
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesManager(context: Context) : PreferencesHelper {
    /**
     * Only one DataStore per file name should exist, so this manager should not be created twice
     * in a process.
     */
    private val dataStore: DataStore<Preferences> = context.createDataStore(name = "user_preferences")

    override suspend fun setCurrentUser(user: User) {
        dataStore.edit {
            // A new Gson per call; the whole User is stored as one JSON string.
            val json = Gson().toJson(user)
            it[PreferenceKeys.currentUserKey] = json
        }
    }

    override suspend fun setUserLoggedInMode(loggedIn: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.userLoggedInModeKey] = loggedIn
        }
    }

    // An empty stored value yields a default User
    override fun getCurrentUser(): Flow<User> = dataStore.data.map { preferences ->
        val gson = Gson()
        var json = preferences[PreferenceKeys.currentUserKey] ?: ""
        var user = User()
        // Gson may throw on malformed JSON, which fails the flow collection.
        if (json.isNotEmpty()) user = gson.fromJson(json, User::class.java)
        user
    }

    /**
     * An unset ad date reads as an empty string.
     */
    override fun getAdsDate(): Flow<String> = dataStore.data.map { preferences ->
        val json = preferences[PreferenceKeys.viewAdDateKey] ?: ""
        json
    }

    override fun getUserLoggedInMode(): Flow<Boolean> = dataStore.data.map { preferences ->
        val loggedIn = preferences[PreferenceKeys.userLoggedInModeKey] ?: false
        loggedIn
    }

    override suspend fun setAdsDate(value: String) {
        dataStore.edit {
            it[PreferenceKeys.viewAdDateKey] = value
        }
    }
}
