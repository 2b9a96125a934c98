package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginResult: the result of a successful login. No login
 * succeeds here, so none is ever made.
 */
public class LoginResult {

    private LoginResult() {
    }
}
