/*
 * Pairs an int order_id, which defaults to 0, with an rzy_order_number string that stays null
 * until set.
 */
package com.obvivex.entity;

public class PlaceOrderEntity {

    private int order_id;
    private String rzy_order_number;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getRzy_order_number() {
        return rzy_order_number;
    }

    public void setRzy_order_number(String rzy_order_number) {
        this.rzy_order_number = rzy_order_number;
    }
}
