/*
 * Declares the profile, email verification, KYC status and Aadhaar requests, each with a
 * JsonObject callback in Views. Each Actions method returns void, so no result comes back through
 * the call itself.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.AadharIDRequest;

import com.google.gson.JsonObject;

public class ProfileContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView {
        void showProfile(JsonObject response);

        void showEmailStutus(JsonObject response);

        void responseVerifyEmail(JsonObject response);

        void responseVerifyEmailOtp(JsonObject response);

        void showKYCStatus(JsonObject response);

        void showAadhaarResponse(JsonObject response);
        void aahdaarUpdateResponse(JsonObject response);


    }

    public interface Actions extends BaseFragmentAction {
        void requestProfile();

        void requestVerifyEmail(String emailId);

        /**
         * Of all the Actions, only this one takes the typed AadharIDRequest model.
         * updateAadhaarResponse and requestVerifyEmailOtp take raw JsonObject bodies instead.
         */
        void requestAadhaarId(AadharIDRequest request);
        void updateAadhaarResponse(JsonObject body);

        void requestVerifyEmailOtp(JsonObject request);

        /**
         * Takes no arguments, like requestProfile. Any identifying data has to come from the
         * implementation.
         */
        void requestKYCStatus();
    }
}
