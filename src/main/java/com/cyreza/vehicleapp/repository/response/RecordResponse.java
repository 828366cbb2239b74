package com.cyreza.vehicleapp.repository.response;

import com.cyreza.vehicleapp.data.model.others.Record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Record lookup reply; the plate's violation records are read from "data".
 */
public final class RecordResponse extends ErrorResponse {
    /**
     * Gson fills this from the JSON key "data" and leaves it null when the key is absent, so
     * callers apply orEmpty().
     */
    @SerializedName("data")
    private List<Record> records;

    public final List<Record> getRecords() {
        return records;
    }
}
