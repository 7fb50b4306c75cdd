package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

/**
 * Declares saver-pack, wallet load and wallet capture requests. Each takes a JsonObject body and
 * has a matching JsonObject callback.
 */
public class TopUpFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void saverPacksResponse(JsonObject response);
        void loadWalletResponse(JsonObject response);
        void captureWalletResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void getSaverPacks(JsonObject request);
        void requestLoadWallet(JsonObject request);
        void requestCaptureWallet(JsonObject request);
    }
}
