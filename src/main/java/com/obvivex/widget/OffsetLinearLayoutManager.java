package com.obvivex.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Vertical LinearLayoutManager whose computeVerticalScrollOffset is the real distance scrolled in
 * pixels, even when the items have different heights. It remembers the height (with margins) of
 * every item it has shown and adds up the heights of the items above the first visible one. The
 * scroll range is measured the same way (items not seen yet count as the average height), so that
 * canScrollVertically tells the end of the list, where loading more starts.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        rememberHeights();
    }

    private void rememberHeights() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            heights.put(getPosition(child),
                    getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin);
        }
    }

    private int height(int position, int average) {
        Integer height = heights.get(position);
        return height == null ? average : height;
    }

    private int averageHeight() {
        if (heights.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (int height : heights.values()) {
            sum += height;
        }
        return (int) (sum / heights.size());
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        rememberHeights();
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) firstView.getLayoutParams();
        int offset = getPaddingTop() - (getDecoratedTop(firstView) - params.topMargin);
        int average = averageHeight();
        for (int i = 0; i < firstPosition; i++) {
            offset += height(i, average);
        }
        return offset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        rememberHeights();
        int average = averageHeight();
        int range = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            range += height(i, average);
        }
        return range;
    }
}
