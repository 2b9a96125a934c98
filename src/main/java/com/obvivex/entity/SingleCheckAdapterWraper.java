/*
 * Pairs a SingleCheckAdapter with a selected id string. The constructor needs both, and the
 * setters let either be replaced later without touching the other.
 */
package com.obvivex.entity;

import unnamed.SingleCheckAdapter;

public class SingleCheckAdapterWraper {
    private SingleCheckAdapter singleCheckAdapter;
    private String selectID;

    /**
     * Stores the given references as they are, with no null check, so either field can start out
     * null.
     */
    public SingleCheckAdapterWraper(SingleCheckAdapter singleCheckAdapter, String selectID) {
        this.singleCheckAdapter = singleCheckAdapter;
        this.selectID = selectID;
    }

    public SingleCheckAdapter getSingleCheckAdapter() {
        return singleCheckAdapter;
    }

    public void setSingleCheckAdapter(SingleCheckAdapter singleCheckAdapter) {
        this.singleCheckAdapter = singleCheckAdapter;
    }

    public String getSelectID() {
        return selectID;
    }

    public void setSelectID(String selectID) {
        this.selectID = selectID;
    }
}
