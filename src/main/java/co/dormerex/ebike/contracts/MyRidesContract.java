/*
 * Declares a paged ride-list request and a vehicle-detail request that takes a JsonArray. Each has
 * a JsonObject callback in Views.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class MyRidesContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView {
        void responseCustomerRides(JsonObject response);
        void ltrVehicleDetailResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction {
        /**
         * The arguments come in a fixed order: customer id, cache flag, page number and ride
         * status string. The two strings are easy to swap by mistake.
         */
        void requestCustomerRides(String customerId, boolean useCache, int pageNum, String rideStatus);
        void ltrVehicleDetails(JsonArray request);
    }
}
