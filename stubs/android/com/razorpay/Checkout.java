package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Checkout of the Razorpay payment gateway SDK (not served here), a billing service.
 * It takes no payment: open() answers onPaymentError on the main looper, the payment not completed.
 * <p>
 * Test hook: answerPaidForTests(paymentId) makes the following open() calls answer
 * onPaymentSuccess(paymentId, {"razorpay_payment_id": paymentId}) instead; answerPaidForTests(null)
 * makes them answer unpaid again. Only test code calls it; main code never does.
 */
public class Checkout {

    /** The error code of a payment the user did not complete. */
    private static final int PAYMENT_CANCELED = 2;

    private static volatile String paidIdForTests;

    public Checkout(String keyId) {
    }

    public void open(Activity activity, JSONObject options, Listener listener) {
        final String paymentId = paidIdForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId == null) {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed: no payment gateway in this build");
                return;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("razorpay_payment_id", paymentId);
            } catch (JSONException ignored) {
            }
            listener.onPaymentSuccess(paymentId, data);
        });
    }

    /** For tests only: see the class comment. */
    public static void answerPaidForTests(String paymentId) {
        paidIdForTests = paymentId;
    }

    public interface Listener {
        void onPaymentSuccess(String paymentId, JSONObject data);

        void onPaymentError(int code, String description);
    }
}
