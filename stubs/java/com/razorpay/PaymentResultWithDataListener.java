package com.razorpay;

/**
 * Stand-in for the Razorpay SDK's PaymentResultWithDataListener: the outcome of a checkout,
 * implemented by the activity that opens it.
 */
public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
