/*
 * Read-only summary in which each star count is its own field with its own getter rather than an
 * array, so code that walks the stars must call the five getters one by one.
 */
package com.obvivex.entity;

/**
 * Rating summary: average score, number of reviews and the count per star.
 */
public class RatingEntity {

    private float total_score;
    private int total;
    private int star1;
    private int star2;
    private int star3;
    private int star4;
    private int star5;

    public float getTotal_score() {
        return total_score;
    }

    public int getTotal() {
        return total;
    }

    public int getStar1() {
        return star1;
    }

    public int getStar2() {
        return star2;
    }

    public int getStar3() {
        return star3;
    }

    public int getStar4() {
        return star4;
    }

    public int getStar5() {
        return star5;
    }
}
