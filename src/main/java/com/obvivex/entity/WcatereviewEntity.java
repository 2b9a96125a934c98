/*
 * Read-only reviews answer: a RatingEntity summary and a list of CommentBean rows. CommentBean has
 * the same five fields as ProductSkusEntity.Comment but is a separate class, so rows cannot pass
 * between the two without copying.
 */
package com.obvivex.entity;

import java.util.List;

/**
 * Reviews of a SKU or a catalog (reviews/skureview, reviews/wcatereview).
 */
public class WcatereviewEntity {

    private RatingEntity rating;
    private List<CommentBean> comment;

    public RatingEntity getRating() {
        return rating;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * One review.
     */
    public static class CommentBean {

        private String name;
        private String create_time;
        /**
         * The score of a single review, an int, while the average in RatingEntity is a float.
         */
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
