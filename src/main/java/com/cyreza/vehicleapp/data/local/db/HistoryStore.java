package com.cyreza.vehicleapp.data.local.db;

import com.cyreza.vehicleapp.data.model.db.History;

import g.t;
import g.w.d_2;

import java.util.List;

/**
 * Suspending access to the stored history; each method takes the continuation and may return the
 * suspension marker.
 */
public interface HistoryStore {

    Object insert(History history, d_2<? super t> continuation);

    Object deleteAll(d_2<? super t> continuation);

    Object getAll(d_2<? super List<History>> continuation);
}
