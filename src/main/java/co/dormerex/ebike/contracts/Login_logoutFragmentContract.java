/*
 * Declares one request, requestOtp, which takes a whole JsonObject. Its Views offers a JsonObject
 * success callback and a no-argument otpEmpty.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class Login_logoutFragmentContract extends BaseFragmentContract
{
    public interface Views extends BaseFragmentView{

        void requestOtpSuccess(JsonObject response);

        void otpEmpty();
    }

    public interface Actions extends BaseFragmentAction{
        void requestOtp(JsonObject request);
    }

}
