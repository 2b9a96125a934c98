package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for the Razorpay SDK's Checkout: it takes no payment. open() answers the activity, on
 * the main thread, with onPaymentError(PAYMENT_CANCELED, "Payment Cancelled.", ...), unless a
 * test in this package has set {@link #answer}.
 */
public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    /**
     * Answers an open() call in place of the cancellation. Null (the default) means cancel; only
     * tests (package com.razorpay, in src/test) set it.
     */
    static PaymentResultHandler answer;

    /**
     * Nothing to preload: no checkout page is fetched.
     */
    public static void preload(Context context) {
    }

    /**
     * @param activity the activity opening the checkout; it gets the answer when it implements
     *                 PaymentResultWithDataListener
     * @param options  the checkout options (order_id, amount, currency, prefill, ...)
     */
    public void open(Activity activity, final JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final PaymentResultHandler handler = answer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.answer(listener, options);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment Cancelled.", new PaymentData());
                }
            }
        });
    }

    /**
     * Test hook: answers a checkout, e.g. by calling the listener's onPaymentSuccess.
     */
    interface PaymentResultHandler {
        void answer(PaymentResultWithDataListener listener, JSONObject options);
    }
}
