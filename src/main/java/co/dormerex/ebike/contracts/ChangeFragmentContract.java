/*
 * Address and basic-info updates each take a JsonObject, and the view has a single JsonObject
 * callback, riderResponse, for results.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class ChangeFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void updateAddress(JsonObject jsonObject);

        void updateBasicInfo(JsonObject jsonObject);
    }

    public interface Views extends BaseFragmentView {

        void riderResponse(JsonObject jsonObject);
    }
}
