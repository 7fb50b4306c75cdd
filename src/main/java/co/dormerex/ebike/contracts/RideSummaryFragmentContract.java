package co.dormerex.ebike.contracts;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

/**
 * Declares requests for ride details, invoice, invoice email and download, and coupon status. Its
 * Views callbacks take JsonObject replies, except the download, which receives a raw OkHttp
 * ResponseBody.
 */
public class RideSummaryFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView {
        void rideDetails(JsonObject response);

        void invoiceResponse(JsonObject response);

        void emailInvoiceResponse(JsonObject response);

        /**
         * Receives the undecoded ResponseBody together with a downloadId string, not a parsed
         * JsonObject.
         */
        void invoiceDownloadResponse(ResponseBody response, String downloadId);

        /**
         * Gets back the status string and the promo flag next to the JsonObject reply.
         */
        void couponStatusResponse(JsonObject response, String status, boolean promo);
    }

    public interface Actions extends BaseFragmentAction {
        void getRideDetails(String rideId);

        void requestInvoice(String rideId);

        void emailInvoice(String rideId);

        /**
         * Both the ride id and an otp string are required here, unlike requestInvoice and
         * emailInvoice.
         */
        void downloadInvoice(String rideId, String otp);

        /**
         * Takes the business key, a JsonObject body, the coupon code string and a promo boolean,
         * in that order.
         */
        void checkCouponStatus(String businessKey, JsonObject request, String couponCode, boolean promo);
    }
}
