/*
 * Draws a horizontal bar whose filled part is a percentage of its container's width, coloured by a
 * type code. setProgress stores the percent, picks a background and calls upProgress, which
 * resizes the fill view. A global-layout listener and a posted runnable both copy the container
 * width into groupWidth and redraw only when that width has changed. upProgress does nothing until
 * it has a width above zero and a progress of at least 0, so setProgress may run before layout and
 * the first measured width then draws the stored value.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.obvivex.R;

import unnamed.ViewBindingAdapter2;

public class MyProgress extends BaseLibertyView {

    //代表整个进度条

    public MyProgress(Context context) {
        super(context);
    }

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View currProgress;
    private RelativeLayout group;
    private int groupWidth;
    /**
     * -1 means no progress has been set yet, and upProgress treats that as nothing to draw.
     */
    private int progress = -1; // 0-100 百分比

    @Override
    public void init() {
        setContentView(R.layout.view_my_progress);
        group = (RelativeLayout) findView(R.id.rl_group);
        currProgress = findView(R.id.curr_progress);
    }

    @Override
    public void initData() {
        // The listener stays registered, so any later change in the container's width resizes the
        // fill to the same percentage; group must already have been found by init.
        group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (group.getWidth() != groupWidth) {
                    groupWidth = group.getWidth();
                    upProgress();
                }
            }
        });
        // Repeats the same width check once the view has been laid out; comparing with groupWidth
        // means whichever of the two checks sees a new width first redraws, and the other returns
        // without work.
        group.post(new Runnable() {
            @Override
            public void run() {
                if (group.getWidth() != groupWidth) {
                    groupWidth = group.getWidth();
                    upProgress();
                }
            }
        });
    }

    public void setProgress(int type, int progress) {
        this.progress = progress;
        // Types 0 through 4 pick a rounded colour background, with 2 and 3 sharing one; any other
        // type leaves -1, which is passed on as is.
        int backgroundResId = -1;
        switch (type) {
            case 0:
                backgroundResId = R.drawable.bg_corner3_01bc93;
                break;
            case 1:
                backgroundResId = R.drawable.bg_corner3_3ac34c;
                break;
            case 2:
            case 3:
                backgroundResId = R.drawable.bg_corner3_b2cf23;
                break;
            case 4:
                backgroundResId =  R.drawable.bg_corner3_d0021b;
                break;
        }
        ViewBindingAdapter2.setImageResource(currProgress, backgroundResId);
        upProgress();
    }

    private void upProgress() {
        if (groupWidth < 1 || progress < 0) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) currProgress.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 300 px container at 45 gives
        // 300*45/100 = 135 px.
        layoutParams.width = groupWidth * progress / 100;
        currProgress.setLayoutParams(layoutParams);
    }


}
