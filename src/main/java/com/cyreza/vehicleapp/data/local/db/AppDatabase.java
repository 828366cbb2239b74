package com.cyreza.vehicleapp.data.local.db;

import androidx.room.k_2;

import com.cyreza.vehicleapp.data.local.db.dao.HistoryDao;

/**
 * Room database holding the history table; the schema and open callbacks are set up in
 * AppDatabase_Impl.
 */
public abstract class AppDatabase extends k_2 {

    /**
     * Returns the one DAO for the history table.
     */
    public abstract HistoryDao historyDao();
}
