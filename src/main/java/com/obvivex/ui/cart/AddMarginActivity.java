/*
 * Shows the margin page for a cart order and checks the amount the user enters. The pay mode comes
 * in the intent extras, and the view model loads the page for that mode. Its pageData event fills
 * the item rows, the shipping charge and, in pay mode 1, the charge shown on buttonAdd. A text
 * watcher shows the amount's difference from the total while the user types, and validate() checks
 * the amount when the view model raises proceed. On success, the pay mode, the amount and the
 * first item's currency go to ShippingAddressActivity. The activity registers with the event bus
 * in initData and unregisters in onDestroy, and any PayResultEvent closes it.
 */
package com.obvivex.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;
import com.obvivex.entity.MarginPageEntity;
import com.obvivex.layout.SimpleCartListItemLayout;
import com.obvivex.ui.base.activity.XActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAddMarginBinding;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import unnamed.PayResultEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class AddMarginActivity extends XActivity<ActivityAddMarginBinding, AddMarginViewModel> {

    private static final String TAG = "AddMarginActivity";

    /**
     * Stays 0 when the intent has no extras. The same value is sent as select_id by loadData and
     * decides the label, the COD header and the upper limit in validate().
     */
    private int payMode; //支付方式(0=在线支付，1=cod支付)

    /**
     * Set only by updateUI when pageData arrives. Until then the text watcher ignores input, and
     * validate() and the proceed handler read the total and the first item from it.
     */
    private MarginPageEntity curMarginPageEntity;

    @Override
    public AddMarginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddMarginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_margin;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so a missing pay mode behaves as
            // online payment.
            payMode = bundle.getInt(IntentKeys.payModeKey);
        }

    }

    @Override
    public void initData() {
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        viewModel.setSearchVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        viewModel.setTitle(getString(R.string.add_margin));
        // The empty-state text view lives inside the animator's own layout, so it is looked up
        // there and may be absent.
        TextView view = binding.animator.findViewById(R.id.tv_empty_content);
        if (view != null) {
            view.setText(R.string.cart_empty);
        }

        if (payMode == 0) {
            binding.textMarginLabel.setText(getString(R.string.online));
        } else {
            binding.textMarginLabel.setText(getString(R.string.cash_on_delivery));
        }
        // The result arrives later through the events observed in initViewObservable, not as a
        // return value.
        viewModel.loadData(payMode);
        binding.inputMargin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input typed before the page has loaded is ignored, because the difference needs
                // the loaded total.
                if (curMarginPageEntity == null) {
                    return;
                }
                if (!StringUtils.isEmpty(binding.inputMargin.getText().toString())) {
                    float total_price = curMarginPageEntity.getTotal_price();
                    float margin;
                    // Runs on every edit, so textUnit follows the amount live. Text that does not
                    // parse as a float, such as a lone ".", clears textUnit instead of showing a
                    // value.
                    try {
                        margin = Float.parseFloat(binding.inputMargin.getText().toString());
                    } catch (NumberFormatException e) {
                        binding.textUnit.setText("");
                        return;
                    }
                    // This only hides the error line once the amount reaches the total. A lower
                    // amount leaves textHint as it was until validate() runs again.
                    if (margin >= total_price) {
                        binding.textHint.setVisibility(View.GONE);
                    }
                    float subMoney = CommonUtils.sub(margin, total_price);
                    AppHelper.showMoneyWithBigData(binding.textUnit, subMoney);
                } else {
                    binding.textUnit.setText("");
                }
            }
        });
        // Pairs with the unregister in onDestroy. Without this registration, onPayResultEvent is
        // never called.
        EventBus.getDefault().register(this);
        //记录当前页面
        AnalyticsTracker.getInstance().setCurrentScreen(this, TAG, null);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.pageData.observe(this, new Observer<MarginPageEntity>() {
            @Override
            public void onChanged(@Nullable MarginPageEntity data) {
                updateUI(data);
                // The view model posts pageData only with a non-empty item list, so item 0 exists
                // here. updateUI runs first, so curMarginPageEntity is set before a proceed can
                // use it.
                List<MarginPageEntity.ItemsBean> items = data.getItems();
                if (items != null && items.size() > 0) {
                    binding.textTotal.setText(items.get(0).getSupplier());
                }
            }
        });

        viewModel.events.error.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                binding.animator.showError();
            }
        });

        viewModel.events.content.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                // content fires on each successful load. The null check keeps the tip popup from
                // being built and shown a second time.
                if (popupWindow == null) {
                    initPopWindow();
                }
                binding.animator.showContent();
            }
        });

        viewModel.events.empty.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                binding.animator.showEmpty();
            }
        });

        viewModel.events.proceed.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                // validate() returns true only after the text parsed, so the parse on the next
                // line cannot throw here.
                if (validate()) {
                    float margin = Float.parseFloat(binding.inputMargin.getText().toString());
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.payModeKey, payMode);
                    bundle.putFloat(IntentKeys.finalPriceKey, margin);
                    // curMarginPageEntity only ever comes from pageData, which always has at least
                    // one item, so get(0) supplies the currency.
                    MarginPageEntity.ItemsBean itemsBean = curMarginPageEntity.getItems().get(0);
                    bundle.putString(IntentKeys.currencyKey, itemsBean.getCurrency());
                    startActivity(ShippingAddressActivity.class, bundle);
                    MobclickAgent.onEvent(AddMarginActivity.this, "click_addMargin_processOn");
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
                    AnalyticsTracker.getInstance().logEvent("Margin_Click_Btn_Proceed", bundle1);
                }
            }
        });
    }

    /**
     * 更新UI
     */
    private void updateUI(MarginPageEntity entity) {
        // Keeps the entity for the watcher and validate(). layoutForm is cleared before it is
        // refilled, so a second load does not duplicate rows. For example, two items give exactly
        // two SimpleCartListItemLayout rows.
        curMarginPageEntity = entity;
        float shipMoney = entity.getShip_charges();
        AppHelper.showMoney(binding.textMargin, shipMoney);
        // Only pay mode 1 shows the header with the COD charge; every other mode hides it.
        if (payMode == 1) {
            float codCharge = entity.getCod_charge();
            AppHelper.showMoney(binding.buttonAdd, codCharge);
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }

        binding.layoutForm.removeAllViews();
        List<MarginPageEntity.ItemsBean> items = entity.getItems();
        for (MarginPageEntity.ItemsBean itemsBean : items) {
            SimpleCartListItemLayout itemLayout = new SimpleCartListItemLayout(this);
            itemLayout.fillData(itemsBean);
            binding.layoutForm.addView(itemLayout);
        }

    }

    /**
     * An empty amount or one below the total fails, and a total equal to the amount passes. In pay
     * mode 1 the amount may not exceed 2000. For example, with a total of 1500 in pay mode 1, 1499
     * and 2001 fail, while 1500 to 2000 pass. Each failure puts its message in textHint.
     */
    private boolean validate() {
        String marginStr = binding.inputMargin.getText().toString();
        // Each rule returns at once, so textHint only ever shows the message of the first rule
        // that fails.
        if (StringUtils.isEmpty(marginStr)) {
            binding.textHint.setText(R.string.enter_amount_greater);
            binding.textHint.setVisibility(View.VISIBLE);
            return false;
        }
        float total_price = curMarginPageEntity.getTotal_price();
        float margin;
        try {
            margin = Float.parseFloat(marginStr);
        } catch (NumberFormatException e) {
            binding.textHint.setText(R.string.enter_amount_greater);
            binding.textHint.setVisibility(View.VISIBLE);
            return false;
        }
        if (margin < total_price) {
            binding.textHint.setText(R.string.enter_amount_greater);
            binding.textHint.setVisibility(View.VISIBLE);
            return false;
        }
        if (payMode == 1 && margin > 2000) {//最高为2000
            binding.textHint.setText(R.string.cod_2000_tip);
            binding.textHint.setVisibility(View.VISIBLE);
            return false;

        }
        return true;
    }


    /**
     * Delivered on the main thread, so finish() runs on the UI thread. The event's contents are
     * not read; any pay result closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        //将当前页面销毁掉
        finish();
    }

    /**
     * Created once, on the first content event. onDestroy dismisses it if it exists.
     */
    private PopupWindow popupWindow;

    private void initPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_margin_tip, null);
        view.setFocusable(true);
        // The content view is made focusable so that it can take the key events filtered by the
        // listener below. The popup window itself is set not to take focus.
        view.setFocusableInTouchMode(true);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //不获取焦点
        popupWindow.setFocusable(false);
        //点击外部不消失
        popupWindow.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 拦截返回键
                    return true;
                }
                return false;
            }
        });
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
            }
        });
        // Anchored directly below inputMargin with no offset and spans the full width. Only the
        // close icon dismisses it, since outside touches are ignored.
        popupWindow.showAsDropDown(binding.inputMargin, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session calls are paired: onResume here, onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
