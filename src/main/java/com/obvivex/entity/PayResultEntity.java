/*
 * Holds the values that come back after a payment step, an order number and two rzp strings. All
 * three are stored and returned as given, with no checks.
 */
package com.obvivex.entity;

public class PayResultEntity {

    private String order_number;
    private String rzp_key_id;
    private String rzp_order_id;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getRzp_key_id() {
        return rzp_key_id;
    }

    public void setRzp_key_id(String rzp_key_id) {
        this.rzp_key_id = rzp_key_id;
    }

    public String getRzp_order_id() {
        return rzp_order_id;
    }

    public void setRzp_order_id(String rzp_order_id) {
        this.rzp_order_id = rzp_order_id;
    }
}
