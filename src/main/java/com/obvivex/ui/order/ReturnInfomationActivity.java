/*
 * Shows the return status for one order. It tints the window background, reads order_id from the
 * intent extras, and sets up the toolbar before passing the id to the view model's initData, which
 * loads the return details. Analytics are told about resume and pause.
 */
package com.obvivex.ui.order;

import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivitySelectReasonBinding;

public class ReturnInfomationActivity extends XActivity<ActivitySelectReasonBinding, ReturnInfomationViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        getWindow().setBackgroundDrawableResource(R.color.color_f5f5f5);
    }

    @Override
    public Class<ReturnInfomationViewModel> initViewModel_() {
        return ReturnInfomationViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the intent carries extras; a missing order_id key reads as 0.
        int id = getIntent().getExtras().getInt("order_id");
        viewModel.initToolBar();
        viewModel.initData(id);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_return_infomation;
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
