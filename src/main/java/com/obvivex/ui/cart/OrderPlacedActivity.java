/*
 * Shows the result screen for a just-placed order. The order id from the intent is passed to
 * OrderPlacedViewModel, which loads the order and user info. The activity observes that view
 * model's events to fill the order figures, switch the content animator between error, content and
 * empty, prompt for a score when the order has no mark, and call gotoPlay once a review is
 * accepted. Back presses go through the view model, which posts PayResultEvent(0) before closing.
 */
package com.obvivex.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obvivex.R;
import com.obvivex.entity.OrderPlacedEntity;
import com.obvivex.ui.base.activity.AppScoreActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import unnamed.OrderPlacedBinding;
import me.goldze.mvvmhabit.utils.SPUtils;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class OrderPlacedActivity extends AppScoreActivity<OrderPlacedBinding,OrderPlacedViewModel> {
    /**
     * Stays 0 when the intent has no extras, and 0 is then sent as the order id.
     */
    private int orderID;

    @Override
    public OrderPlacedViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(OrderPlacedViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderID = bundle.getInt(IntentKeys.orderIdKey);
        }
    }

    @Override
    public void initData() {
        // Hides the search, catalog and cart toolbar items and shows only the title.
        viewModel.setSearchVisible(View.GONE);
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        viewModel.setTitle(getString(R.string.order_placed));
        viewModel.loadData(orderID);
        viewModel.loadUserInfor();
        AnalyticsTracker.getInstance().setCurrentScreen(this, "OrderPlacedActivity", null);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.orderData.observe(this, new Observer<OrderPlacedEntity>() {
            @Override
            public void onChanged(@Nullable OrderPlacedEntity o) {
                // Observers registered here receive what loadData and loadUserInfor deliver.
                fillData(o);
                // The score dialog opens only when the order's mark is 0. Any other mark skips the
                // prompt.
                if(o.getMark()==0)dialogScore();
            }
        });
        viewModel.events.reviewSubmitted.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                gotoPlay();
            }
        });
        //显示错误,隐藏其他
        viewModel.events.showError.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.contentAnimator.showError();
            }
        });
        //显示内容,隐藏其他
        viewModel.events.showContent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.contentAnimator.showContent();
            }
        });
        //显示空数据,隐藏其他
        viewModel.events.showEmpty.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.contentAnimator.showEmpty();
            }
        });
    }

    private void fillData(OrderPlacedEntity entity) {
        // The title is the localized success text followed by the order number, for example the
        // prefix text plus "A123".
        binding.tvOrderTitle.setText(getResources().getString(R.string.order_success_title)+entity.getOrder_number());
        AppHelper.showMoney(binding.tvProductCharge, entity.getProduct_charge());//产品钱
        AppHelper.showMoney(binding.tvShipCharge, entity.getShip_charge());//运费
        AppHelper.showMoney(binding.tvTotalPrice, entity.getTotal_price());
        AppHelper.showMoney(binding.tvFinalCustomerPrice, entity.getFinal_customer_price());
        AppHelper.showMoney(binding.tvMarginEarned, entity.getMargin_earned());
        // The literal comes first in the comparison, so a null payment method takes the else
        // branch. The COD row shows only on an exact, case-sensitive match.
        if ("Cash on Delivery".equals(entity.getPayment_method())) {//on delivery
            AppHelper.showMoney(binding.tvCodCharge, entity.getCod_charge());
            binding.tvCodChargeLabel.setVisibility(View.VISIBLE);
            binding.tvCodCharge.setVisibility(View.VISIBLE);
        } else {
            binding.tvCodChargeLabel.setVisibility(View.GONE);
            binding.tvCodCharge.setVisibility(View.GONE);
        }
        binding.tvSupplier.setText(entity.getSupplier());
        binding.tvPaymentMethod.setText(entity.getPayment_method());

        // Logs a view event with the order number, the total price as text, and the reseller id
        // read from shared preferences.
        Bundle bundle=new Bundle();
        bundle.putString("order_number",entity.getOrder_number());
        bundle.putString("total_price",entity.getTotal_price()+"");
        bundle.putString("Reseller_id",SPUtils.getInstance().getString("Reseller_id"));
        AnalyticsTracker.getInstance().logEvent("PaymentSuccess_View", bundle);
    }

    @Override
    public void onBackPressed() {
        // The view model posts PayResultEvent(0) before the base back handling.
        // OrderSummaryActivity closes itself on that event.
        viewModel.onBackClick();
    }

    @Override
    public void resellerReview(int score) {
        // The dialog path sends only a score, with empty review content.
        viewModel.submitReview("",score);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent sees each session start and end.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_orderplaced;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
