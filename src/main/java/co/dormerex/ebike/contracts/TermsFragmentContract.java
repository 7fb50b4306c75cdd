package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

/**
 * Declares a phone-only terms request, a JsonObject success callback and a no-argument checkEmpty.
 */
public class TermsFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView {
        void requesttermspSuccess(JsonObject response);

        void checkEmpty();
    }

    public interface Actions extends BaseFragmentAction {
        void requestTerms(String phone);
    }
}
