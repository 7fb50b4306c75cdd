/*
 * Uploads business documents as OkHttp multipart parts together with a JsonObject of fields, and
 * reports the JsonObject result to the view.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

public class BusinessDocumentsFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void uploadBusinessDocuments(List<MultipartBody.Part> parts, JsonObject data);
    }

    public interface Views extends BaseFragmentView {

        void businessDocumentsResponse(JsonObject jsonObject);
    }
}
