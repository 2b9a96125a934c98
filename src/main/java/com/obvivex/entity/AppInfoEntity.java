/*
 * Holds one order id, set only by the constructor; there is no getter.
 */
package com.obvivex.entity;

public class AppInfoEntity {
    int order_id;
    public AppInfoEntity(int order_id) {
        this.order_id=order_id;
    }
}
