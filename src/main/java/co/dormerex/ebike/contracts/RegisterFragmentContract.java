/*
 * Declares a phone-only login request and a terms request. Each has one JsonObject callback in
 * Views.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class RegisterFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void requestLoginSuccess(JsonObject response);
        void termsResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestLogin(String phone);
        void requestTermsUrl(String url);
    }
}
