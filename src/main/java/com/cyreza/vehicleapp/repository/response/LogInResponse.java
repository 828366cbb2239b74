/*
 * Login reply: the inherited status, message and errors plus the User that Gson reads from the
 * JSON "data" key.
 */
package com.cyreza.vehicleapp.repository.response;

import androidx.annotation.NonNull;

import com.cyreza.vehicleapp.data.model.others.User;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LogInResponse extends ErrorResponse {
    @SerializedName("data")
    private User user;

    public final User getUser() {
        return user;
    }

    /**
     * Only user takes part, so two replies with the same user but different status codes or
     * messages compare equal.
     */
    @Override
    public boolean equals(Object other)
  {
    if (this == other) {
        return true;
    } else {
        return !(other instanceof LogInResponse) ? false : Intrinsics.areEqual(this.user, ((LogInResponse)other).user);
    }
 }

    /**
     * This matches equals, because only user is hashed and null gives 0.
     */
    @Override
    public int hashCode() {
        return this.user != null ? this.user.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "LogInResponse(user=" + this.user + ")";
    }

}
