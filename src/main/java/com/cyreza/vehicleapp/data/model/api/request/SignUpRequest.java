package com.cyreza.vehicleapp.data.model.api.request;

import d.a.d.v.c_2;

import g.z.c.l_2;

/**
 * Body for sign-up; all six fields take part in equals, hashCode and toString.
 */
public final class SignUpRequest {
    @c_2("email")
    private final String email;
    @c_2("password")
    private final String password;
    @c_2("passwordConfirmation")
    private final String passwordConfirmation;
    @c_2("userName")
    private final String userName;
    @c_2("phone")
    private final String phone;
    @c_2("numberPlate")
    private final String numberPlate;

    public SignUpRequest() {
        // The default instance has every field set to an empty string.
        this("", "", "", "", "", "");
    }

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

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SignUpRequest) {
                SignUpRequest other = (SignUpRequest) o;
                // All six fields must match, compared null-safely.
                if (l_2.a(email, other.email) && l_2.a(password, other.password)
                        && l_2.a(passwordConfirmation, other.passwordConfirmation)
                        && l_2.a(userName, other.userName) && l_2.a(phone, other.phone)
                        && l_2.a(numberPlate, other.numberPlate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chained 31-multiplier hash in field order. For example, with all fields null the result
        // is 0. Reordering the fields changes the value.
        int result = (email != null ? email.hashCode() : 0) * 31;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        result = (result + (passwordConfirmation != null ? passwordConfirmation.hashCode() : 0)) * 31;
        result = (result + (userName != null ? userName.hashCode() : 0)) * 31;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        return result + (numberPlate != null ? numberPlate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output includes both passwords in plain text.
        return "SignUpRequest(email=" + email + ", password=" + password + ", passwordConfirmation="
                + passwordConfirmation + ", userName=" + userName + ", phone=" + phone + ", numberPlate="
                + numberPlate + ")";
    }
}
