/*
 * Declares the same Views and Actions method signatures as OtpFragmentContract. Three Actions take
 * a JsonObject and two take only a phone string.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class VerifyOtpFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void requestOtpSuccess(JsonObject response);

        void showOtpMessage(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestOtp(JsonObject request);
        /**
         * Only the phone string is passed here and in resendForgotOtp.
         */
        void resendOtp( String phone);
        void resendForgotOtp(String phone);
        void verifyForgotOtp(JsonObject request);
        void updateNumberOtp(JsonObject request);

    }
}
