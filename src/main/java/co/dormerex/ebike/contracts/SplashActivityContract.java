/*
 * Declares an activity contract whose view interface is named View, not Views. Its requests cover
 * a first-start status, an error-message config, boundary versions and info, a business key and an
 * app config. Each has its own callback, and errorCallback receives a Throwable.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SplashActivityContract extends BaseActivityContract {
    public interface View extends BaseActivityView{
        void startIntro(JsonObject response);
        void messagesResponse(JsonObject response);
        void boundaryVersions(GenericResponse response);
        void boundaryInfoResponse(GenericResponse response);
        void businessResponse(GenericResponse response);
        /**
         * Unlike the data callbacks, this one takes a Throwable rather than a response object.
         */
        void errorCallback(Throwable throwable);
        void appConfigResponse(JsonObject response);

    }

    public interface Actions extends BaseActivityActions{
        /**
         * Takes no arguments, as do getErrorMessagesConfig and requestAppConfig.
         */
        void getFirstStartStatus();
        void getErrorMessagesConfig();
        /**
         * These three methods repeat the signatures of the boundary and business-key methods in
         * LoginFragmentContract.Actions.
         */
        void getBoundaryVersions(String businessKey, String version);
        void getBoundaryInfo(JsonArray body);
        void getBusinessKey(String businessKey);
        void requestAppConfig();
    }
}
