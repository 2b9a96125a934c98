/*
 * Filter row whose name, count and id are fixed at construction, while checked can be toggled.
 * Nothing here keeps only one row of a group checked; that rests on whoever calls setChecked.
 */
package com.obvivex.entity;

/**
 * Row of a single-choice filter group (Rating, Discount).
 */
public class SingleCheckEntity {

    private String name;
    private int count;
    private String id;
    private boolean checked;

    public SingleCheckEntity(String name, int count, String id, boolean checked) {
        this.name = name;
        this.count = count;
        this.id = id;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
