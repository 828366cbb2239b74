/*
 * Stand-in for firebase-iid InstanceIdResult: the device token of this install.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
