package com.obvivex.entity;

import java.util.List;

/**
 * Cart content from reseller/cart/list. mark 0 means the cart is empty; new_mark 1 disables
 * cash on delivery and 2 enables it.
 */
public class CartEntity {

    private int mark;
    private int new_mark;
    private List<ItemsBean> items;
    private float product_charges;
    private float ship_charges;
    private float cod_charge;
    private float total_price;

    public int getMark() {
        return mark;
    }

    public int getNew_mark() {
        return new_mark;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public float getProduct_charges() {
        return product_charges;
    }

    public float getShip_charges() {
        return ship_charges;
    }

    public float getCod_charge() {
        return cod_charge;
    }

    public float getTotal_price() {
        return total_price;
    }

    /**
     * One cart line. attr_info lists the sizes the line can switch to.
     */
    public static class ItemsBean {

        private int offer_id;
        private String title;
        private String supplier;
        private String price;
        private String image;
        private int num;
        private int stock;
        private List<AttrInfoBean> attr_info;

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

        public String getImage() {
            return image;
        }

        public int getNum() {
            return num;
        }

        public int getStock() {
            return stock;
        }

        public List<AttrInfoBean> getAttr_info() {
            return attr_info;
        }

        /**
         * A size of the product and the offer that sells it.
         */
        public static class AttrInfoBean {

            private int offer_id;
            private String size;

            public int getOffer_id() {
                return offer_id;
            }

            public String getSize() {
                return size;
            }
        }
    }
}
