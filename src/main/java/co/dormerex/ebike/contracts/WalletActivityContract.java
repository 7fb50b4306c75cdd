/*
 * Declares an activity contract that sends a payment payload or a payment error as a JsonObject.
 * Views receives either a JsonObject response or a Throwable through errorCallback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class WalletActivityContract extends BaseActivityContract {
    public interface Views extends BaseActivityView{
        void paymentResponse(JsonObject response);
        void errorCallback(Throwable e);
    }

    public interface Actions extends BaseActivityActions{
        /**
         * Both Actions take a single JsonObject and return void.
         */
        void sendPaymentPayload(JsonObject request);
        void sendPaymentError(JsonObject request);
    }
}
