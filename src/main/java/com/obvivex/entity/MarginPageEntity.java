/*
 * Read-only reply model with no setters: the page totals are floats, while each item keeps its
 * price as a String next to a separate currency. Unlike the cart's reply, it carries a
 * margin_price, and it can carry the delivery address.
 */
package com.obvivex.entity;

import java.util.List;

/**
 * Charges and items from reseller/margin_cart. address is the chosen delivery address, sent
 * only when the request names one.
 */
public class MarginPageEntity {

    private float product_charges;
    private float ship_charges;
    private float cod_charge;
    private float margin_price;
    private float total_price;
    private List<ItemsBean> items;
    /**
     * This is a SingleAddressEntity object, which the caller should check for null before use,
     * since the reply carries it only when an address is named.
     */
    private SingleAddressEntity address;

    public float getProduct_charges() {
        return product_charges;
    }

    public float getShip_charges() {
        return ship_charges;
    }

    public float getCod_charge() {
        return cod_charge;
    }

    public float getMargin_price() {
        return margin_price;
    }

    public float getTotal_price() {
        return total_price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public SingleAddressEntity getAddress() {
        return address;
    }

    /**
     * Unlike CartEntity's line, attr_info here is a single object rather than a list of sizes, and
     * the line adds a currency.
     */
    public static class ItemsBean {

        private int offer_id;
        private String title;
        private String supplier;
        /**
         * The price is kept as the String sent and is not parsed into a number, unlike the float
         * totals above.
         */
        private String price;
        private String currency;
        private String image;
        private int num;
        private AttrInfoBean attr_info;

        public int getOffer_id() {
            return offer_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public String getImage() {
            return image;
        }

        public int getNum() {
            return num;
        }

        public AttrInfoBean getAttr_info() {
            return attr_info;
        }

        /**
         * The size bought.
         */
        public static class AttrInfoBean {

            private String size;

            public String getSize() {
                return size;
            }
        }
    }
}
