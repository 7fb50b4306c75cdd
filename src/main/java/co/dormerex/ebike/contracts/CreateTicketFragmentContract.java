/*
 * Loads issue categories and creates a ticket from a JsonObject, and the view has one JsonObject
 * callback for each request.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class CreateTicketFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void getIssueCategories();

        void createTicket(JsonObject jsonObject);
    }

    public interface Views extends BaseFragmentView {

        void issueResponse(JsonObject jsonObject);

        void ticketResponse(JsonObject jsonObject);
    }
}
