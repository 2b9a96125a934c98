/*
 * Holds one page of the order list: total is the count the server reports for the whole list, and
 * res holds only the rows of this page. No field has a setter, so all values come from the
 * response and are read-only here.
 */
package com.obvivex.entity;

import java.util.List;

/**
 * One page of order/app/list.
 */
public class OrderAppListEntity {

    private int total;
    private List<ResBean> res;

    public int getTotal() {
        return total;
    }

    public List<ResBean> getRes() {
        return res;
    }

    /**
     * One order row of the list.
     */
    public static class ResBean {

        private int id;
        private String order_number;
        private String create_time;
        private String en_name;
        private String image;
        /**
         * Kept as the server's string and not parsed into a number.
         */
        private String price;
        private String consumer_name;

        public int getId() {
            return id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getConsumer_name() {
            return consumer_name;
        }
    }
}
