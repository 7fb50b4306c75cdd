package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

/**
 * Declares a feedback-types request that takes no arguments and a feedback submission that takes a
 * JsonObject. There is one JsonObject callback for each.
 */
public class RideFeedbackFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void showFeedbackTypes(JsonObject response);

        void submittedResponse(JsonObject response);
    }

    public interface Actions extends BaseFragmentAction{
        void requestFeedbackTypes();

        void submitFeedback(JsonObject request);
    }
}
