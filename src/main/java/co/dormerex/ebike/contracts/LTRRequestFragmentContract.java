/*
 * Submits an LTR request, tags an address and fetches the Aadhaar address, each answered by its
 * own JsonObject callback.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class LTRRequestFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void submitLTRRequest(JsonObject params);

        void tagAddress(JsonObject jsonObject);

        void getAadhaarAddress();
    }

    public interface Views extends BaseFragmentView {

        void ltrResponse(JsonObject jsonObject);

        void tagAddressResponse(JsonObject response);

        /**
         * The name is capitalised, unlike the other callbacks, so implementations must match its
         * case exactly.
         */
        void AadhaarResponse(JsonObject jsonObject);
    }
}
