/*
 * Holds process-wide session state: device token, retry count, login flag and current user, all
 * reached through one lazily created instance from getInstance. The fields start as null, 0, false
 * and null, and the setters overwrite them without checks.
 */
package com.cyreza.vehicleapp.globals;

import com.cyreza.vehicleapp.data.model.others.User;

public class SessionManager {

    private static SessionManager instance;

    private String deviceToken;
    private int retryCount = 0;
    private boolean loggedIn = false;

    private User user;

    public SessionManager() {

    }

    /**
     * synchronized so that two first calls on different threads cannot each create an instance.
     */
    public static synchronized SessionManager getInstance(){
        if(null == instance){
            instance = new SessionManager();
        }
        return instance;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getAuthHeader() {
        // A user must be set first: with none, user is null and this throws, so check hasUser
        // before calling.
        return String.format("Bearer %s", user.getAccessToken());
    }

    public User getUser() {
        return user;
    }

    public boolean hasUser(){
        return user != null;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
