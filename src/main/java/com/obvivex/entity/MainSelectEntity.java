/*
 * Carries one int selection value, set by the constructor and kept in a public field.
 */
package com.obvivex.entity;

public class MainSelectEntity {
    public int select=0;

    public MainSelectEntity(int select) {
        this.select = select;
    }
}
