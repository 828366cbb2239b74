package com.cyreza.vehicleapp.data.local.db;

import androidx.room.h_2;
import androidx.room.m;
import androidx.room.u.f_2;

import com.cyreza.vehicleapp.data.local.db.dao.HistoryDao;
import com.cyreza.vehicleapp.data.local.db.dao.HistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds the open helper that creates, checks and migrates the schema of version 1, and hands out
 * a single shared HistoryDao.
 */
public final class AppDatabase_Impl extends AppDatabase {

    private volatile HistoryDao historyDao;

    @Override
    protected c.s.a.c_2 f(androidx.room.c_2 configuration) {
        // Schema version 1; the two hashes passed below must match the identity hash written into
        // room_master_table.
        m openHelper = new m(configuration, new m.a(1) {
            public void a(c.s.a.b_2 db) {
                // The id column uses AUTOINCREMENT, so ids of deleted rows are never given out
                // again.
                db.K("CREATE TABLE IF NOT EXISTS `tb_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `licensedPlate` TEXT, `date` INTEGER NOT NULL)");
                db.K("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 records the schema identity hash so a later open can tell whether the
                // schema changed.
                db.K("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40f6d5091b819f5ca83711ab7ba720c3')");
            }

            // Runs on destructive migration: the table is dropped and every registered callback is
            // told, in list order.
            public void b(c.s.a.b_2 db) {
                db.K("DROP TABLE IF EXISTS `tb_history`");
                if (AppDatabase_Impl.this.h != null) {
                    int _size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.h.get(i).b(db);
                    }
                }
            }

            @Override
            protected void c(c.s.a.b_2 db) {
                // Runs after the table is created for the first time, calling each registered
                // callback's create hook.
                if (AppDatabase_Impl.this.h != null) {
                    int _size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void d(c.s.a.b_2 db) {
                // The open database is stored before the callbacks run, so a callback may already
                // use it.
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.o(db);
                if (AppDatabase_Impl.this.h != null) {
                    int _size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.h.get(i).c(db);
                    }
                }
            }

            @Override
            public void e(c.s.a.b_2 db) {

            }

            @Override
            public void f(c.s.a.b_2 db) {
                // Runs before migrations; it only forwards the database to a library helper.
                androidx.room.u.c_2.a(db);
            }

            // Compares the expected shape of tb_history with the table on disk; any mismatch fails
            // the open and reports both shapes.
            @Override
            protected m.b_2 g(c.s.a.b_2 db) {
                HashMap<String, f_2.a> _columnsTbHistory = new HashMap<>(3);
                // id is NOT NULL and is primary key position 1; the other columns have position 0.
                _columnsTbHistory.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsTbHistory.put("licensedPlate", new f_2.a("licensedPlate", "TEXT", false, 0, null, 1));
                _columnsTbHistory.put("date", new f_2.a("date", "INTEGER", true, 0, null, 1));
                HashSet<f_2.b_2> _foreignKeysTbHistory = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesTbHistory = new HashSet<>(0);
                f_2 _infoTbHistory = new f_2("tb_history", _columnsTbHistory, _foreignKeysTbHistory, _indicesTbHistory);
                f_2 _existingTbHistory = f_2.a(db, "tb_history");
                if (!_infoTbHistory.equals(_existingTbHistory)) {
                    return new m.b_2(false, "tb_history(com.cyreza.vehicleapp.data.model.db.History).\n Expected:\n" + _infoTbHistory + "\n Found:\n" + _existingTbHistory);
                }
                return new m.b_2(true, null);
            }
        }, "40f6d5091b819f5ca83711ab7ba720c3", "a475b8c13b5167c3163d189155effcf1");
        // The file name, callback and open helper go into the SQLite configuration; the factory
        // from the configuration opens it.
        c.s.a.c_2.b_2.a _sqliteConfigBuilder = c.s.a.c_2.b_2.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(openHelper);
        c.s.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    protected h_2 e() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only tb_history is watched for invalidation; there are no shadow tables and no views.
        return new h_2(this, shadowTablesMap, viewTables, "tb_history");
    }

    /**
     * Double-checked lazy creation: the volatile field plus the lock ensure only one
     * HistoryDao_Impl is ever built, even when called from several threads.
     */
    @Override
    public HistoryDao historyDao() {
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
