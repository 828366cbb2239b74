/*
 * Holds the three password fields of a change-password body, which Gson serialises under the key
 * named in each annotation.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for a password change, under the keys the service's errors use.
 */
public final class ChangePasswordRequest {
    @SerializedName("oldPassword")
    private final String oldPassword;
    @SerializedName("password")
    private final String password;
    @SerializedName("passwordConfirmation")
    private final String passwordConfirmation;

    /**
     * No equals or hashCode is defined, so instances compare by identity.
     */
    public ChangePasswordRequest(String oldPassword, String password, String passwordConfirmation) {
        this.oldPassword = oldPassword;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }
}
