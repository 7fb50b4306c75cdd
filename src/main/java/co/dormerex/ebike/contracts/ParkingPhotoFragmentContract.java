/*
 * Declares one upload action and one JsonObject reply callback for a parking photo.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ParkingPhotoFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void parkingPhotoResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        /**
         * Text fields arrive as a map of OkHttp RequestBody values keyed by name. The image
         * arrives as a single MultipartBody.Part.
         */
        void sendParkingPhoto(Map<String, RequestBody> params, MultipartBody.Part part);
    }
}
