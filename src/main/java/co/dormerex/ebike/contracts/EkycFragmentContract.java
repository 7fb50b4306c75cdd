/*
 * verifyKyc takes an hmacHex string that kycResponse also receives, so an implementation can
 * return the value sent with the request alongside the result.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class EkycFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void verifyKyc(String mobileNumber, JsonObject jsonObject, String hmacHex);
    }

    public interface Views extends BaseFragmentView {

        void kycResponse(JsonObject response, String hmacHex);
    }
}
