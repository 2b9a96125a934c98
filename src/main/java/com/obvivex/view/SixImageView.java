/*
 * Shows a horizontal strip of at most six images. setTResult clears the container and adds a
 * SixItemView for each of the first six URLs. init must run first so that the container has been
 * found.
 */
package com.obvivex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obvivex.R;

import java.util.List;

public class SixImageView extends BaseLibertyView {

    private LinearLayout container;

    public SixImageView(Context context) {
        super(context);
    }

    public SixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SixImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        setContentView(R.layout.view_horizontal_images);
        container = (LinearLayout) findView(R.id.ll_group);
    }

    public void setTResult(List<String> urls) {
        // Clearing first makes each call replace the strip rather than add to it; a null list
        // leaves the strip empty.
        container.removeAllViews();
        if (urls == null) return;
        SixItemView view;
        int i = 0;
        for (String url : urls) {
            // i counts the views already added: with eight URLs, only the first six are shown and
            // the last two are dropped.
            if (i >= 6) {
                break;
            }
            view = new SixItemView(context);
            view.setUrl(url);
            container.addView(view);
            i++;
        }

    }
    @Override
    public void initData() {

    }
}
