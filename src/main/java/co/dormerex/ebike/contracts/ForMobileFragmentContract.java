/*
 * Login takes only a mobile number, and the view gets the JsonObject result plus emailEmpty and
 * passwordEmpty callbacks that carry no data.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class ForMobileFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void requestLogin(String mobileNumber);
    }

    public interface Views extends BaseFragmentView {

        void requestLoginSuccess(JsonObject loginResponse);

        void emailEmpty();

        void passwordEmpty();
    }
}
