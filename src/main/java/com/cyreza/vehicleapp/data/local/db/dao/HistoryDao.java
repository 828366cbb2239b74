package com.cyreza.vehicleapp.data.local.db.dao;

import com.cyreza.vehicleapp.data.model.db.History;

import g.t;
import g.w.d_2;

import java.util.List;

/**
 * Suspending DAO for tb_history rows.
 */
public interface HistoryDao {

    Object insert(History history, d_2<? super t> continuation);

    Object deleteAll(d_2<? super t> continuation);

    Object getAll(d_2<? super List<History>> continuation);
}
