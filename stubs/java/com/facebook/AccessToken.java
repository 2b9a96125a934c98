package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken: nobody can log in to Facebook here, so there is
 * never a current token.
 */
public final class AccessToken {

    private AccessToken() {
    }

    /**
     * @return always null: nobody is logged in
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
