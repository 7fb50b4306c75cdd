/*
 * Fetches issue categories and submits an issue built as a JsonObject, each answered through its
 * own JsonObject callback on the view.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class ContactSupportFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void requestIssueCategories();

        void requestSubmitIssue(JsonObject jsonObject);
    }

    public interface Views extends BaseFragmentView {

        void responseIssueCategories(JsonObject jsonObject);

        void responseSubmitIssue(JsonObject jsonObject);
    }
}
