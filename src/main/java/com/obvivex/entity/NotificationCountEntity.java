package com.obvivex.entity;

/**
 * Unread notification count from subscription/notification_count.
 */
public class NotificationCountEntity {

    private int total;

    public int getTotal() {
        return total;
    }
}
