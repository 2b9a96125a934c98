package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

/**
 * Stand-in for the expandable check RecyclerView library's OnChildCheckChangedListener: how a
 * child holder tells its adapter that its row was clicked.
 */
public interface OnChildCheckChangedListener {
    void onChildCheckChanged(View view, boolean checked, int flatPos);
}
