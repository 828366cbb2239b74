/*
 * Carries the email for a forgot-password request body, which Gson serialises under the key
 * "email", and gives the class value-based equality.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordRequest {
    @SerializedName("email")
    private final String email;

    /**
     * The no-argument form fills the email with an empty string.
     */
    public ForgotPasswordRequest() {
        this("");
    }

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }

    /**
     * True for the same instance, or for another ForgotPasswordRequest with a matching email;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ForgotPasswordRequest) {
                ForgotPasswordRequest other = (ForgotPasswordRequest) o;
                if (Intrinsics.areEqual(email, other.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null email hashes to 0, which agrees with equals treating nulls alike.
        return email != null ? email.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ForgotPasswordRequest(email=" + email + ")";
    }
}
