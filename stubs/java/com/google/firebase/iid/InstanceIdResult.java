package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's InstanceIdResult: the registration token.
 */
public interface InstanceIdResult {

    String getToken();
}
