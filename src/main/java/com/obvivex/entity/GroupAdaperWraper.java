/*
 * Pairs an ExpandableCheckAdapter with a boolean selected flag. Both are given to the constructor
 * and can be replaced through the setters, and the class has no other logic.
 */
package com.obvivex.entity;

import unnamed.ExpandableCheckAdapter;

public class GroupAdaperWraper {

    private ExpandableCheckAdapter groupAdapter;
    private boolean isSelected;

    public GroupAdaperWraper(ExpandableCheckAdapter groupAdapter, boolean isSelected) {
        this.groupAdapter = groupAdapter;
        this.isSelected = isSelected;
    }

    public ExpandableCheckAdapter getGroupAdapter() {
        return groupAdapter;
    }

    public void setGroupAdapter(ExpandableCheckAdapter groupAdapter) {
        this.groupAdapter = groupAdapter;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
