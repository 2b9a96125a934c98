/*
 * getItemOffsets makes room after each item: space below it in a vertical list, or to its right in
 * a horizontal one, of size margin + height + margin. onDraw then draws the drawable into that gap
 * for each attached child, across the parent's padded size less the side margins. Both read the
 * same height and margin fields, so the drawn line always fits inside the space it reserved.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider after each item of a linear list, drawn with a drawable of the given height, inset by
 * the margins.
 */
public class ListDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * LinearLayoutManager.VERTICAL or HORIZONTAL.
     */
    private final int orientation;
    /**
     * Defaults to a 1-pixel line.
     */
    private int height = 1;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public ListDivider(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    /**
     * Thickness of the line in pixels.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // With marginTop 4, height 1 and marginBottom 4, each item, the last one included,
            // gets a 9 px gap below it.
            outRect.set(0, 0, 0, marginTop + height + marginBottom);
        } else {
            outRect.set(0, 0, marginLeft + height + marginRight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Loops over attached children only, so only on-screen items get a line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The child's own bottom margin is skipped first; with bottom 200, margin 0 and
                // marginTop 4, the line covers 204 to 205.
                int top = child.getBottom() + params.bottomMargin + marginTop;
                divider.setBounds(parent.getPaddingLeft() + marginLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - marginRight, top + height);
            } else {
                // The same as the vertical case, turned sideways: it starts after the child's
                // right margin plus marginLeft.
                int left = child.getRight() + params.rightMargin + marginLeft;
                divider.setBounds(left, parent.getPaddingTop() + marginTop,
                        left + height, parent.getHeight() - parent.getPaddingBottom() - marginBottom);
            }
            // One drawable is moved and drawn for each child in turn.
            divider.draw(c);
        }
    }
}
