/*
 * Holds the user id and password sent as a log-in body, with Gson keys taken from the annotations
 * and value equality over both fields.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LogInRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("password")
    private final String password;

    /**
     * Both fields default to empty strings.
     */
    public LogInRequest() {
        this("", "");
    }

    public LogInRequest(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    /**
     * True for the same instance, or for another LogInRequest with equal userId and password,
     * where a null field matches only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogInRequest) {
                LogInRequest other = (LogInRequest) o;
                if (Intrinsics.areEqual(userId, other.userId) && Intrinsics.areEqual(password, other.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as userId * 31 + password, counting null as 0; for the
        // no-argument instance both empty strings hash to 0, so the result is 0.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LogInRequest(userId=" + userId + ", password=" + password + ")";
    }
}
