package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

/**
 * Declares requests to fetch a ticket, update its status and post a comment, each keyed by a code
 * string. Views declares their three callbacks.
 */
public class TicketDetailsFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView
    {
        /**
         * Receives a GenericResponse, while the status and comment callbacks below receive
         * JsonObject.
         */
        void ticketDetailsResponse(GenericResponse response);

        void ticketStatusResponse(JsonObject response);

        void commentsResponse(JsonObject response);
    }
    public interface Actions extends BaseFragmentAction
    {
        void getTicketDetails(String code);
        void updateTicketStatus(String code, String status);
        /**
         * The comment body is a plain string, and the attachment is an OkHttp MultipartBody.Part.
         */
        void updateComments(String code, String body, MultipartBody.Part part);
    }
}
