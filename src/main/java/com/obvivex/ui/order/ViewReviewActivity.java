package com.obvivex.ui.order;

import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ViewReviewBinding;

/**
 * Shows the review the user left for an order: the order's products and then the review. The
 * order id comes in the "order_id" extra.
 */
public class ViewReviewActivity extends XActivity<ViewReviewBinding, ViewReviewViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_view_review;
    }

    @Override
    public Class<ViewReviewViewModel> initViewModel_() {
        return ViewReviewViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        int orderId = getIntent().getExtras().getInt("order_id");
        viewModel.initData(orderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
