package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

/**
 * Declares one support-ticket request, keyed by a userName string, and one GenericResponse
 * callback.
 */
public class TicketsFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView
    {
        void ticketsResponse(GenericResponse response);
    }
    public interface Actions extends BaseFragmentAction
    {

        void requestSupportTickets(String userName);
    }
}
