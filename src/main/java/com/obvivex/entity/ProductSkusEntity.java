/*
 * Read-only holder for one catalog answer. It carries the catalog's own text and wish value, a
 * RatingEntity summary, the catalog's SKUs in son, and a preview of reviews, with total giving the
 * full review count. SonBean holds the prices and shipping of each SKU. Comment is also the review
 * type of SkuEntity, so changing it changes both answers.
 */
package com.obvivex.entity;

import java.util.List;

/**
 * A catalog (SPU) with its SKUs, rating and first reviews, from product/productsku.
 */
public class ProductSkusEntity {

    private int wcate_id;
    private String product_title;
    private String product_desc;
    private int wish;
    /**
     * Separate from the copy_text of each SonBean; the two may hold different values.
     */
    private String copy_text;
    private RatingEntity rating;
    private List<SonBean> son;
    /**
     * Number of reviews of the catalog; comment holds the first of them.
     */
    private int total;
    /**
     * Use total, not the size of this list, when the number of reviews is needed.
     */
    private List<Comment> comment;

    public int getWcate_id() {
        return wcate_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public int getWish() {
        return wish;
    }

    public String getCopy_text() {
        return copy_text;
    }

    public RatingEntity getRating() {
        return rating;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public int getTotal() {
        return total;
    }

    public List<Comment> getComment() {
        return comment;
    }

    /**
     * One SKU of the catalog. ship_charge and total_ship_charge are numeric strings.
     */
    public static class SonBean {

        private int id;
        private String product_name;
        private String product_code;
        private String image;
        /**
         * price and discount_price are strings while discount is a float, so any arithmetic must
         * parse the strings first.
         */
        private String price;
        private String discount_price;
        private float discount;
        private String dispatch;
        private String ship_charge;
        private String total_ship_charge;
        private String copy_text;

        public int getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getImage() {
            return image;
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

        public String getCopy_text() {
            return copy_text;
        }
    }

    /**
     * One review.
     */
    public static class Comment {

        /**
         * Has the same five fields as WcatereviewEntity.CommentBean but is a separate type, so a
         * row of one cannot be used where the other is expected.
         */
        private String name;
        private String create_time;
        private int score;
        private String content;
        private List<String> images;

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
