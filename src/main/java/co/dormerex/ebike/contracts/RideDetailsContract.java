package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

/**
 * Declares ride detail and invoice requests, each keyed by a rideId string, and their two
 * JsonObject callbacks.
 */
public class RideDetailsContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView {
        void responseRideDetails(JsonObject response);
        void invoiceResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction {
        void requestRideDetails(String rideId);
        void requestInvoice(String rideId);
    }
}
