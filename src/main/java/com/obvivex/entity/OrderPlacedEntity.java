/*
 * Holds the figures for a placed order as floats, together with its order number, payment method,
 * supplier and a mark counter. Each value is stored and returned unchanged, and no method derives
 * one figure from another, such as a total from its parts.
 */
package com.obvivex.entity;

public class OrderPlacedEntity {

    private float cod_charge;
    /**
     * final_customer_price, margin_earned and total_price are separate stored floats; setting one
     * does not change the others.
     */
    private float final_customer_price;
    private float margin_earned;
    private String order_number;
    private String payment_method;
    /**
     * Float amounts keep about seven significant digits, so a value such as 1234567.89f loses its
     * last digits.
     */
    private float ship_charge;
    private float total_price;
    private float product_charge;
    private String supplier;
    /**
     * Only a getter is declared for mark and no method here assigns it, so a new instance reads 0.
     */
    private int mark;

    public float getCod_charge() {
        return cod_charge;
    }

    public void setCod_charge(float cod_charge) {
        this.cod_charge = cod_charge;
    }

    public float getFinal_customer_price() {
        return final_customer_price;
    }

    public void setFinal_customer_price(float final_customer_price) {
        this.final_customer_price = final_customer_price;
    }

    public float getMargin_earned() {
        return margin_earned;
    }

    public void setMargin_earned(float margin_earned) {
        this.margin_earned = margin_earned;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public float getShip_charge() {
        return ship_charge;
    }

    public void setShip_charge(float ship_charge) {
        this.ship_charge = ship_charge;
    }

    public float getTotal_price() {
        return total_price;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    public float getProduct_charge() {
        return product_charge;
    }

    public void setProduct_charge(float product_charge) {
        this.product_charge = product_charge;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public int getMark() {
        return mark;
    }
}
