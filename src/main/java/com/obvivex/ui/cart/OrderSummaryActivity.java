/*
 * A checkout summary screen that shows the order price, address and items, then places the order
 * either online or cash-on-delivery. The online path is a chain of view-model events. prePay
 * delivers payResult, which triggers placeOrder. That delivers placeOrderResult and
 * orderPlacedEvent, which opens the checkout sheet. A payment success goes through checkPay to
 * paySuccessEvent, which opens OrderPlacedActivity. The COD path calls codPlaceOrder directly. The
 * activity listens on EventBus from initData until onDestroy and closes on any PayResultEvent.
 */
package com.obvivex.ui.cart;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.obvivex.R;
import com.obvivex.entity.MarginPageEntity;
import com.obvivex.entity.PayResultEntity;
import com.obvivex.entity.PlaceOrderEntity;
import com.obvivex.layout.SimpleCartListItemLayout;
import com.obvivex.ui.account.MyBankDetailsActivity;
import com.obvivex.ui.base.activity.XActivity;
import com.obvivex.ui.order.OrderDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.DialogUtils;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import com.orhanobut.logger.Logger;
import org.greenrobot.eventbus.EventBus;
import unnamed.OrderSummaryBinding;
import unnamed.PayResultEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.Subscribe;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class OrderSummaryActivity extends XActivity<OrderSummaryBinding,OrderSummaryViewModel> implements PaymentResultWithDataListener {
    private static final String TAG="OrderSummaryActivity";
    /**
     * 0 means online payment. initData treats any other value as cash on delivery, while updateUI
     * shows the COD charge only for 1.
     */
    private int payMode;
    /**
     * The price shown on screen, taken from the intent. The payment amount uses totalPrice
     * instead.
     */
    private float finalPrice;
    private int curAddressID;
    /**
     * Kept from payResult so a later click or orderPlacedEvent can open checkout again.
     */
    private PayResultEntity prePayResultEntity;
    /**
     * Non-null once placeOrder succeeds. Both paySuccessEvent and finishPayFailed read its order
     * id.
     */
    private PlaceOrderEntity placeOrderEntity;
    private String orderNumber;
    private String currency;
    private String phone;
    private String email;
    /**
     * Filled only by marginPageResult, so it stays 0 until the margin page has loaded.
     */
    private float totalPrice;
    private String order_number;
    private MarginPageEntity curMarginPageEntity;
    private MaterialDialog toBankDetailDlg;
    /**
     * The payment-side order id, sent to checkout as order_id.
     */
    private String rzy_order_number;

    @Override
    public OrderSummaryViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(OrderSummaryViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            finalPrice = bundle.getFloat(IntentKeys.finalPriceKey);
            curAddressID = bundle.getInt(IntentKeys.addressIdKey);
            currency = bundle.getString(IntentKeys.currencyKey);
            payMode = bundle.getInt(IntentKeys.payModeKey);
        }
    }

    @Override
    public void initData() {
        viewModel.setMyCatalogVisible(View.GONE);
        viewModel.setCartVisible(View.GONE);
        viewModel.setSearchVisible(View.GONE);
        viewModel.setTitleVisible(View.VISIBLE);
        viewModel.setTitle(getString(R.string.order_summary));
        binding.tvFinalPrice.setText(getResources().getString(R.string.money)+finalPrice);
        if (payMode == 0) {
            binding.tvPayMode.setText(getString(R.string.online));
        }else{
            binding.tvPayMode.setText(getString(R.string.cash_on_delivery));
        }
        // Pay mode is sent as a string, for example "0" for online.
        viewModel.loadData("" + payMode, finalPrice, curAddressID);

        binding.tvPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The loading dialog stays up until a request fails, a payment finishes or the
                // screen closes.
                showLoadingDialog();
                if (payMode == 0) {//在线支付
                    // The first online click only starts pre-payment. The event chain then places
                    // the order and opens checkout without another click.
                    if (placeOrderEntity == null) {//预支付:生成订单和支付订单号
                        viewModel.prePay(totalPrice, currency);//预支付,生成订单号:rzy_order_number
                    } else {
                        // A later click with an order already placed reopens checkout with the
                        // stored pre-payment result.
                        if (prePayResultEntity!=null&&placeOrderEntity!=null) {
                            startPayment(prePayResultEntity);
                        }
                    }
                } else {//货到付款
                    // Contact details come from shared preferences at click time.
                    phone=SPUtils.getInstance().getString("phone");
                    email=SPUtils.getInstance().getString("email");
                    viewModel.codPlaceOrder(finalPrice,curAddressID,phone,email);
                }

                Bundle bundle=new Bundle();
                bundle.putString("Reseller_id",SPUtils.getInstance().getString("Reseller_id"));
                AnalyticsTracker.getInstance().logEvent("OrderSummary_Click_Btn_Place", bundle);
                MobclickAgent.onEvent(OrderSummaryActivity.this,"clicks_on_place_order");

            }
        });
        // Paired with unregister in onDestroy. Registration happens in initData, so
        // onPayResultEvent works only after data setup.
        EventBus.getDefault().register(this);
        AnalyticsTracker.getInstance().setCurrentScreen(this, "OrderSummaryActivity", null);

        Bundle bundle=new Bundle();
        bundle.putString("Reseller_id",SPUtils.getInstance().getString("Reseller_id"));
        AnalyticsTracker.getInstance().logEvent("OrderSummary_View", bundle);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.marginPageResult.observe(this, new Observer<MarginPageEntity>() {
            @Override
            public void onChanged(@Nullable MarginPageEntity data) {
                updateUI(data);
                // With no items, the supplier text is left unchanged.
                List<MarginPageEntity.ItemsBean> items=data.getItems();
                if(items!=null&&items.size()>0){
                    binding.tvSupplier.setText(items.get(0).getSupplier());
                }
                // The amount later sent to prePay and to checkout.
                totalPrice=data.getTotal_price();
            }
        });
        viewModel.events.errorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.contentAnimator.showError();
            }
        });
        viewModel.events.loadSuccessEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.contentAnimator.showContent();
            }
        });
        viewModel.events.emptyEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.contentAnimator.showEmpty();
            }
        });
        viewModel.events.payResult.observe(this, new Observer<PayResultEntity>() {
            @Override
            public void onChanged(@Nullable PayResultEntity payResultEntity) {
                // orderNumber and order_number get the same value. checkPay uses order_number, and
                // placeOrder uses orderNumber.
                orderNumber = payResultEntity.getOrder_number();
                rzy_order_number=payResultEntity.getRzp_order_id();
                phone=SPUtils.getInstance().getString("phone");
                email=SPUtils.getInstance().getString("email");
                order_number=payResultEntity.getOrder_number();
                // Stored before placeOrder runs, because orderPlacedEvent later reads it in
                // startPayment.
                prePayResultEntity=payResultEntity;
                viewModel.placeOrder(finalPrice, curAddressID, orderNumber,rzy_order_number,phone,email);//关联支付结果到订单
            }
        });
        viewModel.events.placeOrderResult.observe(this, new Observer<PlaceOrderEntity>() {
            @Override
            public void onChanged(@Nullable PlaceOrderEntity entity) {
                placeOrderEntity=entity;
            }
        });
        viewModel.events.orderPlacedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Runs after placeOrder succeeds, using the result saved from payResult.
                startPayment(prePayResultEntity);//预支付完成调起支付
            }
        });
        viewModel.events.paySuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Logger.d("Order submit success.");
                Bundle bundle=new Bundle();
                // Reads placeOrderEntity, so placeOrderResult must be delivered before
                // paySuccessEvent.
                bundle.putInt(IntentKeys.orderIdKey,placeOrderEntity.getOrder_id());
                startActivity(OrderPlacedActivity.class,bundle);
                MobclickAgent.onEvent(OrderSummaryActivity.this,"finishPaySuccess");
            }
        });
        viewModel.events.requestFailedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Closes the loading dialog so the user can retry.
                dismissLoadingDialog();
            }
        });
        viewModel.events.specialCodeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoadingDialog();
                // This special response code ends the flow and asks for bank details instead.
                showToBankDetailDlg();
            }
        });
    }

    private void showToBankDetailDlg() {
        toBankDetailDlg=DialogUtils.createNormalDialog(this, "Fill in Your BankDetail",
                "Please fill in the correct BankDetail  to ensure that you can collect your money smoothly.",
                "Sure", "Cancel", new DialogUtils.NormalDialogCallback() {
                    @Override
                    public void onOK() {
                        // Sure opens the bank details screen. Cancel only closes the dialog.
                        startActivity(MyBankDetailsActivity.class);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
    }

    /**
     * Keeps the entity and draws charges, items and address. Each call rebuilds the item rows.
     */
    private void updateUI(MarginPageEntity data) {
        curMarginPageEntity=data;
        float shipCharge=data.getShip_charges();
        AppHelper.showMoney(binding.tvShippingCharges,shipCharge);
        float marginPrice=data.getMargin_price();
        AppHelper.showMoney(binding.tvMarginEarn,marginPrice);
        // The COD row appears only when payMode is exactly 1.
        if(payMode==1){//COD
            float marginCharge=data.getCod_charge();
            AppHelper.showMoney(binding.tvCodCharge,marginCharge);
            binding.rlCodCharge.setVisibility(View.VISIBLE);
        }else{
            binding.rlCodCharge.setVisibility(View.GONE);
        }
        // Existing rows are cleared first so that repeated results do not duplicate items.
        binding.llContainer.removeAllViews();
        List<MarginPageEntity.ItemsBean> items=data.getItems();
        for (MarginPageEntity.ItemsBean item:items){
            SimpleCartListItemLayout layout=new SimpleCartListItemLayout(this);
            layout.fillData(item);
            binding.llContainer.addView(layout);
        }
        if(data.getAddress()!=null){
            binding.tvAddress.setText(data.getAddress().getCombinAddress());
        }
    }

    /**
     * Builds the options from fields set by earlier events: rzy_order_number, currency,
     * totalPrice, email and phone. So payResult and marginPageResult must already have arrived.
     */
    public void startPayment(PayResultEntity prePayResultEntity) {

        final Activity activity = this;
        final Checkout co = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("order_id", rzy_order_number);
            options.put("currency", currency);
            options.put("amount", totalPrice );

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", phone);
            options.put("prefill", preFill);

            JSONObject theme = new JSONObject();
            theme.put("color", "#05B0FF");
            options.put("theme", theme);
            Logger.d(options.toString());

            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        String paymentID=paymentData.getPaymentId();
        String signature=paymentData.getSignature();
        String orderID=paymentData.getOrderId();
        Logger.d("paymentID: "+paymentID);
        Logger.d("signature: "+signature);
        Logger.d("orderID: "+orderID);
        this.viewModel.checkPay(paymentID,signature,orderID,totalPrice,order_number);
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            dismissLoadingDialog();
            // Code 0 is treated as a user cancellation, and other codes show the message they
            // provide.
            if(i==0) {//支付取消
                ToastUtils.showShort("Payment Cancelled.");
            }else{
                Logger.d(s);
                ToastUtils.showShort(s);
            }
            // Runs for both cancellation and failure. The whole body is guarded, so an exception
            // is only logged.
            finishPayFailed();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }
    private void finishPayFailed() {
        // When an order exists, the screen posts PayResultEvent(1), which this activity also
        // receives and closes on. It then opens the order detail under the "order_id" key.
        if(placeOrderEntity!=null){//有订单
            EventBus.getDefault().post(new PayResultEvent(1));
            int orderID=placeOrderEntity.getOrder_id();
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", orderID);
            startActivity(OrderDetailActivity.class, bundle);
        }
        MobclickAgent.onEvent(this,"finishPayFailed");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event){
        //关闭页面
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Paired with onPause so the analytics agent tracks the session.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_summary;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
