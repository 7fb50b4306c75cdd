/*
 * Declares wallet load, capture and balance requests plus order-based pay, initiate and capture
 * requests. Each Actions method returns void, and Views declares five JsonObject callbacks.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class WalletTopUpFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void loadWalletResponse(JsonObject response);

        void captureWalletResponse(JsonObject response);

        void responseWalletBalance(JsonObject response);

        void ltrPaymentInitiateResponse(JsonObject response);

        void responsePayThroughWallet(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestLoadWallet(JsonObject request);

        void requestCaptureWallet(JsonObject request);

        void requestWalletBalance(String phone);

        /**
         * Takes an orderId string, while the same-named method in RidePaymentFragmentContract
         * takes a rideId.
         */
        void requestPayThroughWallet(String orderId);

        /**
         * The order id is passed separately from the JsonObject body, and ltrPaymentCaptureRequest
         * below follows the same shape.
         */
        void ltrPaymentInitiateRequest(String orderId, JsonObject request);

        void ltrPaymentCaptureRequest(String orderId, JsonObject request);
    }
}
