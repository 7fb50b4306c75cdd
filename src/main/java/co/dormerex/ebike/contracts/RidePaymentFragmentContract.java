/*
 * Declares seven void Actions for wallet balance, paying through the wallet, direct-payment order
 * ids, order initiate and capture, and wallet load and capture. Views declares seven JsonObject
 * callbacks.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class RidePaymentFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void responseWalletBalance(JsonObject response);

        void responsePayThroughWallet(JsonObject response);

        void responseDirectPaymentOrderID(JsonObject response);

        void ltrPaymentInitiateResponse(JsonObject response);

        void ltrPaymentCaptureResponse(JsonObject response);

        void loadedWalletResponse(JsonObject response);

        void walletCapturedResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestWalletBalance(String phone);

        /**
         * Takes a rideId string, whereas the same-named method in WalletTopUpFragmentContract
         * takes an orderId.
         */
        void requestPayThroughWallet(String rideId);

        void requestDirectPaymentOrderID(String rideId);

        /**
         * Takes the order id as its own string and the rest of the payload as a JsonObject.
         * ltrPaymentCaptureRequest below uses the same shape.
         */
        void ltrPaymentInitiateRequest(String orderId, JsonObject request);

        void ltrPaymentCaptureRequest(String orderId, JsonObject request);

        /**
         * Wallet capture and load take only a JsonObject body, with no separate id argument.
         */
        void requestCaptureWallet(JsonObject request);

        void requestLoadWallet(JsonObject request);
    }
}
