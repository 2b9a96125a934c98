package com.razorpay;

/**
 * Test helper: makes the checkout stand-in answer every open() as paid, with the checkout's
 * order id, a payment id and a signature, as the gateway does after a successful payment.
 */
public final class PaidCheckout {

    private PaidCheckout() {
    }

    /** From now on every checkout is paid. */
    public static void pay() {
        answerPaid(true);
    }

    /** From now on every checkout reports a payment without a signature, which no server accepts. */
    public static void payUnsigned() {
        answerPaid(false);
    }

    private static void answerPaid(final boolean signed) {
        Checkout.answer = (listener, options) -> {
            PaymentData data = new PaymentData();
            data.setOrderId(options.optString("order_id"));
            data.setPaymentId("pay_" + data.getOrderId());
            data.setSignature(signed ? "sig_" + data.getOrderId() : "");
            listener.onPaymentSuccess(data.getPaymentId(), data);
        };
    }

    /** Back to the stand-in's default: every checkout is cancelled. */
    public static void cancel() {
        Checkout.answer = null;
    }
}
