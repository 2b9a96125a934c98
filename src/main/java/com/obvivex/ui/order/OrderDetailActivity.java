/*
 * Order detail screen that carries out view model requests: confirming receipt, deleting, Razorpay
 * payment, converting online payment to cash on delivery, and rating. For payment, razpayEvent
 * fills currency, total and phone into razpayEntity. payResultEvent then adds the Razorpay order
 * id and order number and opens Checkout, and onPaymentSuccess hands the results to
 * viewModel.checkPay. codChargeEvent stores the COD figures that the dialog and onOK read. The
 * activity registers with EventBus in initData and unregisters in onDestroy; a PayResultEvent
 * closes it.
 */
package com.obvivex.ui.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.obvivex.R;
import com.obvivex.entity.OrderAppInfoEntity;
import com.obvivex.entity.PayResultEntity;
import com.obvivex.entity.RazpayEntity;
import com.obvivex.layout.ConvertCodLayout;
import com.obvivex.ui.base.activity.AppScoreActivity;
import com.obvivex.ui.cart.OrderPlacedActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntentKeys;
import android.arch.lifecycle.Observer;
import com.orhanobut.logger.Logger;
import unnamed.OrderDetailBinding;
import unnamed.PayResultEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import org.greenrobot.eventbus.Subscribe;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.ViewModelFactory;
import android.arch.lifecycle.ViewModelProviders;

public class OrderDetailActivity extends AppScoreActivity<OrderDetailBinding, OrderDetailViewModel>
        implements PaymentResultWithDataListener ,DialogUtils.ConvertCodCallback

