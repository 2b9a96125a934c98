/*
 * Screen showing why an order was cancelled. It reads the order id from the launching intent and
 * hands it to the view model, which loads the details. Its content animator then switches between
 * the content and empty states as the view model's events arrive. Umeng session tracking is paired
 * in onResume and onPause.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.CancelReasonBinding;
import android.arch.lifecycle.Observer;

public class CancelReasonActivity extends XActivity<CancelReasonBinding, CancelReasonViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_reason;
    }

    @Override
    public Class<CancelReasonViewModel> initViewModel_() {
        return CancelReasonViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        // The launching intent must carry extras; getInt yields 0 when "order_id" is absent.
        int orderId = getIntent().getExtras().getInt("order_id");

        viewModel.initData(orderId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // contentEvent and hideLoadingEvent both reveal the content, so a failed load also ends on
        // the content view.
        viewModel.uiEvents.contentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.animator.showContent();
            }
        });
        viewModel.uiEvents.hideLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.animator.showContent();
            }
        });
        viewModel.uiEvents.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.animator.showEmpty();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Must stay paired with the onPause call for Umeng to measure the session on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
