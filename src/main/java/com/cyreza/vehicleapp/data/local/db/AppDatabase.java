/*
 * Declares the Room database whose only accessor hands out the history DAO.
 */
package com.cyreza.vehicleapp.data.local.db;

import androidx.room.RoomDatabase;

import com.cyreza.vehicleapp.data.local.db.dao.HistoryDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract HistoryDao historyDao();
}
