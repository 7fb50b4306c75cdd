/*
 * Declares a login request with phone and pin, and a profile request. Each has a JsonObject
 * success callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class RegisterProfileFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void requestLoginSuccess(JsonObject response);

        void requestProfileSuccess(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestLogin(String phone, String pin);

        /**
         * First and last name are plain strings. All remaining fields travel together in the
         * emailordob JsonObject.
         */
        void requestProfile(String firstName, String lastName, JsonObject emailordob);
    }
}
