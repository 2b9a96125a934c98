/*
 * Spaces items of a two-column RecyclerView grid: the first row gets a larger top gap than later
 * rows, and each column gets a wide outer side and a narrow inner side.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 2;


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column is the adapter position modulo two, so position 5 gives column 1, which takes the
        // narrow left and wide right gap.
        int column = position % spanCount; // item column
        int childCount = parent.getAdapter().getItemCount();

        if (position < spanCount) { // top edge
            outRect.top = UiColors.dimen12dp;
        } else {
            outRect.top = UiColors.dimen8dp;
        }
        if (column == 0) {
            outRect.left = UiColors.dimen16dp;
            outRect.right = UiColors.dimen6dp;
        } else {
            outRect.left = UiColors.dimen6dp;
            outRect.right = UiColors.dimen16dp;
        }

    }
}
