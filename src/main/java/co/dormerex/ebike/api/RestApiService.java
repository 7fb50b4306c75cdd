/*
 * Declares the app's HTTP calls as Retrofit methods, each returning an RxJava2 Observable that
 * runs the request when subscribed and emits one parsed response or an error. Most bodies are
 * loose Gson JsonObject or JsonArray values assembled by the caller, and most replies come back as
 * JsonObject; a few are typed through GenericResponse so Gson maps them straight onto models.
 * Paths are compile-time Constants whose {name} placeholders are filled from @Path arguments, so
 * every placeholder must match an argument by name, and Retrofit throws on a null path value.
 */
package co.dormerex.ebike.api;

import co.dormerex.ebike.database.MessageModel;
import co.dormerex.ebike.models.AddressModel;
import co.dormerex.ebike.models.BikesModel;
import co.dormerex.ebike.models.BoundaryInfoModel;
import co.dormerex.ebike.models.BoundaryVersionModel;
import co.dormerex.ebike.models.BusinessModel;
import co.dormerex.ebike.models.FAQModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.models.LTRExtendModel;
import co.dormerex.ebike.models.LTRResponseModel;
import co.dormerex.ebike.models.RideTariffModel;
import co.dormerex.ebike.models.TicketModel;
import co.dormerex.ebike.models.VehicleModel;
import co.dormerex.ebike.util.Constants;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface behind ApiUseCase (Gson, RxJava2). Paths are the Constants paths, in the order
 * Constants lists them; @Url methods take the path from the caller. The token is the stored
 * "type access" string, sent as the Authorization header unchanged.
 */
public interface RestApiService {

    /**
     * The four fields go as an application/x-www-form-urlencoded body, not JSON, and no
     * Authorization header is sent.
     */
    @FormUrlEncoded @POST(Constants.LOGIN_URL)
    Observable<JsonObject> customerLogin(@Field("scope") String scope, @Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password);

    /**
     * The number fills the {mobileNumber} segment added after a slash; Retrofit URL-encodes it and
     * rejects null.
     */
    @GET(Constants.OTP_URL + "/{mobileNumber}")
    Observable<JsonObject> sendOtp(@Path("mobileNumber") String mobileNumber);

    /**
     * The caller supplies the whole target; a relative URL is resolved against the Retrofit base
     * URL.
     */
    @GET
    Observable<JsonObject> resendOtp(@Url String url);

    @GET(Constants.FORGOT_PIN + "/{mobileNumber}")
    Observable<JsonObject> forgotOtp(@Path("mobileNumber") String mobileNumber);

    /**
     * Gson maps the data straight into a list of BikesModel; a null businessKey or zoneId is left
     * out of the query string rather than sent as text.
     */
    @GET(Constants.BIKES_URL)
    Observable<GenericResponse<List<BikesModel>>> bikes(@Header("Authorization") String token, @Query("businessKey") String businessKey, @Query("zoneId") String zoneId);

    @GET(Constants.TERMS_POLICY_URL)
    Observable<JsonObject> termsAndPolicy(@Query("type") String type);

    /**
     * Unlike sendOtp, this OTP request carries the Authorization header.
     */
    @GET(Constants.SEND_OTP_MOB_URL + "/{mobileNumber}")
    Observable<JsonObject> updateNumberOtp(@Header("Authorization") String token, @Path("mobileNumber") String mobileNumber);

    @GET(Constants.RESEND_FORGOT_PIN + "/{mobileNumber}")
    Observable<JsonObject> resendForgotOtp(@Path("mobileNumber") String mobileNumber);

    /**
     * No Authorization header; the whole JsonObject is serialized by the Gson converter as the
     * request body.
     */
    @POST(Constants.VERIFY_FORGOT_PIN)
    Observable<JsonObject> verifyForgotOtp(@Body JsonObject body);

    @GET(Constants.VERIFY_EMAIL)
    Observable<JsonObject> verifyEmail(@Header("Authorization") String token);

