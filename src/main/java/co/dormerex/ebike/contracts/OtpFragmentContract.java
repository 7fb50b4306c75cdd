/*
 * Declares five void Actions. Three take a JsonObject request and two take only a phone string.
 * Views has two JsonObject callbacks.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class OtpFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void requestOtpSuccess(JsonObject response);

        void showOtpMessage(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestOtp(JsonObject request);

        /**
         * Only the phone string is passed here and in resendForgotOtp, whereas the other Actions
         * take a full JsonObject.
         */
        void resendOtp( String phone);

        void resendForgotOtp(String phone);

        void verifyForgotOtp(JsonObject request);
        void updateNumberOtp(JsonObject request);
    }
}
