/*
 * Declares two void Actions that take only a mobile string. There is one Views callback, which
 * receives a JsonObject.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class MobileNumberFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void requestLoginSuccess(JsonObject loginResponse);


    }

    public interface Actions extends BaseFragmentAction{
        void requestLogin(String mobile);
        void requestUpdateNumber(String mobile);
    }
}
