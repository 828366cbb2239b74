/*
 * Holds the user name, number plate and phone of a profile-update body under Gson keys, with
 * equality, hashing and a string form over all three fields.
 */
package com.cyreza.vehicleapp.data.model.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInforRequest {
    @SerializedName("userName")
    private final String userName;
    @SerializedName("numberPlate")
    private final String numberPlate;
    @SerializedName("phone")
    private final String phone;

    /**
     * Defaults all three fields to empty strings.
     */
    public UpdateInforRequest() {
        this("", "", "");
    }

    /**
     * The parameter order is user name, number plate, phone, which differs from the user name,
     * phone, number plate order in SignUpRequest.
     */
    public UpdateInforRequest(String userName, String numberPlate, String phone) {
        this.userName = userName;
        this.numberPlate = numberPlate;
        this.phone = phone;
    }

    /**
     * Compares the three fields in order and stops at the first difference, where a null matches
     * only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateInforRequest) {
                UpdateInforRequest other = (UpdateInforRequest) o;
                if (Intrinsics.areEqual(userName, other.userName) && Intrinsics.areEqual(numberPlate, other.numberPlate)
                        && Intrinsics.areEqual(phone, other.phone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((userName * 31 + numberPlate) * 31) + phone, counting null as 0; for example,
        // userName "a" (hash 97) with the other two null gives 97 * 31 * 31 = 93217.
        int result = (userName != null ? userName.hashCode() : 0) * 31;
        result = (result + (numberPlate != null ? numberPlate.hashCode() : 0)) * 31;
        return result + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the three fields in declaration order inside UpdateInforRequest(...).
        return "UpdateInforRequest(userName=" + userName + ", numberPlate=" + numberPlate + ", phone=" + phone + ")";
    }
}
