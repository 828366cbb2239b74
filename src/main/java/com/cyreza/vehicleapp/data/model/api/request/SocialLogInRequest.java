/*
 * Holds the email, user name, provider and provider id of a social log-in body under Gson keys,
 * and exposes each field through a getter.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

public final class SocialLogInRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("userName")
    private final String userName;
    @SerializedName("provider")
    private final String provider;
    @SerializedName("providerId")
    private final String providerId;

    /**
     * All four fields default to empty strings.
     */
    public SocialLogInRequest() {
        this("", "", "", "");
    }

    /**
     * No equals or hashCode is defined, so instances compare by identity.
     */
    public SocialLogInRequest(String email, String userName, String provider, String providerId) {
        this.email = email;
        this.userName = userName;
        this.provider = provider;
        this.providerId = providerId;
    }

    public String getEmail() {
        return email;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getUserName() {
        return userName;
    }
}
