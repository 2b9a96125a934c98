/*
 * Read-only login pair; reseller_id is a string, not a number, and neither field has a setter.
 */
package com.obvivex.entity;

/**
 * Login result of reseller/sms/active.
 */
public class TokenEntity {

    private String token;
    private String reseller_id;

    public String getToken() {
        return token;
    }

    public String getReseller_id() {
        return reseller_id;
    }
}
