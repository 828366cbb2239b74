/*
 * Gathers the six sign-up fields into a request body keyed by the Gson annotations, with equality,
 * hashing and a readable dump over all six fields.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("passwordConfirmation")
    private final String passwordConfirmation;
    @SerializedName("userName")
    private final String userName;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("numberPlate")
    private final String numberPlate;

    /**
     * Every field defaults to an empty string.
     */
    public SignUpRequest() {
        this("", "", "", "", "", "");
    }

    /**
     * The arguments bind in this order: email, password, confirmation, user name, phone, number
     * plate. All of them are Strings, so swapping two of them still compiles and sends the wrong
     * values.
     */
    public SignUpRequest(String email,
                         String password,
                         String passwordConfirmation,
                         String userName, String phone,
                         String numberPlate) {
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.userName = userName;
        this.phone = phone;
        this.numberPlate = numberPlate;
    }

    /**
     * Compares all six fields in declaration order and stops at the first mismatch; nulls on both
     * sides count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SignUpRequest) {
                SignUpRequest other = (SignUpRequest) o;
                if (Intrinsics.areEqual(email, other.email) && Intrinsics.areEqual(password, other.password)
                        && Intrinsics.areEqual(passwordConfirmation, other.passwordConfirmation)
                        && Intrinsics.areEqual(userName, other.userName) && Intrinsics.areEqual(phone, other.phone)
                        && Intrinsics.areEqual(numberPlate, other.numberPlate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next hash, with null counted as 0. The no-argument instance gives 0 because every
        // empty string hashes to 0, and large values wrap around in int arithmetic.
        int result = (email != null ? email.hashCode() : 0) * 31;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        result = (result + (passwordConfirmation != null ? passwordConfirmation.hashCode() : 0)) * 31;
        result = (result + (userName != null ? userName.hashCode() : 0)) * 31;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        return result + (numberPlate != null ? numberPlate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order inside SignUpRequest(...).
        return "SignUpRequest(email=" + email + ", password=" + password + ", passwordConfirmation="
                + passwordConfirmation + ", userName=" + userName + ", phone=" + phone + ", numberPlate="
                + numberPlate + ")";
    }
}
