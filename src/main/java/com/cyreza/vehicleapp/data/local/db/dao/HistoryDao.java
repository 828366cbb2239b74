/*
 * Declares suspend-style history operations in continuation-passing form, where each call returns
 * a result or the coroutine suspension marker.
 */
package com.cyreza.vehicleapp.data.local.db.dao;

import com.cyreza.vehicleapp.data.model.db.History;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HistoryDao {

    Object insert(History history, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<History>> continuation);
}
