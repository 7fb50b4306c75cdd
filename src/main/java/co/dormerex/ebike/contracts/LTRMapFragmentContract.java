/*
 * Tags an address, resolves city names for a JsonArray of locations, fetches boundary versions for
 * a city and downloads a KML file, each with its own view callback.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

public class LTRMapFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void tagAddress(JsonObject jsonObject);

        void getCityNames(JsonArray ltrLocations);

        void getBoundaryVersions(String cityId, String boundaryVersion);

        void downloadKMLFile(String baseUrl);
    }

    public interface Views extends BaseFragmentView {

        void tagAddressResponse(JsonObject jsonObject);

        void boundaryVersions(GenericResponse response);

        void cityResponse(JsonObject jsonObject);

        /**
         * Receives a raw OkHttp ResponseBody, so reading and closing the stream falls to the
         * implementation.
         */
        void saveKMLFile(ResponseBody response);
    }
}
