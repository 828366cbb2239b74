package com.cyreza.vehicleapp.data.model.api.request;

import d.a.d.v.c_2;

/**
 * Body for a social login; the no-argument constructor fills every field with an empty string.
 */
public final class SocialLogInRequest {
    /**
     * The serialized key names must match what the server expects.
     */
    @c_2("email")
    private final String email;
    @c_2("userName")
    private final String userName;
    @c_2("provider")
    private final String provider;
    @c_2("providerId")
    private final String providerId;

    public SocialLogInRequest() {
        this("", "", "", "");
    }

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
