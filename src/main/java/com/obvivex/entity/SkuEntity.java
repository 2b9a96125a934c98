/*
 * Read-only holder for one SKU's detail: text, images, price and shipping strings, the supplier's
 * name and score, a RatingEntity summary, reviews typed as ProductSkusEntity.Comment, and the
 * sizes in attr_info. Each size is an AttrInfoBean, which can be copied with clone() and printed
 * with toString().
 */
package com.obvivex.entity;

import java.util.List;

/**
 * One SKU page from product/productskuinfo. ship_charge and total_ship_charge are numeric
 * strings; attr_info lists the sizes.
 */
public class SkuEntity {

    private int sku_id;
    private String product_name;
    private String image;
    private List<String> image_list;
    private String desc;
    private String select;
    private String price;
    private String discount_price;
    /**
     * A float, unlike price and discount_price, which are strings.
     */
    private float discount;
    private String dispatch;
    private String ship_charge;
    private String total_ship_charge;
    private String supplier_name;
    /**
     * The supplier's own score, kept apart from the SKU's rating summary.
     */
    private float supplier_score;
    private RatingEntity rating;
    /**
     * Reuses ProductSkusEntity.Comment, so a change to that class also changes how these reviews
     * are read.
     */
    private List<ProductSkusEntity.Comment> comment;
    private List<AttrInfoBean> attr_info;

    public int getSku_id() {
        return sku_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public String getDesc() {
        return desc;
    }

    public String getSelect() {
        return select;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public float getDiscount() {
        return discount;
    }

    public String getDispatch() {
        return dispatch;
    }

    public String getShip_charge() {
        return ship_charge;
    }

    public String getTotal_ship_charge() {
        return total_ship_charge;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public float getSupplier_score() {
        return supplier_score;
    }

    public RatingEntity getRating() {
        return rating;
    }

    public List<ProductSkusEntity.Comment> getComment() {
        return comment;
    }

    public List<AttrInfoBean> getAttr_info() {
        return attr_info;
    }

    /**
     * A size of the SKU; id is the offer id sent to the cart.
     */
    public static class AttrInfoBean implements Cloneable {

        private int id;
        private String size;
        /**
         * A double here, while the SKU's price is a String, so comparing the two needs parsing.
         */
        private double price;

        public int getId() {
            return id;
        }

        public String getSize() {
            return size;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Object.clone makes a shallow field copy, and the fields are two primitives and an
         * immutable String, so the copy shares nothing mutable. Implementing Cloneable is what
         * keeps super.clone() from throwing.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public String toString() {
            // Lists all three fields with size in single quotes, for example AttrInfoBean{id=5,
            // size='M', price=10.0}.
            return "AttrInfoBean{" +
                    "id=" + id +
                    ", size='" + size + '\'' +
                    ", price=" + price +
                    '}';
        }
    }
}
