/*
 * Shows the screen opened by OrderSummaryViewModel.payFailedWithOrderID. On start it hides the
 * toolbar's search, catalog and cart entries and reports the screen to AnalyticsTracker. Back
 * presses go to the view model, which posts a result event before the normal back handling.
 */
package com.obvivex.ui.cart;

import android.os.Bundle;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.base.activity.XActivity;

import unnamed.AnalyticsTracker;
import unnamed.PayFailedBinding;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class PayFailedActivity extends XActivity<PayFailedBinding, PayFailedViewModel> {
    @Override
    public PayFailedViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(PayFailedViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setSearchVisible(View.GONE);
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        AnalyticsTracker.getInstance().setCurrentScreen(this,"PayFailedActivity",null);
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the view model so that its PayResultEvent is posted;
        // super.onBackPressed is not called here.
        viewModel.onBackClick();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_failed;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 4;
    }
}