{
    private static final String TAG ="OrderDetailActivity";
    /**
     * Built up by two events: razpayEvent supplies currency, total and phone, and payResultEvent
     * supplies order id and number; startPayment reads all of them.
     */
    private RazpayEntity razpayEntity = new RazpayEntity();
    /**
     * Taken from the intent and reused for analytics, the OrderPlaced screen and convertToCod.
     */
    private int order_id ;
    private MaterialDialog convertCodDlg;
    /**
     * Created once and refilled on each opening, while the dialog around it is rebuilt every time.
     */
    private ConvertCodLayout convertCodLayout;
    /**
     * Null until codChargeEvent fires; showConvertCodDlg and onOK read it.
     */
    private OrderAppInfoEntity.ResBean.OnLineToCod onlineToCod;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public OrderDetailViewModel initViewModel() {
        // Taken through ViewModelProviders with ViewModelFactory, so the same view model outlives
        // configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(OrderDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        // The intent must carry extras; a missing "order_id" yields 0.
        order_id = getIntent().getExtras().getInt("order_id");
         viewModel.initData(order_id);

        AnalyticsTracker.getInstance().setCurrentScreen(this, "OrderDetailActivity", null);
        // Needed for onPayResultEvent to be delivered; undone in onDestroy.
        EventBus.getDefault().register(this);

        Bundle bundle = new Bundle();
        // The Order_View event records the stored reseller id and the order id as text.
        bundle.putString("Reseller_id", SPUtils.getInstance().getString("Reseller_id"));
        bundle.putString("order_id", order_id + "");
        AnalyticsTracker.getInstance().logEvent("Order_View", bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.razpayEvent.observe(this, new Observer<RazpayEntity>() {
            @Override
            public void onChanged(@Nullable RazpayEntity razpay) {
                // Fields are copied into the activity's own entity, so the ids set later by
                // payResultEvent land on the same object.
                razpayEntity.setCurrency(razpay.getCurrency());
                razpayEntity.setTotalPrice(razpay.getTotalPrice());
                razpayEntity.setPhone(razpay.getPhone());
                OrderDetailActivity.this.razpayEntity.setTotalPrice(razpay.getTotalPrice());
            }
        });
        viewModel.uiEvents.showLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showLoadingDialog();
            }
        });

        viewModel.uiEvents.showErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The view animator switches among its error, content and empty states.
                binding.viewAnimator.showError();
            }
        });
        viewModel.uiEvents.showContentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showContent();
            }
        });
        viewModel.uiEvents.showEmptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewAnimator.showEmpty();
            }
        });
        viewModel.uiEvents.confirmEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                confirmClick();
            }
        });
        viewModel.uiEvents.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                deleteOrders();
            }
        });
        viewModel.uiEvents.dismissDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoadingDialog();
            }
        });
        // Opens OrderPlacedActivity with the order id under IntentKeys.orderIdKey; this screen
        // stays open.
        viewModel.uiEvents.paySuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Logger.d("Order submit success.");
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.orderIdKey,order_id);
                startActivity(OrderPlacedActivity.class,bundle);
            }
        });
        viewModel.uiEvents.payResultEvent.observe(this, new Observer<PayResultEntity>() {
            @Override
            public void onChanged(@Nullable PayResultEntity response) {
                // Stores the server's Razorpay order id and order number before opening Checkout,
                // which needs them.
                razpayEntity.setOrder_id(response.getRzp_order_id());
                razpayEntity.setOrder_number(response.getOrder_number());
                startPayment();
            }
        });
        // Rating flow: loadMoreEvent opens the inherited dialogScore, and reviewSuccessEvent calls
        // the inherited gotoPlay.
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dialogScore();
            }
        });
        viewModel.uiEvents.reviewSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                gotoPlay();
            }
        });
        viewModel.uiEvents.codClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConvertCodDlg();
            }
        });
        viewModel.uiEvents.codChargeEvent.observe(this, new Observer<OrderAppInfoEntity.ResBean.OnLineToCod>() {
            @Override
            public void onChanged(@Nullable OrderAppInfoEntity.ResBean.OnLineToCod onLineToCod) {
                // Keeps the latest COD figures for the dialog and for onOK.
                onlineToCod = onLineToCod;
            }
        });
        viewModel.uiEvents.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Like payFailedEvent below, finishEvent only dismisses the loading dialog and
                // does not close the screen.
                dismissLoadingDialog();
            }
        });
        viewModel.uiEvents.payFailedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Refills the layout with the stored COD figures and builds a new dialog with this activity as
     * its callback, for onOK and onCancle.
     */
    private void showConvertCodDlg() {
        if(convertCodLayout==null){
            convertCodLayout = new ConvertCodLayout(this);
        }
        convertCodLayout.initData(onlineToCod);
        convertCodDlg = DialogUtils.createConvertCodDlg(this, convertCodLayout, this);
    }

    public void startPayment(){

        // A fresh Checkout for each attempt; results return through the
        // PaymentResultWithDataListener methods below.
        final Checkout checkout = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            // order_id ties the session to the server-created Razorpay order; currency and amount
            // come from razpayEvent.
            options.put("order_id", razpayEntity.getOrder_id());
            options.put("currency", razpayEntity.getCurrency());
            options.put("amount", razpayEntity.getTotalPrice());
            JSONObject preFill = new JSONObject();
            // Prefill reads email and phone from SPUtils, not the phone copied into razpayEntity.
            preFill.put("email", SPUtils.getInstance().getString("email"));
            preFill.put("contact", SPUtils.getInstance().getString("phone"));

            options.put("prefill", preFill);
            JSONObject theme = new JSONObject();
            theme.put("color", "#05B0FF");
            options.put("theme", theme);
            Logger.d(options.toString());
            checkout.open(OrderDetailActivity.this, options);
        } catch(Exception e) {
            Toast.makeText(OrderDetailActivity.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            dismissLoadingDialog();
        }
    }


    /**
     * viewModel.confirm runs only after the positive button is pressed.
     */
    public void confirmClick() {
        DialogUtils.showTextDialog(this, R.string.confirm_goods, R.string.sure, R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        viewModel.confirm();
                    }
                })
                .show();
    }

    /**
     * viewModel.deleteOrders runs only after the user accepts the dialog.
     */
    public  void deleteOrders() {
        DialogUtils.showTextDialog(this, R.string.confirm_delete_orders, R.string.confirm_delete_orders_content, R.string.sure, R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                       viewModel.deleteOrders();
                    }
                })
                .show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {

            // Uses the ids from paymentData rather than the razorpayPaymentId argument; total and
            // order number come from razpayEntity.
            String paymentID = paymentData.getPaymentId();
            String signature = paymentData.getSignature();
            String orderID = paymentData.getOrderId();
            String order_number = razpayEntity.getOrder_number();
            Logger.d("paymentID: " + paymentID);
            Logger.d("signature: " + signature);
            Logger.d("orderID: " + orderID);
            viewModel.checkPay(paymentID,signature,orderID,razpayEntity.getTotalPrice(),order_number);

    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            dismissLoadingDialog();
            // Code 0 is treated as the user cancelling; any other code shows the library's
            // message.
            if(i==0){
                ToastUtils.showShort("Payment Cancelled.");
            }else{
                Logger.d(s);

                ToastUtils.showShort(s);

            }
        } catch (Exception e) {
            // Handle any unexpected exceptions thrown from within the try block.
            // Log the error for debugging purposes
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }
    /**
     * Runs on the main thread, so it can close the dialog and finish the screen directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event){
        dismissLoadingDialog();
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resellerReview(int rating) {
        // Passes the rating on with an empty first argument.
        viewModel.submitReview("",rating);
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

    @Override
    public void onOK() {
        // If validation fails the dialog stays open; otherwise it sends the order id, COD charge,
        // total cost and the customer's final price.
        if(convertCodLayout.validate()){
            convertCodDlg.dismiss();
            showLoadingDialog();
            viewModel.convertToCod(order_id,onlineToCod.getCod_charge(),onlineToCod.getTotal_cost(),convertCodLayout.getFinal_customer_price());
        }
    }

    @Override
    public void onCancle() {
        // Only closes the dialog; no conversion request is made.
        convertCodDlg.dismiss();
    }
}
