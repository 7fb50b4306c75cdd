/*
 * Declares pin, login and change-pin requests with matching JsonObject callbacks in Views.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class PinFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{

        void requestPinSuccess(JsonObject response);

        void requestLoginSuccess(JsonObject response);	
		void changePinResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{

        /**
         * Takes the phone as its own string argument, alongside the JsonObject request body.
         */
        void requestPin(String phone, JsonObject request);

        void requestLogin(String phone, String pin);
		void changePin(JsonObject request);
    }
}
