/*
 * Combines a username and password login with a KYC document upload made of OkHttp multipart parts
 * plus a JsonObject, each with a JsonObject view callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

public class DocumentsFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void requestLogin(String userName, String password);

        void uploadKycDocuments(List<MultipartBody.Part> parts, JsonObject data);
    }

    public interface Views extends BaseFragmentView {

        void requestLoginSuccess(JsonObject loginResponse);

        void kycDocumentsResponse(JsonObject jsonObject);
    }
}
