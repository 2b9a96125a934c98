package com.obvivex.entity;

import java.util.List;

/**
 * Holds a supplier's review summary: id, name, score, a RatingEntity and a list of ReView items.
 * It exposes getters only.
 */
public class SoldReviewEntity {

    private int supplier_id;
    private String name;
    private int score;
    private RatingEntity rating;
    /**
     * Read through getReviews, not a getter named after the field. ReViewEntiyt.getData maps each
     * ReView, using reseller as the name.
     */
    private List<ReView> comment;

    public int getScore() {
        return score;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public String getName() {
        return name;
    }

    public RatingEntity getRating() {
        return rating;
    }

    public List<ReView> getReviews() {
        return comment;
    }

    /**
     * One review, with content, an int score, the reseller, a create time string and an images
     * list. All of it is read-only except create_time.
     */
    public static class ReView {

        private String content;
        private int score;
        private String reseller;
        private String create_time;
        private List<String> images;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public String getReseller() {
            return reseller;
        }

        public int getScore() {
            return score;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
