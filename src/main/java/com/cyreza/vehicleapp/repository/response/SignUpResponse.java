/*
 * Sign-up reply carrying a RefreshToken under the JSON "data" key alongside the inherited status,
 * message and errors.
 */
package com.cyreza.vehicleapp.repository.response;

import com.cyreza.vehicleapp.data.model.others.RefreshToken;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpResponse extends ErrorResponse {
    @SerializedName("data")
    private RefreshToken refreshToken;

    public final RefreshToken getRefreshToken() {
        return refreshToken;
    }

    /**
     * Equality rests only on refreshToken, so inherited fields such as statusCode and message are
     * ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SignUpResponse) ? false : Intrinsics.areEqual(this.refreshToken, ((SignUpResponse) other).refreshToken);
        }
    }

    /**
     * This matches equals, because only refreshToken is hashed and null gives 0.
     */
    @Override
    public int hashCode() {
        return this.refreshToken != null ? this.refreshToken.hashCode() : 0;
    }

    /**
     * Only the token is printed; the inherited error fields are left out.
     */
    @Override
    public String toString() {
        return "SignUpResponse(refreshToken=" + this.refreshToken + ")";
    }
}
