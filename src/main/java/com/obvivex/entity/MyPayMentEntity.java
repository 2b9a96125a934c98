/*
 * Holds a total and a list of delivered orders. Each order has an id, a delivery timestamp, a
 * message, a show flag and a date string that is formatted on first use.
 */
package com.obvivex.entity;

import java.util.List;

import unnamed.DateUtils;

public class MyPayMentEntity {


    private int total;
    private List<DeliveriedOrdersBean> deliveried_orders;

    public List<DeliveriedOrdersBean> getDeliveried_orders() {
        return deliveried_orders;
    }

    public void setDeliveried_orders(List<DeliveriedOrdersBean> deliveried_orders) {
        this.deliveried_orders = deliveried_orders;
    }

    public int getTotal() {
        return total;
    }

    public static class DeliveriedOrdersBean {

        private int order_id;
        private long deliveried_date;
        private String deliveried_msg;
        private String time;
        /**
         * Starts false and changes only through setShow.
         */
        private boolean show = false;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getOrder_id() {
            return order_id;
        }

        public long getDeliveried_date() {
            return deliveried_date;
        }

        public void setDeliveried_date(long deliveried_date) {
            this.deliveried_date = deliveried_date;
        }

        public String getDeliveried_msg() {
            return deliveried_msg;
        }

        public void setDeliveried_msg(String deliveried_msg) {
            this.deliveried_msg = deliveried_msg;
        }

        /**
         * Formats the delivery date once with the pattern MMM,dd yyyy and caches the text.
         * synchronized stops two threads from filling the cache at the same time. A later
         * setDeliveried_date does not refresh the cached text.
         */
        public synchronized String getTime()
        {
            if(time==null)
            {
                time= DateUtils.getCreateTime(getDeliveried_date(),"MMM,dd yyyy");
            }
            return time;
        }
    }
}
