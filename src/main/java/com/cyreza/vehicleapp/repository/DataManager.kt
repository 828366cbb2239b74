package com.cyreza.vehicleapp.repository

import com.cyreza.vehicleapp.data.local.db.HistoryStore
import com.cyreza.vehicleapp.preferences.PreferencesHelper
import com.cyreza.vehicleapp.remote.api.AuthRepository

/**
 * At a high level, the Data Manager exposes the same interfaces for all its sub-components. Designed to provide a single
 * API entry point to the underlying Networking, Local Caching, and Preferences pieces.
 */
interface DataManager : AuthRepository, HistoryStore, PreferencesHelper
