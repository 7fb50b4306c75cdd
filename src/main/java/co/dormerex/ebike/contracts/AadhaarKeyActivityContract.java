/*
 * Declares the calls an activity's presenter makes and the callbacks its view receives, which
 * carry Gson JsonObject payloads or a Throwable.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class AadhaarKeyActivityContract extends BaseActivityContract {

    public interface Actions extends BaseActivityContract.BaseActivityActions {

        void requestAadhaarId();

        void updateAadhaar(JsonObject jsonObject);
    }

    public interface Views extends BaseActivityContract.BaseActivityView {

        void errorCallback(Throwable throwable);

        void aadhaarResponse(JsonObject jsonObject);

        void showAadhaarResponse(JsonObject jsonObject);
    }
}
