/*
 * One page of notifications. The rows are read from the response but can also be changed on the
 * device. setIs_read lets a row's read state change without a reload. show is computed after a
 * page is loaded, to group rows by date.
 */
package com.obvivex.entity;

import java.util.List;

/**
 * One page of subscription/push_notification.
 */
public class PushNotificationListEntity {

    private int total;
    private List<NotificationDataBean> notification_data;

    public int getTotal() {
        return total;
    }

    public List<NotificationDataBean> getNotification_data() {
        return notification_data;
    }

    /**
     * One notification. subscription_type 0/1 opens a catalog and 2 an order, both by jump_id.
     * show is set on the device: true for the first row of a date.
     */
    public static class NotificationDataBean {

        private int id;
        private String title;
        private String content;
        private String create_at;
        private int is_read;
        /**
         * A string, so the values 0, 1 and 2 must be compared as text, not as ints.
         */
        private String subscription_type;
        private String jump_id;
        /**
         * False until setShow runs, so a newly loaded page has no date headers until show has been
         * computed for its rows.
         */
        private boolean show;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_at() {
            return create_at;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getSubscription_type() {
            return subscription_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
