/*
 * Mutable holder with a getter and a setter for each field and no constructor that takes values,
 * so every value stays null or zero until its setter runs.
 */
package com.obvivex.entity;

/**
 * What the Razorpay checkout of a pending order needs; built on the device.
 */
public class RazpayEntity {

    private String order_id;
    private String order_number;
    private String currency;
    private String phone;
    /**
     * The only numeric field, and a float, so it carries float rounding; the identifiers, currency
     * and phone are strings.
     */
    private float totalPrice;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
