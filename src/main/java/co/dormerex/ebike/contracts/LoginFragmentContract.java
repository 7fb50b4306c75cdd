/*
 * Declares a pair of nested interfaces that extend the base fragment view and action types.
 * Actions lists the requests: a mobile and pin login, boundary version and boundary info lookups,
 * and a business key lookup. Every Actions method returns void, while Views declares the callbacks
 * that accept a JsonObject or a GenericResponse.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LoginFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void requestLoginSuccess(JsonObject response);

        void boundaryVersions(GenericResponse response);

        void boundaryInfoResponse(GenericResponse response);

        void businessResponse(GenericResponse response);

    }

    public interface Actions extends BaseFragmentAction{
        void requestLogin(String mobile, String pin);

        /**
         * The business key and version are both passed as plain strings, while getBoundaryInfo
         * below takes a prebuilt JsonArray body.
         */
        void getBoundaryVersions(String businessKey, String version);
        void getBoundaryInfo(JsonArray body);
        void getBusinessKey(String businessKey);

    }
}
