package com.cyreza.vehicleapp.data.model.api.request;

/**
 * No fields are kept, so an instance serializes with no values.
 */
public final class ChangePasswordRequest {

    // The given values are not kept by this class
    public ChangePasswordRequest(String oldPassword, String password, String passwordConfirmation) {
    }
}
