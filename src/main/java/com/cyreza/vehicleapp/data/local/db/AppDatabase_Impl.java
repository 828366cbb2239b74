/*
 * Implements the history database for Room. createOpenHelper wires a delegate that builds, drops,
 * migrates and validates the single tb_history table, then passes it as the callback to the
 * configured SQLite open helper factory. When the database opens, the delegate records the live
 * handle and starts the invalidation tracker, which watches tb_history for changes. clearAllTables
 * empties that table inside one transaction, and historyDao lazily creates one shared DAO bound to
 * this database. Callbacks in mCallbacks are told, in list order, about creation, opening and
 * destructive drops.
 */
package com.cyreza.vehicleapp.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyreza.vehicleapp.data.local.db.dao.HistoryDao;
import com.cyreza.vehicleapp.data.local.db.dao.HistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that the unlocked first read in historyDao sees a fully built DAO published by
     * another thread.
     */
    private volatile HistoryDao historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version, which Room checks against the version stored
        // in the database file to decide whether a migration is needed.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase db) {
                // These column definitions must match onValidateSchema exactly: id is the
                // auto-incremented key, licensedPlate may be NULL and date may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `licensedPlate` TEXT, `date` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash under the fixed row id 42, and INSERT OR REPLACE
                // keeps a single row; on later opens Room reads this row back and compares it with
                // the hash passed to the open helper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40f6d5091b819f5ca83711ab7ba720c3')");
            }

            // Runs on a destructive migration: it drops the table, then sends each registered
            // callback its onDestructiveMigration notice.
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_history`");
                // mCallbacks may be null when no callbacks were registered, which is why every
                // hook repeats this guard.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new database and forwards the event to every
            // registered callback.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker is initialised and before callbacks run,
                // so both see an open database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any full-text-search sync triggers so that a migration starts without
                // them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected table shape, reads the actual shape from SQLite, and returns a
            // failure carrying both dumps when they differ, which stops the open.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columnsTbHistory = new HashMap<>(3);
                // The Column arguments are name, SQL type, not-null flag, primary-key position (1
                // for id, 0 for the others), default value and origin.
                _columnsTbHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTbHistory.put("licensedPlate", new TableInfo.Column("licensedPlate", "TEXT", false, 0, null, 1));
                _columnsTbHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so empty sets take part in the
                // comparison.
                HashSet<TableInfo.ForeignKey> _foreignKeysTbHistory = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTbHistory = new HashSet<>(0);
                TableInfo _infoTbHistory = new TableInfo("tb_history", _columnsTbHistory, _foreignKeysTbHistory, _indicesTbHistory);
                TableInfo _existingTbHistory = TableInfo.read(db, "tb_history");
                if (!_infoTbHistory.equals(_existingTbHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_history(com.cyreza.vehicleapp.data.model.db.History).\n Expected:\n" + _infoTbHistory + "\n Found:\n" + _existingTbHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "40f6d5091b819f5ca83711ab7ba720c3", "a475b8c13b5167c3163d189155effcf1");
        // Gives the platform helper the database name and the delegate-backed callback, so that
        // create, upgrade and open events reach the code above.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only tb_history is tracked, because there are no shadow tables or views to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tb_history");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread instead of blocking the UI during the delete.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; an exception skips
            // that call, and endTransaction then rolls the delete back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `tb_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public HistoryDao historyDao() {
        // Double-checked locking: once a DAO exists, the fast path skips the lock, and the second
        // null check inside the lock stops two threads from each creating one.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDao_Impl(this);
                }
                return historyDao;
            }
        }
    }
}
