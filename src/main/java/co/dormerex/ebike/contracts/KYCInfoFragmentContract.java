/*
 * Sends an Aadhaar response JsonObject, and fetches boundary info for a JsonArray of zones, a
 * business key by mobile number and boundary versions by city and version.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class KYCInfoFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void sendAadhaarResponse(JsonObject data);

        void getBoundaryInfo(JsonArray zoneList);

        void getBusinessKey(String mobile);

        void getBoundaryVersions(String cityId, String version);
    }

    public interface Views extends BaseFragmentView {

        /**
         * This is the only JsonObject callback here; the other three return a GenericResponse.
         */
        void aahdaarUpdateResponse(JsonObject jsonObject);

        void boundaryInfoResponse(GenericResponse response);

        void businessResponse(GenericResponse response);

        void boundaryVersions(GenericResponse response);
    }
}
