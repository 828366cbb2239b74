package com.cyreza.vehicleapp.data.local.db.dao;

import android.database.Cursor;

import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.q;
import androidx.room.u.c_2;

import c.s.a.f_2;

import com.cyreza.vehicleapp.data.model.db.History;

import g.t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO with a reusable insert adapter and a reusable delete statement.
 */
public final class HistoryDao_Impl implements HistoryDao {

    private final k_2 __db;

    private final d_2<History> __insertionAdapterOfHistory;

    private final q __preparedStmtOfDeleteAll;

    public HistoryDao_Impl(k_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = new d_2<History>(__db) {
            @Override
            public String d() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id; any other
                // id is inserted as given, and a clash aborts the insert.
                return "INSERT OR ABORT INTO `tb_history` (`id`,`licensedPlate`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            public void g(f_2 stmt, History value) {
                stmt.B0(1, value.getId());
                // A null plate is bound as SQL NULL; licensedPlate is the only nullable column.
                if (value.getLicensedPlate() == null) {
                    stmt.b0(2);
                } else {
                    stmt.L(2, value.getLicensedPlate());
                }
                stmt.B0(3, value.getDate());
            }
        };

        this.__preparedStmtOfDeleteAll = new q(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM tb_history";
                return _query;
            }
        };
    }

    @Override
    public Object insert(History history, g.w.d_2<? super t> $completion) {
        // Runs in a transaction; the insert is kept only if t() marks success before g() ends the
        // transaction.
        return androidx.room.a.a(__db, true, new Callable<t>() {
            public t call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfHistory.h(history);
                    __db.t();
                    return t.a;
                } finally {
                    __db.g();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(g.w.d_2<? super t> $completion) {
        return androidx.room.a.a(__db, true, new Callable<t>() {
            public t call() throws Exception {
                // The shared statement is taken before the transaction and always handed back in
                // finally, so it can be reused later.
                f_2 _stmt = __preparedStmtOfDeleteAll.a();
                __db.c();
                try {
                    _stmt.Q();
                    __db.t();
                    return t.a;
                } finally {
                    __db.g();
                    __preparedStmtOfDeleteAll.f(_stmt);
                }
            }
        }, $completion);
    }

    public Object getAll(g.w.d_2<? super List<History>> $completion) {
        // Newest entries come first; an empty table gives an empty list.
        final String _sql = "SELECT * FROM tb_history ORDER BY date DESC";
        final n _statement = n.e(_sql, 0);
        // false marks a read that runs outside a transaction.
        return androidx.room.a.a(__db, false, new Callable<List<History>>() {
            public List<History> call() throws Exception {
                final Cursor _cursor = c_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
                    final int _cursorIndexOfLicensedPlate = androidx.room.u.b_2.b(_cursor, "licensedPlate");
                    final int _cursorIndexOfDate = androidx.room.u.b_2.b(_cursor, "date");
                    // The list is presized to the row count.
                    final List<History> _result = new ArrayList<History>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final History _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpLicensedPlate;
                        _tmpLicensedPlate = _cursor.getString(_cursorIndexOfLicensedPlate);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item = new History(_tmpId, _tmpLicensedPlate, _tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the query statement are always released, even when reading
                    // throws.
                    _cursor.close();
                    _statement.h();
                }
            }
        }, $completion);
    }
}
