package com.thoughtbot.expandablecheckrecyclerview.models;

import java.util.List;

/**
 * Stand-in for the expandable check RecyclerView library's MultiCheckExpandableGroup: a group
 * whose children are checked independently of each other.
 */
public class MultiCheckExpandableGroup extends CheckedExpandableGroup {

    public MultiCheckExpandableGroup(String title, List items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        if (checked) {
            checkChild(childIndex);
        } else {
            unCheckChild(childIndex);
        }
    }
}
