/*
 * Carries a device token and its type as a Gson request body, with value equality over both
 * fields.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDeviceTokenRequest {
    @SerializedName("device")
    private final String device;
    @SerializedName("type")
    private final String type;

    /**
     * Both fields default to empty strings.
     */
    public UpdateDeviceTokenRequest() {
        this("", "");
    }

    public UpdateDeviceTokenRequest(String device, String type) {
        this.device = device;
        this.type = type;
    }

    /**
     * True for the same instance, or for another request with equal device and type, where two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateDeviceTokenRequest) {
                UpdateDeviceTokenRequest other = (UpdateDeviceTokenRequest) o;
                if (Intrinsics.areEqual(device, other.device) && Intrinsics.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes the device hash times 31 plus the type hash, counting null as 0; for example,
        // device "a" (hash 97) with a null type gives 97 * 31 + 0 = 3007.
        int result = (device != null ? device.hashCode() : 0) * 31;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdateDeviceTokenRequest(device=" + device + ", type=" + type + ")";
    }
}
