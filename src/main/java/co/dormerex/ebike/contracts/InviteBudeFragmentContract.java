/*
 * Defines one referral price request with no arguments, answered through a single JsonObject view
 * callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class InviteBudeFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void referralPriceDetails();
    }

    public interface Views extends BaseFragmentView {

        void referralPriceResponse(JsonObject jsonObject);
    }
}
