/*
 * Covers ride start, ride status, BLE status and wallet requests, with a JsonObject result
 * callback on the view for each.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class BikeDetailsFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        /**
         * bleFailed also appears on rideResponse and responseWalletBalance, so the caller's flag
         * can travel with the request to the matching callback.
         */
        void requestRideStart(String userId, JsonObject jsonObjectStartRide, boolean bleFailed);

        void requestRideStatus(String scheduleId);

        void updateBleRideStatus(JsonObject jsonObject);

        void requestWalletBalance(String userId, boolean bleFailed);
    }

    public interface Views extends BaseFragmentView {

        void rideResponse(JsonObject object, boolean bleFailed);

        void rideStatusResponse(JsonObject jsonObject);

        void responseWalletBalance(JsonObject jsonObject, boolean bleFailed);
    }
}
