/*
 * Pairs a MultiCheckAdapter with a boolean selected flag. Both are set in the constructor and can
 * be replaced through the setters, and the class has no other logic.
 */
package com.obvivex.entity;

import unnamed.MultiCheckAdapter;

public class MultiCheckAdapterWraper {

    private MultiCheckAdapter multiCheckAdapter;
    private boolean isSelected;

    public MultiCheckAdapterWraper(MultiCheckAdapter multiCheckAdapter, boolean isSelected) {
        this.multiCheckAdapter = multiCheckAdapter;
        this.isSelected = isSelected;
    }

    public MultiCheckAdapter getMultiCheckAdapter() {
        return multiCheckAdapter;
    }

    public void setMultiCheckAdapter(MultiCheckAdapter multiCheckAdapter) {
        this.multiCheckAdapter = multiCheckAdapter;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
