package com.obvivex.entity;

/**
 * Graph API answer that carries the id of the created object (an album).
 */
public class ResponseEntity {

    private String id;

    public String getId() {
        return id;
    }
}
