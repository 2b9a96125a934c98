/*
 * Gives the same five-star score control as ProgressMaxView, only inflating a different layout.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obvivex.R;

public class ProgressMinView extends ProgressMaxView {


    public ProgressMinView(Context context) {
        super(context);
    }

    public ProgressMinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressMinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 5颗星的控件
    @Override
    public void setContentV() {
        // The parent's init looks up progress_1 to progress_5 right after this call, so this
        // layout must contain all five ImageViews.
        setContentView(R.layout.view_progress_min);
    }
}
