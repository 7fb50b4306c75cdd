/*
 * Covers bike list, bike details and hooter requests; the list comes back as a GenericResponse and
 * the other two results as JsonObjects.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonObject;

public class BikesFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void requestBikes(String userId);

        /**
         * The argument order here is scheduleId, cityId, outOfStationId, which differs from
         * requestBikeDetails in HomeFragmentContract.
         */
        void requestBikeDetails( String scheduleId,String cityId, String outOfStationId);

        void requestHooter(String bikeId,String action);
    }

    public interface Views extends BaseFragmentView {

        void bikesResponse(GenericResponse bikesResponse);

        void bikeDetailsResponse(JsonObject object);

        void hooterResponse(JsonObject object);
    }
}
