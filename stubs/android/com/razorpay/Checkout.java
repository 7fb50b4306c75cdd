package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stands in for Checkout of the Razorpay payment gateway SDK (not served here), a billing service.
 * It takes no payment: open() answers onPaymentError on the main looper, the payment not completed.
 */
public class Checkout {

    /** The error code of a payment the user did not complete. */
    private static final int PAYMENT_CANCELED = 2;

    public Checkout(String keyId) {
    }

    public void open(Activity activity, JSONObject options, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed: no payment gateway in this build"));
    }

    public interface Listener {
        void onPaymentSuccess(String paymentId, JSONObject data);

        void onPaymentError(int code, String description);
    }
}
