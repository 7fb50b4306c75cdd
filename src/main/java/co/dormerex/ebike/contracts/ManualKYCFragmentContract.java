/*
 * Declares a contract in which both KYC submissions carry a boolean ownership flag. Document
 * uploads take a type string and an OkHttp multipart part.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

public class ManualKYCFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        /**
         * Takes the same ownership boolean as submitKycStatus and submitManualKyc, next to the
         * JsonObject.
         */
        void kycStatusResponse(JsonObject response, boolean ownership);

        void documentResponse(JsonObject response);

    }

    public interface Actions extends BaseFragmentAction{
        void submitKycStatus(JsonObject request, boolean ownership);

        void submitManualKyc(boolean ownership);
        void uploadKycDocument(String type, MultipartBody.Part part);
    }
}
