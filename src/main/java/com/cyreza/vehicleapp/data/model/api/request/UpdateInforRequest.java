package com.cyreza.vehicleapp.data.model.api.request;

import d.a.d.v.c_2;

import g.z.c.l_2;

/**
 * Body for a profile update.
 */
public final class UpdateInforRequest {
    @c_2("userName")
    private final String userName;
    @c_2("numberPlate")
    private final String numberPlate;
    @c_2("phone")
    private final String phone;

    public UpdateInforRequest() {
        this("", "", "");
    }

    public UpdateInforRequest(String userName, String numberPlate, String phone) {
        this.userName = userName;
        this.numberPlate = numberPlate;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateInforRequest) {
                UpdateInforRequest other = (UpdateInforRequest) o;
                // Every field is compared null-safely, and all three must match.
                if (l_2.a(userName, other.userName) && l_2.a(numberPlate, other.numberPlate)
                        && l_2.a(phone, other.phone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chained 31-multiplier hash over userName, numberPlate and phone, in that order,
        // consistent with equals.
        int result = (userName != null ? userName.hashCode() : 0) * 31;
        result = (result + (numberPlate != null ? numberPlate.hashCode() : 0)) * 31;
        return result + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdateInforRequest(userName=" + userName + ", numberPlate=" + numberPlate + ", phone=" + phone + ")";
    }
}
