/*
 * Switches a ViewAnimator between named states by child position: loading is 0, content 1, error 2
 * and empty 3, so the children in the layout must be in that order. Every switch also makes the
 * animator visible.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewAnimator extends android.widget.ViewAnimator {
    public ViewAnimator(Context context) {
        super(context);
    }

    public ViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        setDisplayedChild(0);
    }

    public void showContent() {
        setDisplayedChild(1);
    }

    public void showError() {
        setDisplayedChild(2);
    }

    public void showEmpty() {
        setDisplayedChild(3);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        // Visibility is set even when the requested child is already shown, so a hidden animator
        // reappears on any state call.
        setVisibility(View.VISIBLE);
        // Skipping the super call for the current child leaves that child as it is instead of
        // running the switch again.
        if (getDisplayedChild() != whichChild) {
            super.setDisplayedChild(whichChild);
        }
    }

    /**
     * Matches children by id and shows the first one with the same id; if none matches, nothing
     * changes, not even the visibility.
     */
    public void setDisplayedChild(final View view) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i).getId() == view.getId()) {
                setDisplayedChild(i);
                return;
            }
        }
    }
}
