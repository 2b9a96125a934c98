/*
 * Holds two read-only double totals, both 0.0 until the fields are assigned.
 */
package com.obvivex.entity;

public class ResellerCountEntity {
    private double total_amount;
    private double total_margin;

    public double getTotal_amount() {
        return total_amount;
    }

    public double getTotal_margin() {
        return total_margin;
    }
}
