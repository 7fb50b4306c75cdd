/*
 * Defines one business info request with no arguments and one JsonObject callback on the view for
 * its result.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class BusinessFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void businessInfo();
    }

    public interface Views extends BaseFragmentView {

        void businessListResponse(JsonObject jsonObject);
    }
}
