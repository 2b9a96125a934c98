/*
 * Wraps one media id string, set once by the constructor; there is no getter.
 */
package com.obvivex.entity;

public class AttachedMediaEntity {
    private String media_fbid;
    public AttachedMediaEntity(String media_fbid) {
        this.media_fbid=media_fbid;
    }
}
