/*
 * Declares storage for search-history entries: add one, clear all, read all back.
 */
package com.cyreza.vehicleapp.data.local.db

import com.cyreza.vehicleapp.data.model.db.History

interface HistoryStore {

    suspend fun insert(history: History)

    suspend fun deleteAll()

    suspend fun getAll(): List<History>
}
