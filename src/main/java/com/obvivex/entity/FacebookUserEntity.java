package com.obvivex.entity;

/**
 * The signed-in Facebook user (Graph API /me).
 */
public class FacebookUserEntity {

    private String id;

    public String getId() {
        return id;
    }
}
