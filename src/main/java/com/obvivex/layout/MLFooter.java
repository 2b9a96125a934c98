/*
 * Load-more footer for the refresh layout. It shows a progress bar while more data may come and a
 * no-more-data layout once told there is none.
 */
package com.obvivex.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.obvivex.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class MLFooter extends InternalAbstract implements RefreshFooter {
    private MaterialProgressBar progressBar;
    private LinearLayout noMoreLayout;

    /**
     * Starts false. Views are switched only when setNoMoreData changes this flag, so the initial
     * visibility comes from the inflated layout.
     */
    protected boolean noMoreData = false;

    public MLFooter(Context context) {
        this(context, null);
    }

    public MLFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this footer as the parent, so the findViewById calls search the inflated
        // views.
        View.inflate(context, R.layout.ml_footer, MLFooter.this);
        progressBar = (MaterialProgressBar) this.findViewById(R.id.footer_materialProgressBar);
        noMoreLayout = (LinearLayout) this.findViewById(R.id.ll_no_more_Data);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // A repeated call with the same value does nothing, and the method returns true in every
        // case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                progressBar.setVisibility(View.INVISIBLE);
                noMoreLayout.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                noMoreLayout.setVisibility(View.INVISIBLE);
            }
        }
        return true;
    }
}
