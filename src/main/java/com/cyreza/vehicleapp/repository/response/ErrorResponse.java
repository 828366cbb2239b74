/*
 * Models the error envelope of API replies, parsed by Gson: a numeric status, a message, and an
 * object holding one message string per form field. The mask-taking constructors mirror Kotlin
 * default arguments, where a set bit replaces the matching argument with its default. The
 * no-argument constructors route through them, so a fresh object starts with 0, empty strings and
 * an all-empty ErrorMessage, and Gson keeps these values for keys the JSON leaves out. The reply
 * classes extend this type, so one parse yields both the outcome and the payload.
 */
package com.cyreza.vehicleapp.repository.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses add their own "data" field on top of these three.
 */
public class ErrorResponse {
    /**
     * This is 0 when the object is built through the no-argument constructor and the JSON omits
     * it.
     */
    @SerializedName("statusCode")
    private final int statusCode;
    @SerializedName("message")
    @NonNull
    private final String message;
    /**
     * Holds field-level validation messages, keyed by form field name.
     */
    @SerializedName("errors")
    @NonNull
    private final ErrorMessage errors;

    public ErrorResponse(
            int statusCode,
            @NonNull String message,
            @NonNull ErrorMessage errors) {
        this.statusCode = statusCode;
        this.message = message;
        this.errors = errors;
    }

    /**
     * Bit 1 replaces statusCode with 0, bit 2 replaces message with "", and bit 4 replaces errors
     * with an ErrorMessage built with mask 255 (bits 1 through 128, all eight set), so every
     * string in it is "". The marker parameter is never read.
     */
    public ErrorResponse(int statusCode, String message, ErrorMessage errors, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : statusCode, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? new ErrorMessage(null, null, null, null, null, null, null, null, 255, null) : errors);
    }

    /**
     * Holds one message string per form field; unlike ErrorResponse, it defines value equality.
     */
    public static final class ErrorMessage {
        @SerializedName("userId")
        @NonNull
        private final String userId;
        @SerializedName("password")
        @NonNull
        private final String password;

        @SerializedName("email")
        @NonNull
        private final String email;
        @SerializedName("passwordConfirmation")
        @NonNull
        private final String passwordConfirmation;
        @SerializedName("userName")
        @NonNull
        private final String userName;

        @SerializedName("phone")
        @NonNull
        private final String phone;
        @SerializedName("numberPlate")
        @NonNull
        private final String numberPlate;
        @SerializedName("oldPassword")
        @NonNull
        private final String oldPassword;

        /**
         * Mask 255 sets all eight bits, so every field becomes "" and the null arguments are
         * discarded.
         */
        public ErrorMessage() {
            this(null, null, null, null, null, null, null, null, 255, null);
        }

        public ErrorMessage(
                @NonNull String userId,
                @NonNull String password,
                @NonNull String email,
                @NonNull String passwordConfirmation,
                @NonNull String userName,
                @NonNull String phone,
                @NonNull String numberPlate,
                @NonNull String oldPassword) {
            this.userId = userId;
            this.password = password;
            this.email = email;
            this.passwordConfirmation = passwordConfirmation;
            this.userName = userName;
            this.phone = phone;
            this.numberPlate = numberPlate;
            this.oldPassword = oldPassword;
        }

        /**
         * Each bit from 1 up to 128 blanks the argument in that position. For example, mask 5
         * (1+4) sets userId and email to "" and keeps the other six arguments. The last one is
         * written with == 0 but follows the same rule.
         */
        public ErrorMessage(String userId, String password, String email, String passwordConfirmation, String userName, String phone, String numberPlate, String oldPassword, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : passwordConfirmation, (mask & 16) != 0 ? "" : userName, (mask & 32) != 0 ? "" : phone, (mask & 64) != 0 ? "" : numberPlate, (mask & 128) == 0 ? oldPassword : "");
        }

        @NonNull
        public final String getEmail() {
            return email;
        }

        @NonNull
        public final String getNumberPlate() {
            return numberPlate;
        }

        @NonNull
        public final String getPassword() {
            return password;
        }

        @NonNull
        public final String getPasswordConfirmation() {
            return passwordConfirmation;
        }

        @NonNull
        public final String getPhone() {
            return phone;
        }

        @Override
        public boolean equals(Object o) {
            // All eight fields are compared through Intrinsics.areEqual, which also treats two
            // nulls as equal, so objects with the same strings match regardless of identity.
            return this == o || (o instanceof ErrorMessage && (Intrinsics.areEqual(userId, ((ErrorMessage) o).userId) && Intrinsics.areEqual(password, ((ErrorMessage) o).password) && Intrinsics.areEqual(email, ((ErrorMessage) o).email) && Intrinsics.areEqual(passwordConfirmation, ((ErrorMessage) o).passwordConfirmation) && Intrinsics.areEqual(userName, ((ErrorMessage) o).userName))
                    && (Intrinsics.areEqual(phone, ((ErrorMessage) o).phone) && Intrinsics.areEqual(numberPlate, ((ErrorMessage) o).numberPlate)
                    && Intrinsics.areEqual(oldPassword, ((ErrorMessage) o).oldPassword)));
        }

        @NonNull
        public final String getUserName() {
            return userName;
        }

        @Override
        public int hashCode() {
            // The eight fields are folded in declaration order with a multiplier of 31, counting
            // null as 0, which keeps the result consistent with equals. The default instance
            // hashes to 0, because each "" has hash 0.
            int result = userId != null ? userId.hashCode() : 0;
            result = result * 31 + (password != null ? password.hashCode() : 0);
            result = result * 31 + (email != null ? email.hashCode() : 0);
            result = result * 31 + (passwordConfirmation != null ? passwordConfirmation.hashCode() : 0);
            result = result * 31 + (userName != null ? userName.hashCode() : 0);
            result = result * 31 + (phone != null ? phone.hashCode() : 0);
            result = result * 31 + (numberPlate != null ? numberPlate.hashCode() : 0);
            result = result * 31 + (oldPassword != null ? oldPassword.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ErrorMes(userId=" + userId + ", password=" + password + ", email=" + email + ", passwordConfirmation=" + passwordConfirmation + ", userName=" + userName + ", phone=" + phone + ", numberPlate=" + numberPlate + ", oldPassword=" + oldPassword + ")";
        }
    }

    @NonNull
    public final ErrorMessage getErrors() {
        return errors;
    }

    @NonNull
    public final String getMessage() {
        return message;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    /**
     * Mask 7 is 1+2+4, so all three defaults apply: statusCode becomes 0, message becomes "", and
     * errors becomes an empty ErrorMessage. The null and 0 arguments are ignored.
     */
    public ErrorResponse() {
        this(0,null,null,7,null);
    }


}
