package com.thoughtbot.expandablecheckrecyclerview;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener;
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Stand-in for the expandable check RecyclerView library's CheckableChildRecyclerViewAdapter: a
 * two-level list of groups, each followed by its children while it is expanded (all start
 * collapsed). A click on a group row expands or collapses it; a click on a child row toggles the
 * child's check, records it in its group and calls the OnCheckChildClickListener.
 */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends CheckableChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener, OnChildCheckChangedListener {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private static final String EXPANDED_STATE_KEY = "expandable_recyclerview_adapter_expand_state_map";
    private static final String CHECKED_STATE_KEY = "check_expandable_recyclerview_adapter_check_state";

    private final List<? extends CheckedExpandableGroup> groups;
    private boolean[] expanded;
    private OnCheckChildClickListener childClickListener;

    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract CVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CVH holder, int flatPosition, CheckedExpandableGroup group, int childIndex);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public void setChildClickListener(OnCheckChildClickListener listener) {
        this.childClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (isExpanded(i) ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        CVH holder = onCreateCheckChildViewHolder(parent, viewType);
        holder.setOnChildCheckedListener(this);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        CheckedExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (isExpanded(at[0])) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            CVH childHolder = (CVH) holder;
            childHolder.onBindViewHolder(position, group.isChildChecked(at[1]));
            onBindCheckChildViewHolder(childHolder, position, group, at[1]);
        }
    }

    /**
     * Expands or collapses the group at the given adapter position.
     *
     * @return true if the group is now expanded
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (flatPos < 0) {
            return false;
        }
        int groupIndex = unflatten(flatPos)[0];
        int childCount = groups.get(groupIndex).getItemCount();
        // Toggling here only flips the flag and notifies the RecyclerView. In this stub no
        // expand/collapse listener or extra group-click listener is told, unlike the library,
        // whose adapter also calls a listener set with setOnGroupExpandCollapseListener on each
        // expand or collapse.
        expanded[groupIndex] = !isExpanded(groupIndex);
        if (expanded[groupIndex]) {
            notifyItemRangeInserted(flatPos + 1, childCount);
        } else {
            notifyItemRangeRemoved(flatPos + 1, childCount);
        }
        return expanded[groupIndex];
    }

    @Override
    public void onChildCheckChanged(View view, boolean checked, int flatPos) {
        if (flatPos < 0) {
            return;
        }
        int[] at = unflatten(flatPos);
        CheckedExpandableGroup group = groups.get(at[0]);
        group.onChildClicked(at[1], checked);
        if (childClickListener != null) {
            childClickListener.onCheckChildCLick(view, checked, group, at[1]);
        }
    }

    /**
     * Saves which groups are expanded and which children are checked.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBooleanArray(EXPANDED_STATE_KEY, expanded.clone());
        Bundle checked = new Bundle();
        for (int i = 0; i < groups.size(); i++) {
            checked.putBooleanArray(String.valueOf(i), groups.get(i).selectedChildren);
        }
        savedInstanceState.putBundle(CHECKED_STATE_KEY, checked);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        boolean[] savedExpanded = savedInstanceState.getBooleanArray(EXPANDED_STATE_KEY);
        if (savedExpanded != null && savedExpanded.length == groups.size()) {
            expanded = savedExpanded;
        }
        Bundle checked = savedInstanceState.getBundle(CHECKED_STATE_KEY);
        if (checked != null) {
            for (int i = 0; i < groups.size(); i++) {
                boolean[] selected = checked.getBooleanArray(String.valueOf(i));
                if (selected != null && selected.length == groups.get(i).selectedChildren.length) {
                    groups.get(i).selectedChildren = selected;
                }
            }
        }
        notifyDataSetChanged();
    }

    private boolean isExpanded(int groupIndex) {
        return groupIndex < expanded.length && expanded[groupIndex];
    }

    /**
     * Maps an adapter position to {group index, child index}; the child index is -1 for the group
     * row itself.
     */
    private int[] unflatten(int position) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (position == start) {
                return new int[]{i, -1};
            }
            int size = 1 + (isExpanded(i) ? groups.get(i).getItemCount() : 0);
            if (position < start + size) {
                return new int[]{i, position - start - 1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }
}
