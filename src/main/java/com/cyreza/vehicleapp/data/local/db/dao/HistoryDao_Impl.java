/*
 * Implements the history DAO on a Room database: each operation wraps its SQL work in a Callable
 * and hands it, with the caller's continuation, to CoroutinesRoom.execute. Inserts go through an
 * entity insertion adapter that binds the fields of a History, deletes reuse one shared prepared
 * statement, and the read maps each cursor row back into a History. The writes run in explicit
 * transactions, and the read releases its cursor and query object in a finally block.
 */
package com.cyreza.vehicleapp.data.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyreza.vehicleapp.data.model.db.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDao_Impl implements HistoryDao {

    private final RoomDatabase __db;

    /**
     * Compiles the insert statement and binds one History at a time.
     */
    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

    /**
     * Reuses one compiled DELETE statement, so each acquire must be matched by a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so that SQLite assigns the next AUTOINCREMENT
                // key. For example, a History built with id 0 gets a new id, while one with id 5
                // is inserted as 5, and a clash with an existing row aborts the insert.
                return "INSERT OR ABORT INTO `tb_history` (`id`,`licensedPlate`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, History value) {
                stmt.bindLong(1, value.getId());
                // A null plate is bound as SQL NULL, which the column allows.
                if (value.getLicensedPlate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLicensedPlate());
                }
                stmt.bindLong(3, value.getDate());
            }
        };

        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_history";
                return _query;
            }
        };
    }

    @Override
    public Object insert(History history, Continuation<? super Unit> $completion) {
        // Runs in a transaction; the insert is kept only if setTransactionSuccessful() marks success before
        // endTransaction() ends the transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHistory.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // true asks Room to run the callable in its transaction context.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released in finally
                // after the transaction ends, even when the delete throws.
                SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    public Object getAll(Continuation<? super List<History>> $completion) {
        // Orders by descending date, so the newest entries come first.
        final String _sql = "SELECT * FROM tb_history ORDER BY date DESC";
        // The query has no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means a plain read with no transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<History>>() {
            public List<History> call() throws Exception {
                // Asks for no cursor copy and passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looks up each column index once by name; a missing column throws instead of
                    // reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLicensedPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedPlate");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // Presizes the list to the row count, and an empty table gives an empty list
                    // rather than null.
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
                    // Closes the cursor and releases the query even when row mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
