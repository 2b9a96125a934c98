/*
 * Shows a single rating row made of a name text, a MyProgress bar and a store text, and setData
 * fills all three from one RatingLevel. init must run before setData so that the three views have
 * been found.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvivex.R;

import unnamed.RatingViewModel;

public class WASDview extends BaseLibertyView {


    public WASDview(Context context) {
        super(context);
    }

    public WASDview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WASDview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private TextView name, store;
    private MyProgress progress;

    @Override
    public void init() {
        setContentView(R.layout.view_wasd);
        name = (TextView) findView(R.id.tv_name);
        progress = (MyProgress) findView(R.id.my_progress);
        store = (TextView) findView(R.id.tv_store);
    }

    public void setData(RatingViewModel.RatingLevel item) {
        name.setText(item.getName());
        // The type picks the bar colour in MyProgress (0 to 4), and progress is the percentage of
        // the width to fill.
        progress.setProgress(item.getType(), item.getProgress());
        store.setText(item.getStore());
    }

    @Override
    public void initData() {

    }
}
