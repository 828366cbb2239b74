/*
 * Wraps a refresh token in a request body that Gson serialises, with value equality based on the
 * token.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenRequest {
    @SerializedName("refreshToken")
    private final String refreshToken;

    /**
     * The token defaults to an empty string.
     */
    public RefreshTokenRequest() {
        this("");
    }

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * True for the same instance, or for another RefreshTokenRequest holding an equal token, where
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RefreshTokenRequest) {
                RefreshTokenRequest other = (RefreshTokenRequest) o;
                if (Intrinsics.areEqual(refreshToken, other.refreshToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null token hashes to 0, and any other token uses the string's own
        // hash.
        return refreshToken != null ? refreshToken.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RefreshTokenRequest(refreshToken=" + refreshToken + ")";
    }
}
