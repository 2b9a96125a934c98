/*
 * Expandable multi-check group that adds a count, a string id and a three-way checked state to the
 * library group, which holds the title and child items. The state starts as State_Uncheck and
 * changes only through setCheckedState. That setter accepts any int without checking it against
 * the three constants.
 */
package com.obvivex.entity;

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup;

import java.util.List;

public class GroupEntity extends MultiCheckExpandableGroup {


    private int count;
    private String id;

    public final static int State_Check = 1;
    public final static int State_Uncheck = 2;
    public final static int State_Indeterminate = 3;


    private int checkedState;


    public GroupEntity(String title, int count, String id, List items) {
        super(title, items);
        this.count = count;
        this.id = id;
        checkedState=State_Uncheck;
    }

    public int getCheckedState() {
        return checkedState;
    }

    public void setCheckedState(int checkedState) {
        this.checkedState = checkedState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
