package com.cyreza.vehicleapp.data.model.api.request;

import d.a.d.v.c_2;

import g.z.c.l_2;

/**
 * Body for a login.
 */
public final class LogInRequest {
    @c_2("userId")
    private final String userId;
    @c_2("password")
    private final String password;

    public LogInRequest() {
        this("", "");
    }

    public LogInRequest(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogInRequest) {
                LogInRequest other = (LogInRequest) o;
                // Both fields must match for two requests to be equal.
                if (l_2.a(userId, other.userId) && l_2.a(password, other.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 * hash(userId) + hash(password), counting a null field as 0.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output includes the password in plain text.
        return "LogInRequest(userId=" + userId + ", password=" + password + ")";
    }
}
