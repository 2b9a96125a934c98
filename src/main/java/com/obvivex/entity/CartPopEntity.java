/*
 * Plain holder for a popup message and a mark string, each with a getter and setter that do no
 * checking.
 */
package com.obvivex.entity;

public class CartPopEntity {
    private String pop_msg;

    public String getPop_msg() {
        return pop_msg;
    }

    public void setPop_msg(String pop_msg) {
        this.pop_msg = pop_msg;
    }

    private String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
