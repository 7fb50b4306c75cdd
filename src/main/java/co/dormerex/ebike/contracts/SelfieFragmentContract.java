/*
 * Declares one KYC document upload that takes a type string and an OkHttp multipart part. There is
 * one JsonObject callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

public class SelfieFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void documentResponse(JsonObject response);

    }

    public interface Actions extends BaseFragmentAction{

        void uploadKycDocument(String type, MultipartBody.Part part);
    }
}
