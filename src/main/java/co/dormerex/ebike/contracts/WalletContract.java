package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

/**
 * Declares wallet load, capture, balance and transaction-history requests. Views declares five
 * JsonObject callbacks, including one for an open-wallet response that no action here is named
 * for.
 */
public class WalletContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void loadWalletResponse(JsonObject response);
        void captureWalletResponse(JsonObject response);
        void openWalletResponse(JsonObject response);
        /**
         * Receives the activityId string that was passed to getWalletTransactions, alongside the
         * JsonObject.
         */
        void walletTransactionResponse(JsonObject response, String activityId);
        void responseWalletBalance(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestLoadWallet(JsonObject request);
        void requestCaptureWallet(JsonObject request);
        void requestWalletBalance(String phone);
        /**
         * Takes the activity id, page number, JsonObject body, customer id and a boolean
         * isfromRide, in that order.
         */
        void getWalletTransactions(String activityId, int pageNum, JsonObject request,String customerId,boolean isfromRide);

    }
}
