/*
 * Carries an account's profile fields and session tokens in a shape Gson can read from and write
 * to JSON, with the @SerializedName annotations fixing the JSON keys apart from the Java field
 * names. Most fields can be changed through setters, while createdAt and loginType are set only by
 * the constructors or by Gson. Equality and hashing cover all ten fields, so a User stored as a
 * hash key must not be changed through a setter while it is stored.
 */
package com.cyreza.vehicleapp.data.model.others;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class User {
    /**
     * The annotation, not the field name, decides the JSON key, so renaming the field keeps the
     * wire format while changing the string breaks it.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("userName")
    private String userName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("numberPlate")
    private String numberPlate;

    @SerializedName("accessToken")
    private String accessToken;
    /**
     * A primitive, so it is 0 rather than null when never assigned; equals compares it with == and
     * hashCode uses its value directly.
     */
    @SerializedName("expiresIn")
    private int expiresIn;
    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("loginType")
    private String loginType;

    private String avatar;

    /**
     * Starts every string as empty and expiresIn at 0; Gson uses this no-argument constructor when
     * one exists, so keys missing from the JSON keep these defaults instead of becoming null.
     */
    public User() {
        this("", "", "", "", "", 0, "", "", "", "");
    }

    public User(String email, String userName, String phone, String numberPlate, String accessToken, int expiresIn,
            String refreshToken, String createdAt, String loginType, String avatar) {
        this.email = email;
        this.userName = userName;
        this.phone = phone;
        this.numberPlate = numberPlate;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.createdAt = createdAt;
        this.loginType = loginType;
        this.avatar = avatar;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getEmail() {
        return email;
    }

    public final String getLoginType() {
        return loginType;
    }

    public final String getNumberPlate() {
        return numberPlate;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final int getExpiresIn() {
        return expiresIn;
    }

    public final void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        return Objects.equals(email, other.email)
                && Objects.equals(userName, other.userName)
                && Objects.equals(phone, other.phone)
                && Objects.equals(numberPlate, other.numberPlate)
                && Objects.equals(accessToken, other.accessToken)
                && expiresIn == other.expiresIn
                && Objects.equals(refreshToken, other.refreshToken)
                && Objects.equals(createdAt, other.createdAt)
                && Objects.equals(loginType, other.loginType)
                && Objects.equals(avatar, other.avatar);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(email);
        result = result * 31 + Objects.hashCode(userName);
        result = result * 31 + Objects.hashCode(phone);
        result = result * 31 + Objects.hashCode(numberPlate);
        result = result * 31 + Objects.hashCode(accessToken);
        // Integer.hashCode returns the int itself, so for example an expiresIn of 3600 adds 3600
        // at this step before the last four multiplications by 31.
        result = result * 31 + Integer.hashCode(expiresIn);
        result = result * 31 + Objects.hashCode(refreshToken);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(loginType);
        result = result * 31 + Objects.hashCode(avatar);
        return result;
    }

    @Override
    public String toString() {
        return "User(email=" + email + ", userName=" + userName + ", phone=" + phone + ", numberPlate=" + numberPlate
                + ", accessToken=" + accessToken + ", expiresIn=" + expiresIn + ", refreshToken=" + refreshToken
                + ", createdAt=" + createdAt + ", loginType=" + loginType + ", avatar=" + avatar + ")";
    }
}
