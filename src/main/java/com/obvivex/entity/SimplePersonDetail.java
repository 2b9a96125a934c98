/*
 * Immutable value: the three strings are set once in the constructor without checks, so null or
 * empty input is kept as given.
 */
package com.obvivex.entity;

/**
 * Sender name, email and state entered in the edit-detail dialog.
 */
public class SimplePersonDetail {

    private String name;
    private String email;
    private String state;

    public SimplePersonDetail(String name, String email, String state) {
        this.name = name;
        this.email = email;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getState() {
        return state;
    }
}
