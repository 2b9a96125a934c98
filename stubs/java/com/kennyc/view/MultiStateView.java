package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the MultiStateView library's MultiStateView: a FrameLayout that shows one of four
 * states. Its direct children are sorted by their android:tag when added: "error", "empty" and
 * "loading" mark the view of that state; every other child (no tag, "content", or any other tag)
 * is content. Only the current state's views are visible; a state with no view of its own shows
 * the content. The view starts in the content state.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /**
     * Key of the child tag that keeps each child's state. Keys must be at least 0x02000000 and
     * must not be an app resource id (those start at 0x7f000000).
     */
    private static final int STATE_TAG_KEY = 0x02f00001;

    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The state is read from the tag now, before data binding clears the tags of bound views.
        child.setTag(STATE_TAG_KEY, stateOf(child));
        super.addView(child, index, params);
        updateVisibility();
    }

    /**
     * Shows the views of the given state (one of the VIEW_STATE_ constants) and hides the others.
     */
    public void setViewState(int state) {
        viewState = state;
        updateVisibility();
    }

    private void updateVisibility() {
        int shown = hasStateView(viewState) ? viewState : VIEW_STATE_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateKeyOf(child) == shown ? View.VISIBLE : View.GONE);
        }
    }

    private boolean hasStateView(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            if (stateKeyOf(getChildAt(i)) == state) {
                return true;
            }
        }
        return false;
    }

    private static int stateKeyOf(View child) {
        Object state = child.getTag(STATE_TAG_KEY);
        return state instanceof Integer ? (Integer) state : VIEW_STATE_CONTENT;
    }

    private static int stateOf(View child) {
        Object tag = child.getTag();
        if ("error".equals(tag)) {
            return VIEW_STATE_ERROR;
        } else if ("empty".equals(tag)) {
            return VIEW_STATE_EMPTY;
        } else if ("loading".equals(tag)) {
            return VIEW_STATE_LOADING;
        }
        return VIEW_STATE_CONTENT;
    }
}
