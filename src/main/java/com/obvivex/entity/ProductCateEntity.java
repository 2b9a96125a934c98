/*
 * Holds a product category page: a total count, two id strings and the list of product entries in
 * son. SonBean carries each entry's prices, flags, images and score.
 */
package com.obvivex.entity;

import java.util.List;

public class ProductCateEntity {

    private int total;
    private String wsort_id;
    private String wu_id;
    /**
     * Null until setSon is called. getSon returns this same list, so changes made through it show
     * up here.
     */
    private List<SonBean> son;

    public int getTotal() {
        return total;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getWsort_id() {
        return wsort_id;
    }

    public void setWsort_id(String wsort_id) {
        this.wsort_id = wsort_id;
    }

    public String getWu_id() {
        return wu_id;
    }

    public void setWu_id(String wu_id) {
        this.wu_id = wu_id;
    }

    /**
     * Prints only son. The list formats each element with Object's default toString, since SonBean
     * defines none, and a null list prints as son=null.
     */
    @Override
    public String toString() {
        return "ProductCateEntity{" +
                "son=" + son +
                '}';
    }

    /**
     * One product entry. Some prices are Strings while discount and score are floats.
     */
    public static class SonBean {

        /**
         * discount_price, price, ship_charge and total_ship_charge are Strings and have to be
         * parsed before any arithmetic; discount is a separate float that nothing here applies to
         * them.
         */
        private String discount_price;
        private float discount;
        private String price;
        private String title;
        private String ship_charge;
        private String total_ship_charge;
        private int id;
        /**
         * wish, out_stock, international and cod_available are ints that default to 0, so callers
         * test them against numbers rather than as booleans.
         */
        private int wish;
        private String share_msg;
        private float score;
        private int out_stock;
        private List<String> images;
        private int international;
        private int cod_available;

        /**
         * Takes a float, while getScore returns a String, so the two sides of this pair have
         * different types.
         */
        public void setScore(float score) {
            this.score = score;
        }

        public int getOut_stock() {
            return out_stock;
        }

        public void setOut_stock(int out_stock) {
            this.out_stock = out_stock;
        }

        public int getInternational() {
            return international;

        }

        public void setInternational(int international) {
            this.international = international;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCod_available() {
            return cod_available;
        }

        public void setCod_available(int cod_available) {
            this.cod_available = cod_available;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal_ship_charge() {
            return total_ship_charge;
        }

        public void setTotal_ship_charge(String total_ship_charge) {
            this.total_ship_charge = total_ship_charge;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShip_charge() {
            return ship_charge;
        }

        public void setShip_charge(String ship_charge) {
            this.ship_charge = ship_charge;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWish() {
            return wish;
        }

        public void setWish(int wish) {
            this.wish = wish;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(String share_msg) {
            this.share_msg = share_msg;
        }

        /**
         * Formats the float with String.valueOf, so 4.5f gives "4.5", 4f gives "4.0" and an unset
         * score gives "0.0".
         */
        public String getScore() {
            return String.valueOf(score);
        }
    }
}
