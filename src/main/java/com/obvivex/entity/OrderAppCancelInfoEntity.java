/*
 * Read-only holder for a cancel reason, a canceller string and an order_uncomment string, each
 * with a getter and no setter.
 */
package com.obvivex.entity;

public class OrderAppCancelInfoEntity {

    String cancel_reason;
    String canceller;
    String order_uncomment;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getCanceller() {
        return canceller;
    }

    public String getOrder_uncomment() {
        return order_uncomment;
    }
}
