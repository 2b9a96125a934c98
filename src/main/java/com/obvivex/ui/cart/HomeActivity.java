package com.obvivex.ui.cart;

import android.os.Bundle;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.HomeBinding;

/**
 * Feedback form opened after a low app rating: the user writes what to improve and submits it
 * with the rating, given in the "scorescore" extra. The screen closes once the review is sent.
 */
public class HomeActivity extends XActivity<HomeBinding, HomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public Class<HomeViewModel> initViewModel_() {
        return HomeViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        viewModel.setScore(getIntent().getExtras().getInt("scorescore"));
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
