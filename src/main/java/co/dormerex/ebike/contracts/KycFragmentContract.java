/*
 * Covers login, a KYC request by mobile number, an Aadhaar ID request built from an
 * AadharIDRequest model and an Aadhaar response update, with four JsonObject callbacks on the
 * view.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.AadharIDRequest;

import com.google.gson.JsonObject;

public class KycFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void requestLogin(String userName, String password);

        void requestKyc(String mobileNumber, JsonObject jsonObject);

        /**
         * This is the only method in this contract that takes a typed model instead of a
         * JsonObject or strings.
         */
        void requestAadhaarId(AadharIDRequest verifyAadharRequest);

        void updateAadharResponse(JsonObject verifyAadharResponse);
    }

    public interface Views extends BaseFragmentView {

        void requestLoginSuccess(JsonObject loginResponse);

        void requestkycSuccess(JsonObject jsonObject);

        void aadhaarUpdateResponse(JsonObject jsonObject);

        void showAadhaarResponse(JsonObject jsonObject);
    }
}
