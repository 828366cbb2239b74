/*
 * Adapts the history store interface to the Room DAO, forwarding each continuation-style call to
 * the DAO that it fetches from the database on every call.
 */
package com.cyreza.vehicleapp.data.local.db;

import com.cyreza.vehicleapp.data.model.db.History;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class HistoryStoreImpl implements HistoryStore {

    private final AppDatabase appDatabase;

    public HistoryStoreImpl(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    /**
     * Returns either the coroutine suspension marker or Unit, so any other completed value from
     * the DAO is replaced by Unit.
     */
    @Override
    public Object insert(History history, Continuation<? super Unit> continuation) {
        Object result = appDatabase.historyDao().insert(history, continuation);
        // Pass the suspension marker on; otherwise the call has completed
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = appDatabase.historyDao().deleteAll(continuation);
        // Pass the suspension marker on; otherwise the call has completed
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the DAO result on unchanged, which is either the suspension marker or the finished
     * list.
     */
    @Override
    public Object getAll(Continuation<? super List<History>> continuation) {
        return appDatabase.historyDao().getAll(continuation);
    }
}
