/*
 * Shows the shopping cart and lets the user pick a payment mode before proceeding. initData sets
 * paymentMode to 2 (none chosen) and loads the cart. It also wires the two radio buttons so that
 * each one sets the mode and reloads with a loading dialog. initViewObservable maps the view
 * model's one-shot events onto the animator's states, the loading dialog, the out-of-stock dialog
 * and updateUI. updateUI rebuilds the item rows and enables the proceed button only for mode 0 or
 * 1. Item rows call back through the listener interface to delete or update goods, and a
 * PayResultEvent on the EventBus closes the screen.
 */
package com.obvivex.ui.cart;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.CartEntity;
import com.obvivex.layout.CartListItemLayout;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.CartBinding;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import unnamed.PayResultEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class CartActivity extends XActivity<CartBinding, CartViewModel> implements CartListItemLayout.CartListItemInteractListener {

    private static final String TAG = "CartActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cart;
    }

    @Override
    public int initVariableId() {
        // BR id of the view model variable
        return 4;
    }

    @Override
    public CartViewModel initViewModel() {
        // The factory supplies the application and repository that CartViewModel's constructor
        // needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(CartViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        viewModel.setSearchVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        viewModel.setTitle(this.getResources().getString(R.string.cart));

        TextView emptyContent = binding.animator.findViewById(R.id.tv_empty_content);
        // findViewById returns null if the animator holds no view with this id, so the text is
        // only set when that view exists.
        if (emptyContent != null) {
            emptyContent.setText(R.string.cart_empty);
        }

        //no pay mode chosen yet
        viewModel.paymentMode =2;
        // The first load passes false, so no loading dialog appears; the animator's content, empty
        // or error state shows the outcome instead.
        viewModel.loadData(false);

        //pay mode
        binding.onlineRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The cart request sends paymentMode as select_id, so each mode change triggers a
                // reload with the dialog. Clicking a button that is already checked passes this
                // test again and reloads again.
                if (binding.onlineRadio.isChecked()) {
                    viewModel.paymentMode = 0;

                    viewModel.loadData(true);
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Cart_online");
                }
            }
        });
        binding.onDeliveryRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (binding.onDeliveryRadio.isChecked()) {
                    viewModel.paymentMode = 1;

                    viewModel.loadData(true);
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Cart_cod");
                }
            }
        });

        // Needed for onPayResultEvent below, and paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        AnalyticsTracker.getInstance().setCurrentScreen(CartActivity.this, CartActivity.class.getSimpleName(), null);
        Bundle event1 = new Bundle();
        // The reseller id is read from shared preferences and attached to the screen-view
        // analytics event.
        event1.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        AnalyticsTracker.getInstance().logEvent("Cart_View", event1);
        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Cart_View");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.codEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enabled) {
                // The view model posts this only when new_mark is 1 or 2; for any other value the
                // radio button keeps its current state.
                setCODFlags(enabled);
            }
        });

        viewModel.events.cartData.observe(this, new Observer<CartEntity>() {
            @Override
            public void onChanged(@Nullable CartEntity cartData) {
                // Posted only for a mark other than 0. An empty cart arrives as showEmpty instead,
                // so updateUI is not called for it.
                updateUI(cartData);
            }
        });

        viewModel.events.showError.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.animator.showError();
            }
        });

        viewModel.events.showContent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.animator.showContent();
            }
        });

        viewModel.events.showEmpty.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.animator.showEmpty();
            }
        });

        viewModel.events.showOutStock.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Fired when a cart load or a quantity update returns code 1012.
                showOutStockDialog();
            }
        });

        viewModel.loadingEvents.showLoading.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Loading the cart, deleting goods and updating goods all share this dialog.
                showLoadingDialog();
            }
        });
        viewModel.loadingEvents.dismissLoading.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoadingDialog();
            }
        });
    }

    private void updateUI(CartEntity cartData) {
        // A null item list or an empty one takes the else branch. That branch hides the prices,
        // clears the rows, fades the proceed button and removes its listener.
        if (cartData.getItems() != null && cartData.getItems().size() > 0) {
            List<CartEntity.ItemsBean> cartList = cartData.getItems();
            //update price info
            float ship_charges = cartData.getShip_charges();
            // Shipping is shown in every mode, but the COD charge row is shown only for mode 1.
            AppHelper.showMoney(binding.shippingChargesText, ship_charges);

            if (viewModel.paymentMode == 1) {
                float codCharge = cartData.getCod_charge();
                AppHelper.showMoney(binding.codChargeText, codCharge);

                binding.codChargeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.codChargeLayout.setVisibility(View.GONE);
            }

            //prepare container view
            binding.containerLayout.removeAllViews();
            boolean outStock = false;
            // The container is cleared just above and rebuilt on every update, so repeated
            // responses never stack duplicate rows. Each row reports back to this activity.
            for (CartEntity.ItemsBean bean: cartList) {
                CartListItemLayout goodsItemLayout = new CartListItemLayout(this);
                goodsItemLayout.fillData(bean);
                goodsItemLayout.setOnCartListItemInteractListener(this);
                binding.containerLayout.addView(goodsItemLayout);

                // The flag only changes from false to true, so one dialog appears after the loop
                // however many items have zero stock. For stocks 5, 0 and 0 it becomes true at the
                // second item.
                if(!outStock && bean.getStock()==0)outStock=true;
            }
            binding.pricesLayout.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            // The enabled styling is applied first; the no-mode check further down may override
            // it.
            binding.processText.setBackgroundResource(R.color.green05b0ff);
            binding.processText.setTextColor(getResources().getColor(R.color.white));
            binding.processText.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // paymentMode is read at click time, so the bundle carries the mode in force
                    // when proceed is tapped.
                    bundle.putInt(IntentKeys.payModeKey, viewModel.paymentMode);
                    startActivity(AddMarginActivity.class, bundle);

                    Bundle event = new Bundle();
                    // Any mode other than 0 is labelled COD; the block below removes this listener
                    // whenever the mode is neither 0 nor 1.
                    if(viewModel.paymentMode ==0) {
                        event.putString("payMode","Pay_Online");
                    }else{
                        event.putString("payMode","Pay_COD");
                    }
                    event.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
                    AnalyticsTracker.getInstance().logEvent("Cart_Click_Btn_Proceed", event);
                    MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), "Cart_Click_Btn_Proceed");
                }
            });
            if(outStock){
                showOutStockDialog();
            }

            // Mode 2, the initial value, means no mode has been chosen. The green style set above
            // is replaced by the faded one and the listener is cleared, so the user must pick a
            // radio button before proceeding.
            if(viewModel.paymentMode!=1 && viewModel.paymentMode!=0) {
                binding.processText.setBackgroundResource(R.color.green8005b0ff);
                binding.processText.setTextColor(getResources().getColor(R.color.white));
                binding.processText.setOnClickListener(null);
            }
        } else {
            binding.pricesLayout.setVisibility(View.GONE);
            binding.containerLayout.removeAllViews();
            binding.containerLayout.setVisibility(View.GONE);
            binding.processText.setBackgroundResource(R.color.green8005b0ff);
            binding.processText.setTextColor(getResources().getColor(R.color.white));
            binding.processText.setOnClickListener(null);
        }
    }

    @Override
    public void deleteGoods(String offerName, String offerSku, int offerId) {
        // The title joins the name and the sku, so a name Shirt with sku S12 gives Shirt(S12).
        // Only offerId reaches the view model, and cancel does nothing.
        DialogUtils.createNormalDialog(this, offerName+"("+offerSku+")", getResources().getString(R.string.ask_remove),
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel2),
                new DialogUtils.NormalDialogCallback() {
                    @Override
                    public void onOK() {
                        viewModel.deleteCartGoods(offerId);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
    }

    private void showOutStockDialog(){
        DialogUtils.createNormalDialogWithOk(this,
                "Product Out of Stock",
                "The selected product is currently out of stock. We apologize for the inconvenience",
                "OK",
                new DialogUtils.NormalDialogCallback() {
                    @Override
                    public void onOK() {
                        // OK switches the animator to its loading state and reloads without the
                        // dialog, so the refreshed cart replaces the old rows.
                        binding.animator.showLoading();
                        viewModel.loadData(false);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
    }

    @Override
    public void updateGoods(int originId, int offerId, int quantity) {
        // The view model sends these values as offer_origin_id, offer_id and num.
        viewModel.updateGoods(originId, offerId, quantity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the analytics session tracking, and onPause forwards pause, so the
        // two calls stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void setCODFlags(Boolean codEnabled){
        // enabled is unboxed, so it must not be null; the view model only sets true or false.
        // Disabling adds strike-through and anti-alias to the paint flags. Enabling clears only
        // strike-through; the other flags are kept.
        Paint paint = binding.onDeliveryRadio.getPaint();
        paint.setFlags(codEnabled ? paint.getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG : paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Greys the label when COD is disabled, and setEnabled blocks clicks, so mode 1 cannot be
        // chosen while COD is off.
        binding.onDeliveryRadio.setTextColor(getResources().getColor(codEnabled ? R.color.black333333 : R.color.gray999999));
        binding.onDeliveryRadio.setEnabled(codEnabled);
    }
}
