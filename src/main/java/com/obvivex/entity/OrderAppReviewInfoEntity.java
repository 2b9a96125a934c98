package com.obvivex.entity;

import java.util.List;

/**
 * The reseller's own review of an order (reviews/reseller).
 */
public class OrderAppReviewInfoEntity {

    private int score;
    private String content;
    private List<String> images;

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
