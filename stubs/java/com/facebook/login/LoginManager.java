package com.facebook.login;

import android.app.Activity;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager: Facebook can't be reached, so a login attempt
 * opens nothing and no token is ever set.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing: the Facebook login screen it would open does not exist here.
     */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
    }
}