    @POST(Constants.VERIFY_EMAIL_OTP)
    Observable<JsonObject> verifyEmailOtp(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.RESET_PIN)
    Observable<JsonObject> resetPin(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * One of a family of lock and ride commands that all send the token plus a caller-built JSON
     * body to a fixed Constants path.
     */
    @POST(Constants.BIKE_UNLOCK_URL)
    Observable<JsonObject> bikeUnlock(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.RESUME_LOCK)
    Observable<JsonObject> resumeLock(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.PAUSE_LOCK)
    Observable<JsonObject> pauseLock(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.END_LOCK)
    Observable<JsonObject> endLock(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Two path segments in a fixed order, user reference then QR code, each encoded separately;
     * neither may be null.
     */
    @GET(Constants.BOOT_BIKE + "/{userRef}/{qrCode}")
    Observable<JsonObject> bootBike(@Header("Authorization") String token, @Path("userRef") String userRef, @Path("qrCode") String qrCode);

    @GET(Constants.HOOTER_BIKE + "/{vehicleRef}/{qrCode}")
    Observable<JsonObject> hooterStatus(@Header("Authorization") String token, @Path("vehicleRef") String vehicleRef, @Path("qrCode") String qrCode);

    /**
     * Mixes a trackId query parameter with a JSON body in one POST.
     */
    @POST(Constants.TRACK_RIDE)
    Observable<JsonObject> trackRide(@Header("Authorization") String token, @Query("trackId") String trackId, @Body JsonObject body);

    @POST(Constants.RESERVE_BIKE)
    Observable<JsonObject> reserveBike(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.IGNITE_ON)
    Observable<JsonObject> requestIgniteOn(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.IGNITE_OFF)
    Observable<JsonObject> requestIgniteOff(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.UNRESERVE_BIKE)
    Observable<JsonObject> cancelReservedBike(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * No body parameter, so Retrofit sends the POST with an empty body; the endpoint is entirely
     * the caller's url.
     */
    @POST
    Observable<JsonObject> vehicleStartAndStop(@Url String url, @Header("Authorization") String token);

    /**
     * The annotation appends nothing, so Constants.VEHICLE_REBOOT itself must contain {qrCode};
     * otherwise Retrofit rejects the method on first use.
     */
    @POST(Constants.VEHICLE_REBOOT)
    Observable<JsonObject> requestVehicleReboot(@Header("Authorization") String token, @Path("qrCode") String qrCode);

    /**
     * Caller-chosen URL with a JSON body.
     */
    @POST
    Observable<JsonObject> rideMode(@Url String url, @Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.BIKE_LOCK_STATUS)
    Observable<JsonObject> bikeLockStatus(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.START_RIDE)
    Observable<JsonObject> startRide(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.BIKE_RIDER_URL)
    Observable<JsonObject> bikeRiderInformation(@Header("Authorization") String token);

    @GET(Constants.ACCOUNT_URL)
    Observable<JsonObject> getAccount(@Header("Authorization") String token);

    /**
     * Explicitly sets User-Agent from the caller's value alongside the token.
     */
    @POST(Constants.KYC_INFO_URL)
    Observable<JsonObject> kycInfo(@Header("User-Agent") String agentHeader, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * No Authorization header.
     */
    @POST(Constants.PIN_URL)
    Observable<JsonObject> sendPin(@Body JsonObject body);

    /**
     * lat and lng fill placeholders that Constants.BIKE_DETAILS must contain, while qrCode goes in
     * the query string.
     */
    @GET(Constants.BIKE_DETAILS)
    Observable<JsonObject> getBikeDetails(@Header("Authorization") String token, @Path("lat") String lat, @Path("lng") String lng, @Query("qrCode") String qrCode);

    /**
     * Typed response; {locationRef} must appear in Constants.BUSINESS_KEY_URL.
     */
    @GET(Constants.BUSINESS_KEY_URL)
    Observable<GenericResponse<BusinessModel>> businessKeyBasedLocation(@Header("Authorization") String token, @Path("locationRef") String locationRef);

    @GET(Constants.AADHAAR_ADDRESS_URL)
    Observable<JsonObject> aadhaarAddress(@Header("Authorization") String token);

    /**
     * A path-only POST with an empty body; {rideRef} must appear in the constant.
     */
    @POST(Constants.PAY_THROUGH_WALLET)
    Observable<JsonObject> requestPaythroughWallet(@Header("Authorization") String token, @Path("rideRef") String rideRef);

    /**
     * The placeholder is appended straight onto the constant with no separator, so any slash
     * before userRef must come from the constant.
     */
    @POST(Constants.WALLET_TRANS_URL + "{userRef}")
    Observable<JsonObject> walletTransactions(@Header("Authorization") String token, @Path("userRef") String userRef, @Body JsonObject body);

    /**
     * Same path as walletTransactions plus paging; ints are written as decimal text, e.g. page 2
     * and size 20 give ?page=2&size=20.
     */
    @POST(Constants.WALLET_TRANS_URL + "{userRef}")
    Observable<JsonObject> walletTransactionsWithPage(@Header("Authorization") String token, @Path("userRef") String userRef, @Query("page") int page, @Query("size") int size, @Body JsonObject body);

    @POST(Constants.CAPTURE_WALLET)
    Observable<JsonObject> requestCaptureWallet(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * userRef is appended with no separator, as in walletTransactions.
     */
    @GET(Constants.GET_WALLET_BALANCE + "{userRef}")
    Observable<JsonObject> getWalletBalance(@Header("Authorization") String token, @Path("userRef") String userRef);

    @Multipart @POST(Constants.KYC_DOC_UPLOAD + "{docType}")
    Observable<JsonObject> kycDocUpload(@Header("Authorization") String token, @Path("docType") String docType, @Part MultipartBody.Part file);

    /**
     * Empty-body POST carrying only the token.
     */
    @POST(Constants.MANUAL_KYC_SUBMIT_URL)
    Observable<JsonObject> manualKycSubmit(@Header("Authorization") String token);

    @POST(Constants.AADHAR_INIT)
    Observable<JsonObject> aadharInit(@Header("Authorization") String token);

    /**
     * Forwards the result JSON unchanged as the body.
     */
    @POST(Constants.AADHAR_VERIFICATION)
    Observable<JsonObject> updateAadhaarResponse(@Header("Authorization") String token, @Body JsonObject sdkResult);

    @POST(Constants.AADHAR_UPDATE)
    Observable<JsonObject> aadhaarUpdate(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.KYC_STATUS_URL)
    Observable<JsonObject> kycStatus(@Header("Authorization") String token);

    /**
     * page is an int but size a String, so size goes out exactly as given and a null size is
     * dropped from the query.
     */
    @GET
    Observable<JsonObject> requestCustomerRides(@Url String url, @Header("Authorization") String token, @Query("page") int page, @Query("size") String size);

    /**
     * rideRef is appended to the constant with no separator.
     */
    @GET(Constants.GET_RIDE_RECEIPT + "{rideRef}")
    Observable<JsonObject> generateInvoice(@Header("Authorization") String token, @Path("rideRef") String rideRef);

    @POST(Constants.USER_UPDATE_URL)
    Observable<JsonObject> updateUserInfo(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.MOB_UPDATE_URL)
    Observable<JsonObject> updateMobileNumber(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.PIN_UPDATE_URL)
    Observable<JsonObject> updatePin(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Gson maps the data into a list of AddressModel, the model AddressAdapter renders.
     */
    @GET(Constants.ADDRESS_URL)
    Observable<GenericResponse<List<AddressModel>>> getAddressList(@Header("Authorization") String token);

    @POST(Constants.ADDRESS_UPDATE_URL)
    Observable<JsonObject> updateAddress(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * No Authorization header.
     */
    @POST(Constants.OTP_VERIFY_URL)
    Observable<JsonObject> verifyOtp(@Body JsonObject body);

    /**
     * Each list element becomes its own part, and the JsonObject is written by the Gson converter
     * as a JSON part named "body".
     */
    @Multipart @POST(Constants.UPLOAD_KYC_DOC)
    Observable<JsonObject> uploadKycDocs(@Header("Authorization") String token, @Part List<MultipartBody.Part> files, @Part("body") JsonObject body);

    @GET(Constants.BUSINESS_ACCOUNT_URL)
    Observable<JsonObject> businessAccountList(@Header("Authorization") String token);

    /**
     * Typed response mapped onto LTRResponseModel.
     */
    @GET(Constants.LTR_VEHICLES_URL)
    Observable<GenericResponse<LTRResponseModel>> ltrVehicles(@Header("Authorization") String token);

    @GET(Constants.LTR_MODELS_URL)
    Observable<GenericResponse<List<VehicleModel>>> getLTRVehicles(@Header("Authorization") String token);

    /**
     * Three filters sent as query parameters; any null one is omitted.
     */
    @GET(Constants.LTR_CONFIG_URL)
    Observable<JsonObject> getLTRConfig(@Header("Authorization") String token, @Query("channel") String channel, @Query("module") String module, @Query("type") String type);

    /**
     * Posts a JSON array of references to a caller-supplied URL, unlike ltrVehiclesInfo, which
     * posts the same kind of array to a fixed path.
     */
    @POST
    Observable<JsonObject> myLtrVehiclesInfo(@Url String url, @Header("Authorization") String token, @Body JsonArray vehicleRefs);

    @POST(Constants.CANCEL_RIDE_URL)
    Observable<JsonObject> cancelRide(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.LTR_PRICE_EST_URL)
    Observable<JsonObject> ltrPriceEstimation(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.LTR_VEHICLES_INFO_URL)
    Observable<JsonObject> ltrVehiclesInfo(@Header("Authorization") String token, @Body JsonArray vehicleRefs);

    @POST(Constants.LTR_START_URL)
    Observable<JsonObject> ltrStart(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.LTR_STOP_URL)
    Observable<JsonObject> ltrStop(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.LTR_RIDE_TARIFF_URL)
    Observable<JsonObject> ltrTariffDetails(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Typed list of LTRExtendModel from a JSON body.
     */
    @POST(Constants.LTR_VEHICLE_RECURRING_URL)
    Observable<GenericResponse<List<LTRExtendModel>>> ltrRecurringData(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.LTR_VEHICLE_EXTEND_INVOICE_URL)
    Observable<JsonObject> ltrVehicleExtendInvoice(@Header("Authorization") String token, @Query("ltrExtendedRef") String ltrExtendedRef);

    /**
     * The argument named ltrRef fills the {vehicleRef} placeholder that the constant must contain.
     */
    @GET(Constants.LTR_VEHICLE_INVOICE_URL)
    Observable<JsonObject> ltrVehicleInvoice(@Header("Authorization") String token, @Path("vehicleRef") String ltrRef);

    @POST(Constants.LTR_REQUEST_URL)
    Observable<JsonObject> saveLTRRequest(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Sent as PUT, not POST, with a JSON body.
     */
    @PUT(Constants.LTR_CANCEL_URL)
    Observable<JsonObject> cancelLTRRequest(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Coordinates are passed as strings, so their text format is whatever the caller produced.
     */
    @GET(Constants.ZONES_URL)
    Observable<JsonObject> getZones(@Header("Authorization") String token, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * vehicleRef is appended to the constant with no separator.
     */
    @GET(Constants.BATTERY_URL + "{vehicleRef}")
    Observable<JsonObject> batteryInfo(@Header("Authorization") String token, @Path("vehicleRef") String vehicleRef);

    /**
     * No Authorization header.
     */
    @GET(Constants.APP_CONFIG)
    Observable<JsonObject> appConfig();

    @POST
    Observable<JsonObject> applyCoupon(@Url String url, @Header("Authorization") String token, @Body JsonObject body);

    /**
     * Returns the raw ResponseBody without Gson parsing; the caller must read and close it.
     */
    @GET
    Observable<ResponseBody> downloadInvoice(@Url String url, @Header("Authorization") String token);

    @GET
    Observable<JsonObject> emailInvoice(@Url String url, @Header("Authorization") String token);

    /**
     * size is sent as the given string.
     */
    @GET(Constants.SUPPORT_TICKETS)
    Observable<GenericResponse<List<TicketModel>>> supportTickets(@Header("Authorization") String token, @Query("size") String size);

    @GET(Constants.TICKET_DETAILS)
    Observable<GenericResponse<TicketModel>> ticketDetails(@Header("Authorization") String token, @Query("queryUid") String queryUid);

    /**
     * PUT with only query parameters and no body.
     */
    @PUT(Constants.UPDATE_TICKET)
    Observable<JsonObject> updateTicket(@Header("Authorization") String token, @Query("queryUid") String queryUid, @Query("status") String status);

    /**
     * One file part plus a map whose keys become the names of the text parts.
     */
    @Multipart @POST(Constants.TICKET_UPDATE_COMMENTS)
    Observable<JsonObject> updateComments(@Header("Authorization") String token, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

    /**
     * JSON array of location references as the body.
     */
    @POST(Constants.CITY_NAMES_URL)
    Observable<JsonObject> cityNames(@Header("Authorization") String token, @Body JsonArray locationRefs);

    @GET(Constants.RIDER_GROUP_INFO)
    Observable<JsonObject> riderGroupInfo(@Header("Authorization") String token, @Query("userRef") String userRef);

    /**
     * Doubles are written as decimal text, e.g. 12.97 gives lat=12.97, next to the int paging
     * values.
     */
    @GET(Constants.RIDE_TARIFF_URL)
    Observable<GenericResponse<List<RideTariffModel>>> rideTariffDetails(@Header("Authorization") String token, @Query("cityRef") String cityRef, @Query("lat") double lat, @Query("lng") double lng, @Query("page") int page, @Query("size") int size);

    /**
     * Form-encoded with no Authorization header; the refresh token travels in the body field.
     */
    @FormUrlEncoded @POST(Constants.TOKEN_REFRESH)
    Observable<JsonObject> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @POST(Constants.OPEN_WALLET)
    Observable<JsonObject> requestOpenWallet(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Typed list of FAQModel.
     */
    @GET(Constants.FAQ_URL)
    Observable<GenericResponse<List<FAQModel>>> faq(@Header("Authorization") String token);

    /**
     * No Authorization header; maps onto MessageModel from the database package.
     */
    @GET(Constants.CONFIG_MSG)
    Observable<GenericResponse<List<MessageModel>>> configMessages();

    @GET(Constants.GET_ISSUE_CATEGORIES)
    Observable<JsonObject> requestIssueCategories(@Header("Authorization") String token);

    @POST(Constants.SUBMIT_CUSTOMER_ISSUE)
    Observable<JsonObject> requestSubmitIssue(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.SAVER_PACK_URL)
    Observable<JsonObject> saverPacks(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.CHECK_RESERVE_URL)
    Observable<JsonObject> checkBikeReserveStatus(@Header("Authorization") String token);

    /**
     * GET to a caller-supplied URL with the token.
     */
    @GET
    Observable<JsonObject> rideStatusMode(@Url String url, @Header("Authorization") String token);

    /**
     * Multipart image part plus named text parts, as in updateComments.
     */
    @Multipart @POST(Constants.RIDE_IMAGE_UPLOAD)
    Observable<JsonObject> uploadParkingPhoto(@Header("Authorization") String token, @Part MultipartBody.Part image, @PartMap Map<String, RequestBody> fields);

    /**
     * Vehicle and rider coordinates as four separate string queries.
     */
    @GET(Constants.CHECK_BIKE_ZONE_URL)
    Observable<JsonObject> checkZoneRadius(@Header("Authorization") String token, @Query("vehicleLat") String vehicleLat, @Query("vehicleLng") String vehicleLng, @Query("riderLat") String riderLat, @Query("riderLng") String riderLng);

    @POST(Constants.PLOTS_URL)
    Observable<JsonObject> bikePlots(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.VALIDATE_RIDER)
    Observable<JsonObject> validateRider(@Header("Authorization") String token);

    @POST(Constants.SEND_FEEDBACK_URL)
    Observable<JsonObject> sendFeedback(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.FEEDBACK_TYPES_URL)
    Observable<JsonObject> feedbackTypes(@Header("Authorization") String token);

    @POST(Constants.EVENT_LOG_URL)
    Observable<JsonObject> sendLogs(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Typed BoundaryVersionModel for a position.
     */
    @GET(Constants.BOUNDARY_VERSIONS)
    Observable<GenericResponse<BoundaryVersionModel>> boundaryVersions(@Header("Authorization") String token, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * Posts a JSON array of boundary ids and maps the reply to a list of BoundaryInfoModel.
     */
    @POST(Constants.KML_BOUNDARY_VERSIONS)
    Observable<GenericResponse<List<BoundaryInfoModel>>> boundaryInfo(@Header("Authorization") String token, @Body JsonArray boundaryIds);

    /**
     * Raw body with no Authorization header; the caller must close it.
     */
    @GET
    Observable<ResponseBody> downloadKMLFile(@Url String url);

    @GET(Constants.ZONES_RADIUS_URL)
    Observable<JsonObject> getZonesWithRadius(@Header("Authorization") String token, @Query("lat") String lat, @Query("lng") String lng, @Query("radius") String radius);

    /**
     * {cityRef} must appear in Constants.REFERRAL_PRICE_URL.
     */
    @GET(Constants.REFERRAL_PRICE_URL)
    Observable<JsonObject> referralPriceDetails(@Header("Authorization") String token, @Path("cityRef") String cityRef);

    @GET(Constants.IS_BIKE_ZONE)
    Observable<JsonObject> checkBikeZone(@Header("Authorization") String token, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * Empty-body POST; {rideRef} must appear in the constant.
     */
    @POST(Constants.DIRECT_PAYMENT_ORDERID)
    Observable<JsonObject> requestDirectPaymentOrderID(@Header("Authorization") String token, @Path("rideRef") String rideRef);

    /**
     * Caller-supplied URL with a JSON body, like ltrPaymentCapture below.
     */
    @POST
    Observable<JsonObject> ltrPaymentInitiate(@Url String url, @Header("Authorization") String token, @Body JsonObject body);

    @POST
    Observable<JsonObject> ltrPaymentCapture(@Url String url, @Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.PAYMENT_ERROR_URL)
    Observable<JsonObject> sendPaymentError(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * No Authorization header.
     */
    @GET(Constants.MESSAGES_URL)
    Observable<JsonObject> configErrorMessages();

    @POST(Constants.KYC_SUBMIT_URL)
    Observable<JsonObject> kycSubmit(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.INITIALIZE_WALLET)
    Observable<JsonObject> requestLoadWallet(@Header("Authorization") String token, @Body JsonObject body);

    @POST(Constants.BLE_RIDE_UPDATE_STATUS_URL)
    Observable<JsonObject> updateBleRideStatus(@Header("Authorization") String token, @Body JsonObject body);

    @GET(Constants.RIDE_DETAILS)
    Observable<JsonObject> rideDetails(@Header("Authorization") String token, @Query("rideRef") String rideRef);

    @POST(Constants.PAYMENT_URL)
    Observable<JsonObject> sendPaymentRef(@Header("Authorization") String token, @Body JsonObject body);

    /**
     * Empty-body POST; Constants.PAIRED_LIST_CLEAR must contain {qrCode}.
     */
    @POST(Constants.PAIRED_LIST_CLEAR)
    Observable<JsonObject> requestClearPairedList(@Header("Authorization") String token, @Path("qrCode") String qrCode);
}
