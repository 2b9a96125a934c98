/*
 * Wraps a single integer field, is_force_update, exposed through a plain getter and setter.
 */
package com.obvivex.entity;

public class VersionCodeEntity {
    private int is_force_update;

    public int getIs_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(int is_force_update) {
        this.is_force_update = is_force_update;
    }
}
