package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for a violation-record lookup by licence plate.
 */
public final class RecordRequest {
    /**
     * Gson writes this field under the JSON key numberPlate. Renaming the Java field leaves the
     * key as it is.
     */
    @SerializedName("numberPlate")
    private final String numberPlate;

    public RecordRequest(String numberPlate) {
        this.numberPlate = numberPlate;
    }
}
