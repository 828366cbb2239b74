package com.cyreza.vehicleapp.data.local.db;

import com.cyreza.vehicleapp.data.model.db.History;

import g.t;
import g.w.d_2;

import java.util.List;

/**
 * Delegates every call to the DAO of the given database.
 */
public final class HistoryStoreImpl implements HistoryStore {

    private final AppDatabase appDatabase;

    public HistoryStoreImpl(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Object insert(History history, d_2<? super t> continuation) {
        Object result = appDatabase.historyDao().insert(history, continuation);
        // Pass the suspension marker on; otherwise the call has completed
        if (result == g.w.i.b_2.c()) {
            return result;
        }
        return t.a;
    }

    @Override
    public Object deleteAll(d_2<? super t> continuation) {
        Object result = appDatabase.historyDao().deleteAll(continuation);
        // Pass the suspension marker on; otherwise the call has completed
        if (result == g.w.i.b_2.c()) {
            return result;
        }
        return t.a;
    }

    @Override
    public Object getAll(d_2<? super List<History>> continuation) {
        // The result is passed on unchanged, either the list or the suspension marker.
        return appDatabase.historyDao().getAll(continuation);
    }
}
