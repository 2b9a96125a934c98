/*
 * Holds two list filters, keywords and order_status, behind accessors whose names differ from the
 * fields.
 */
package com.obvivex.entity;

public class OrderListFilterEntity {

    /**
     * Package-private fields, so other classes in com.obvivex.entity can also read and write them
     * directly.
     */
    String keywords;
   String order_status;

    /**
     * Returns order_status; setDrder_status writes the same field.
     */
    public String getDrder_status() {
        return order_status;
    }

    /**
     * Returns keywords; setTitle writes the same field.
     */
    public String getTitle() {
        return keywords;
    }


    public void setDrder_status(String drder_status) {
        this.order_status = drder_status;
    }

    public void setTitle(String title) {
        this.keywords = title;
    }
}
