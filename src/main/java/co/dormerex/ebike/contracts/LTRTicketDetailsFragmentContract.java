/*
 * Cancels an LTR request from a JsonObject and fetches an invoice or an extension invoice by
 * ticket id, with one JsonObject callback for each.
 */
package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

public class LTRTicketDetailsFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void cancelLTRRequest(JsonObject jsonObject);

        void getLTRInvoice(String ticketId);

        void getLTRExtendInvoice(String ticketId);
    }

    public interface Views extends BaseFragmentView {

        void cancelledLTRResponse(JsonObject jsonObject);

        void ltrInvoiceResponse(JsonObject jsonObject);

        void ltrInvoiceExtendResponse(JsonObject jsonObject);
    }
}
