/*
 * Declares one phone-only send-OTP action and one JsonObject success callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class ResetPinFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void requestOtpSuccess(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestSendOtp(String phone);
    }
}
