package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Stand-in for the expandable RecyclerView library's OnGroupClickListener: told when a group row
 * is clicked.
 */
public interface OnGroupClickListener {

    /**
     * @param flatPos the adapter position of the group row
     * @return true if the group is expanded after the click
     */
    boolean onGroupClick(int flatPos);
}
