package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Stand-in for the expandable check RecyclerView library's CheckedExpandableGroup: a group that
 * keeps a checked flag per child.
 */
public abstract class CheckedExpandableGroup extends ExpandableGroup {

    public boolean[] selectedChildren;

    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
        selectedChildren = new boolean[items == null ? 0 : items.size()];
    }

    public void checkChild(int childIndex) {
        selectedChildren[childIndex] = true;
    }

    public void unCheckChild(int childIndex) {
        selectedChildren[childIndex] = false;
    }

    public boolean isChildChecked(int childIndex) {
        return childIndex < selectedChildren.length && selectedChildren[childIndex];
    }

    /**
     * Records a click on a child that left it checked or unchecked.
     */
    public abstract void onChildClicked(int childIndex, boolean checked);
}
