/*
 * Declares one action that takes a JsonObject and one Views callback, sucessResponse, that takes a
 * JsonObject.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class PartnerFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView {
        void sucessResponse(JsonObject jsonObject);
    }

    public interface Actions extends BaseFragmentAction {

        void businessParnerInfo(JsonObject jsonObject);
    }
}
