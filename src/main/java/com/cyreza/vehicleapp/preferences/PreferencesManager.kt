/*
 * Keeps the current user, a logged-in flag and a view-ad date in one DataStore file. Each value is
 * read back as a Flow and written through edit. The user is stored as one Gson JSON string and
 * parsed again on every emission.
 */
package com.cyreza.vehicleapp.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cyreza.vehicleapp.data.model.others.User
import com.google.gson.Gson
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PreferencesManager(context: Context) : PreferencesHelper {
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("user_preferences") }.let { store ->
        // Writes finish even when the screen that asked for them is left at once (its scope cancelled).
        object : DataStore<Preferences> by store {
            // edit calls updateData, so this override covers saveUser, setLoggedInMode and
            // setViewAdDate.
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) =
                withContext(NonCancellable) { store.updateData(transform) }
        }
    }

    override suspend fun saveUser(user: User) {
        dataStore.edit {
            val json = Gson().toJson(user)
            it[PreferenceKeys.INSTANCE.currentUserKey] = json
        }
    }

    override suspend fun setLoggedInMode(loggedInMode: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.INSTANCE.userLoggedInModeKey] = loggedInMode
        }
    }

    // An empty stored value yields a default User
    override fun getUserFlow(): Flow<User> = dataStore.data.map { preferences ->
        val gson = Gson()
        var json = preferences[PreferenceKeys.INSTANCE.currentUserKey] ?: ""
        var user = User()
        // A missing key also becomes an empty string here, so it too leaves the default User().
        if (json.isNotEmpty()) user = gson.fromJson(json, User::class.java)
        user
    }

    /**
     * Emits an empty string until setViewAdDate has stored a date.
     */
    override fun getViewAdDateFlow(): Flow<String> = dataStore.data.map { preferences ->
        preferences[PreferenceKeys.INSTANCE.viewAdDateKey] ?: ""
    }

    /**
     * Emits false until setLoggedInMode writes a value.
     */
    override fun getLoggedInModeFlow(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[PreferenceKeys.INSTANCE.userLoggedInModeKey] ?: false
    }

    override suspend fun setViewAdDate(date: String) {
        dataStore.edit {
            it[PreferenceKeys.INSTANCE.viewAdDateKey] = date
        }
    }
}
