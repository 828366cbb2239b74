/*
 * Token-refresh reply: the inherited error envelope plus a RefreshToken read from the JSON "data"
 * key.
 */
package com.cyreza.vehicleapp.repository.response;

import com.cyreza.vehicleapp.data.model.others.RefreshToken;

import com.google.gson.annotations.SerializedName;

public final class RefreshTokenResponse extends ErrorResponse {
    @SerializedName("data")
    private RefreshToken refreshToken;

    public final RefreshToken getRefreshToken() {
        return refreshToken;
    }
}
