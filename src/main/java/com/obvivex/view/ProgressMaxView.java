/*
 * Provides a five-star score control. init inflates the layout through the overridable
 * setContentV, finds the five star images and routes their clicks here. score holds 1 to 5 when it
 * is set by taps, and upProgress redraws every star, filled when its position is at or below
 * score. Taps change score only after setEnable(true), and setEnable and initData both reset the
 * score to 1.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;

public class ProgressMaxView extends BaseLibertyView implements View.OnClickListener {

    public ProgressMaxView(Context context) {
        super(context);
    }

    public ProgressMaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressMaxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ImageView star1, star2, star3, star4, star5;
    /**
     * setScore accepts any int without checks: 0 or less draws every star empty, and 5 or more
     * draws all of them filled.
     */
    private int score;
    /**
     * Starts false, so a newly built control only displays its score until setEnable(true) is
     * called.
     */
    private boolean enabled = false;

    @Override
    public void init() {
        setContentV();
        star1 = (ImageView) findView(R.id.progress_1);
        star2 = (ImageView) findView(R.id.progress_2);
        star3 = (ImageView) findView(R.id.progress_3);
        star4 = (ImageView) findView(R.id.progress_4);
        star5 = (ImageView) findView(R.id.progress_5);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
    }

    // 5颗星的控件
    public void setContentV() {
        // Subclasses override this to swap the layout; any replacement layout must keep the ids
        // progress_1 through progress_5.
        setContentView(R.layout.view_progress_max);
    }

    @Override
    public void initData() {
        setScore(1);
    }

    public void setScore(int score) {
        this.score = score;
        upProgress();
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        // Changing the enabled state also drops any chosen score back to 1.
        setScore(1);
    }

    public int getScore() {
        return score;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // When disabled, a tap leaves score as it is, but the stars are still redrawn.
        if (enabled) {
            switch (v.getId()) {
                case R.id.progress_1:
                    score = 1;
                    break;
                case R.id.progress_2:
                    score = 2;
                    break;
                case R.id.progress_3:
                    score = 3;
                    break;
                case R.id.progress_4:
                    score = 4;
                    break;
                case R.id.progress_5:
                    score = 5;
                    break;
            }
        }
        upProgress();
    }


    private void upProgress() {
        upProgress(star1, 1);
        upProgress(star2, 2);
        upProgress(star3, 3);
        upProgress(star4, 4);
        upProgress(star5, 5);
    }

    /**
     * A star is filled when score >= index: with score 3, stars 1 to 3 get star02 and stars 4 and
     * 5 get star01.
     */
    private void upProgress(ImageView imageView, int index) {
        int ResId;
        if (score >= index)
            ResId = R.drawable.title_icon_star02;
        else
            ResId = R.drawable.title_icon_star01;
        imageView.setImageResource(ResId);
    }

}
