/*
 * Verifies an email address from a JsonObject of parameters and resends the email OTP, reporting
 * each result through its own JsonObject callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class EmailVerificationFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void verifyEmailAddress(JsonObject params);

        void resendEmailOtp();
    }

    public interface Views extends BaseFragmentView {

        void emailVerificationResponse(JsonObject jsonObject);

        void otpResendResponse(JsonObject response);
    }
}
