/*
 * Wraps the injected RestApiService in a single use-case class. Each public method forwards its
 * arguments, unchanged and in the same order, to one service method and returns that method's
 * Observable as-is. Nothing here subscribes, maps, retries or catches errors, so threading,
 * scheduling and error handling are left to whoever subscribes. A few methods add fixed values:
 * the login constants, the refresh grant type, and a page size of 10 for paged wallet and tariff
 * queries. Responses are typed as raw JsonObject, as GenericResponse wrappers around models, or as
 * ResponseBody for file downloads.
 */
package co.dormerex.ebike.usecases;

import co.dormerex.ebike.api.RestApiService;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Extends BaseUseCase, so each instance also carries a TAG holding the runtime class's simple
 * name, which is "ApiUseCase" for a direct instance.
 */
public class ApiUseCase extends BaseUseCase {

    /**
     * Assigned only in the constructor. Every request method dereferences it, so a null service
     * fails with a NullPointerException at the first request rather than at construction.
     */
    private RestApiService mRestApiService;

    /**
     * The service is supplied from outside rather than built here, so the caller decides which
     * RestApiService implementation backs every request.
     */
    public ApiUseCase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    /**
     * The number is passed through as given. No trimming, formatting or validation happens in this
     * layer, so callers must supply the form the service expects.
     */
    public Observable<JsonObject> requestSendOtp(String mobileNumber) {
        return mRestApiService.sendOtp(mobileNumber);
    }

    public Observable<JsonObject> requestAadhaarAddress(String aadhaarId) {
        return mRestApiService.aadhaarAddress(aadhaarId);
    }

    /**
     * The result is typed as GenericResponse wrapping a MessageModel list instead of a raw
     * JsonObject, so subscribers get model objects without parsing JSON by hand.
     */
    public Observable<GenericResponse<List<MessageModel>>> requestConfigMessages() {
        return mRestApiService.configMessages();
    }

    public Observable<JsonObject> requestConfigErrorMessages() {
        return mRestApiService.configErrorMessages();
    }

    public Observable<JsonObject> requestAppConfig() {
        return mRestApiService.appConfig();
    }

    public Observable<JsonObject> requestForgotOtp(String mobileNumber) {
        return mRestApiService.forgotOtp(mobileNumber);
    }

    /**
     * The only argument is a URL string, so this wrapper itself adds no mobile number or body to
     * the resend call.
     */
    public Observable<JsonObject> requestResendForgotOtp(String resendURL) {
        return mRestApiService.resendForgotOtp(resendURL);
    }

    /**
     * The URL comes first and the uid second. Both are Strings, so swapping them still compiles
     * and would only fail at the service.
     */
    public Observable<GenericResponse<BusinessModel>> businessKeyBasedLocation(String url, String uid) {
        return mRestApiService.businessKeyBasedLocation(url, uid);
    }

    public Observable<JsonObject> requestVerifyForgotOtp(JsonObject jsonObject) {
        return mRestApiService.verifyForgotOtp(jsonObject);
    }

    /**
     * The estimation, submit and tariff calls below share the same url-plus-JsonObject shape. The
     * JSON payload is built entirely by the caller and not inspected here.
     */
    public Observable<JsonObject> requestLTRPriceEstimation(String url, JsonObject jsonObject) {
        return mRestApiService.ltrPriceEstimation(url, jsonObject);
    }

    public Observable<JsonObject> submitLTRRequest(String url, JsonObject jsonObject) {
        return mRestApiService.saveLTRRequest(url, jsonObject);
    }

    public Observable<JsonObject> requestLTRTariffDetails(String url, JsonObject jsonObject) {
        return mRestApiService.ltrTariffDetails(url, jsonObject);
    }

    public Observable<JsonObject> requestResendOtp(String resendURL) {
        return mRestApiService.resendOtp(resendURL);
    }

    public Observable<JsonObject> requestTermsAndPolicy(String role) {
        return mRestApiService.termsAndPolicy(role);
    }

    public Observable<JsonObject> requestUpdateNumberOtp(String url, String newNumber) {
        return mRestApiService.updateNumberOtp(url, newNumber);
    }

    public Observable<JsonObject> requestUpdateUserInfo(String url, JsonObject jsonObject) {
        return mRestApiService.updateUserInfo(url, jsonObject);
    }

    public Observable<JsonObject> requestAddressUpdate(String url, JsonObject jsonObject) {
        return mRestApiService.updateAddress(url, jsonObject);
    }

    /**
     * The result is typed as a GenericResponse of AddressModel list, unlike the update call above,
     * which returns a raw JsonObject.
     */
    public Observable<GenericResponse<List<AddressModel>>> requestAddressList(String url) {
        return mRestApiService.getAddressList(url);
    }

    public Observable<JsonObject> updateMobileNumber(String url, JsonObject jsonObject) {
        return mRestApiService.updateMobileNumber(url, jsonObject);
    }

    public Observable<JsonObject> requestAccount(String url) {
        return mRestApiService.getAccount(url);
    }

    public Observable<JsonObject> requestUpdatePin(String url, JsonObject jsonObject) {
        return mRestApiService.updatePin(url, jsonObject);
    }

    public Observable<JsonObject> requestResetPin(String url, JsonObject jsonObject) {
        return mRestApiService.resetPin(url, jsonObject);
    }

    /**
     * The otpModel String sits between the URL and the body in this call and in the capture call
     * below. Because all three leading arguments are Strings, a wrong order is not caught by the
     * compiler.
     */
    public Observable<JsonObject> requestLTRPaymentInitiate(String url, String otpModel, JsonObject jsonObject) {
        return mRestApiService.ltrPaymentInitiate(url, otpModel, jsonObject);
    }

    public Observable<JsonObject> requestLTRPaymentCapture(String url, String otpModel, JsonObject jsonObject) {
        return mRestApiService.ltrPaymentCapture(url, otpModel, jsonObject);
    }

    public Observable<JsonObject> requestLTRStart(String url, JsonObject jsonObject) {
        return mRestApiService.ltrStart(url, jsonObject);
    }

    public Observable<JsonObject> requestLTRStop(String url, JsonObject jsonObject) {
        return mRestApiService.ltrStop(url, jsonObject);
    }

    /**
     * The payload is a JsonArray rather than a JsonObject, so a batch of entries can be sent in
     * one request.
     */
    public Observable<JsonObject> requestLTRVehiclesInfo(String url, JsonArray jsonArray) {
        return mRestApiService.ltrVehiclesInfo(url, jsonArray);
    }

    /**
     * Adds two fixed values ahead of the credentials. For example, requestLogin("u", "p") calls
     * customerLogin("write", "password", "u", "p"); what those constants mean depends on
     * RestApiService.
     */
    public Observable<JsonObject> requestLogin(String userName, String password) {
        return mRestApiService.customerLogin("write", "password", userName, password);
    }


    /**
     * Adds the fixed value "refresh_token" before the caller's token. For example,
     * requestRefreshToken("abc") calls refreshToken("refresh_token", "abc").
     */
    public Observable<JsonObject> requestRefreshToken(String refreshToken) {
        return mRestApiService.refreshToken("refresh_token", refreshToken);
    }

    public Observable<JsonObject> requestVerifyOtp(JsonObject jsonObject) {
        return mRestApiService.verifyOtp(jsonObject);
    }

    /**
     * The forwarding order is userType, kycMode, then payload. The two Strings must not be
     * swapped, since the compiler cannot tell them apart.
     */
    public Observable<JsonObject> requestKycInfo(String userType, String kycMode, JsonObject payload) {
        return mRestApiService.kycInfo(userType, kycMode, payload);
    }

    public Observable<JsonObject> requestBikePlots(String url, JsonObject jsonObject) {
        return mRestApiService.bikePlots(url, jsonObject);
    }

    public Observable<JsonObject> requestFeedbackTypes(String url) {
        return mRestApiService.feedbackTypes(url);
    }

    public Observable<JsonObject> requestReferralPriceDetails(String userRefId, String cityRef) {
        return mRestApiService.referralPriceDetails(userRefId, cityRef);
    }

    public Observable<JsonObject> requestRiderGroupInfo(String userRefId, String staffRefId) {
        return mRestApiService.riderGroupInfo(userRefId, staffRefId);
    }

    public Observable<JsonObject> sendFeedback(String url, JsonObject jsonObject) {
        return mRestApiService.sendFeedback(url, jsonObject);
    }

    public Observable<JsonObject> sendPaymentRef(String url, JsonObject jsonObject) {
        return mRestApiService.sendPaymentRef(url, jsonObject);
    }

    public Observable<JsonObject> sendPaymentError(String url, JsonObject jsonObject) {
        return mRestApiService.sendPaymentError(url, jsonObject);
    }

    /**
     * Three Strings in the order url, businessRef, userRef. The result is typed as a
     * GenericResponse of BikesModel list.
     */
    public Observable<GenericResponse<List<BikesModel>>> requestBikes(String url, String businessRef, String userRef) {
        return mRestApiService.bikes(url, businessRef, userRef);
    }

    /**
     * Four Strings in the order url, businessUID, businessRef, bikeRef. Keep this order when
     * calling, since any permutation still compiles.
     */
    public Observable<JsonObject> requestBikeDetails(String url, String businessUID, String businessRef, String bikeRef) {
        return mRestApiService.getBikeDetails(url, businessUID, businessRef, bikeRef);
    }

    public Observable<JsonObject> requestValidateRider(String url) {
        return mRestApiService.validateRider(url);
    }

    public Observable<JsonObject> requestBikeLockStatus(String url, JsonObject jsonObject) {
        return mRestApiService.bikeLockStatus(url, jsonObject);
    }

    /**
     * businessRef is placed between the URL and the JSON body. The service method is named
     * rideMode, not updateRideMode.
     */
    public Observable<JsonObject> updateRideMode(String url, String businessRef, JsonObject jsonObject) {
        return mRestApiService.rideMode(url, businessRef, jsonObject);
    }

    /**
     * The result is typed as a GenericResponse of LTRExtendModel list, while the other LTR calls
     * here mostly return raw JsonObject.
     */
    public Observable<GenericResponse<List<LTRExtendModel>>> requestLTRRecurringData(String url, JsonObject jsonObject) {
        return mRestApiService.ltrRecurringData(url, jsonObject);
    }

    public Observable<JsonObject> checkRideStatusMode(String url, String customerRef) {
        return mRestApiService.rideStatusMode(url, customerRef);
    }

    /**
     * rentalRef comes before customerRef. Both are Strings, so a swap compiles silently.
     */
    public Observable<JsonObject> requestHooterStatus(String url, String rentalRef, String customerRef) {
        return mRestApiService.hooterStatus(url, rentalRef, customerRef);
    }

    public Observable<JsonObject> requestReserveBike(String url, JsonObject jsonObject) {
        return mRestApiService.reserveBike(url, jsonObject);
    }

    /**
     * Despite the getter-style name, this calls aadharInit on every invocation. Nothing is cached
     * in this class.
     */
    public Observable<JsonObject> getAadhaarId(String url) {
        return mRestApiService.aadharInit(url);
    }

    /**
     * The result is typed as a GenericResponse wrapping a single LTRResponseModel, not a list.
     */
    public Observable<GenericResponse<LTRResponseModel>> getLTRVehicles(String url) {
        return mRestApiService.ltrVehicles(url);
    }

    public Observable<GenericResponse<List<TicketModel>>> getSupportTickets(String url, String userRef) {
        return mRestApiService.supportTickets(url, userRef);
    }

    public Observable<GenericResponse<TicketModel>> getTicketDetails(String url, String ticketUid) {
        return mRestApiService.ticketDetails(url, ticketUid);
    }
    
    public Observable<JsonObject> cancelLTR(String url, JsonObject jsonObject) {
        return mRestApiService.cancelLTRRequest(url, jsonObject);
    }

    /**
     * The status goes before ticketUid in the forwarded call.
     */
    public Observable<JsonObject> updateTicket(String url, String status, String ticketUid) {
        return mRestApiService.updateTicket(url, status, ticketUid);
    }

    public Observable<JsonObject> updateAadhaar(String url, JsonObject response) {
        return mRestApiService.aadhaarUpdate(url, response);
    }

    public Observable<JsonObject> requestLTRVehicleInvoice(String url, String ltrRequestRef) {
        return mRestApiService.ltrVehicleInvoice(url, ltrRequestRef);
    }

    public Observable<JsonObject> requestLTRVehicleExtendInvoice(String url, String ltrRequestRef) {
        return mRestApiService.ltrVehicleExtendInvoice(url, ltrRequestRef);
    }

    public Observable<JsonObject> requestCancelReservedBike(String url, JsonObject jsonObject) {
        return mRestApiService.cancelReservedBike(url, jsonObject);
    }

    public Observable<JsonObject> requestBootBike(String url, String bikeRef, String uid) {
        return mRestApiService.bootBike(url, bikeRef, uid);
    }

    /**
     * Latitude and longitude travel as Strings, so their precision and decimal format are whatever
     * the caller produced.
     */
    public Observable<JsonObject> requestCheckBikeZone(String url, String lat, String lng) {
        return mRestApiService.checkBikeZone(url, lat, lng);
    }

    /**
     * Returns the raw OkHttp ResponseBody instead of parsed JSON. The subscriber reads the invoice
     * bytes and must close the body when done.
     */
    public Observable<ResponseBody> requestDownloadInvoice(String downloadInvoice, String rentalRef) {
        return mRestApiService.downloadInvoice(downloadInvoice, rentalRef);
    }

    public Observable<JsonObject> requestEmailInvoice(String emailInvoice, String rentalRef) {
        return mRestApiService.emailInvoice(emailInvoice, rentalRef);
    }

    /**
     * Also yields a ResponseBody, so the KML content is streamed to the subscriber as raw bytes,
     * not as JSON.
     */
    public Observable<ResponseBody> requestKMLFile(String kmlURL) {
        return mRestApiService.downloadKMLFile(kmlURL);
    }

    public Observable<JsonObject> requestStartRide(String url, JsonObject jsonObject) {
        return mRestApiService.startRide(url, jsonObject);
    }

    /**
     * The mobile String is forwarded between the URL and the body, the same layout as the
     * track-ride call below.
     */
    public Observable<JsonObject> requestApplyCoupon(String url, String mobile, JsonObject jsonObject) {
        return mRestApiService.applyCoupon(url, mobile, jsonObject);
    }

    public Observable<JsonObject> requestTrackRide(String url, String mobile, JsonObject jsonObject) {
        return mRestApiService.trackRide(url, mobile, jsonObject);
    }

    /**
     * The pause, end and resume lock calls share one url-plus-JsonObject signature and differ only
     * in the service method they reach.
     */
    public Observable<JsonObject> requestPauseLock(String url, JsonObject jsonObject) {
        return mRestApiService.pauseLock(url, jsonObject);
    }

    public Observable<JsonObject> requestEndLock(String url, JsonObject jsonObject) {
        return mRestApiService.endLock(url, jsonObject);
    }

    public Observable<JsonObject> requestResumeLock(String url, JsonObject jsonObject) {
        return mRestApiService.resumeLock(url, jsonObject);
    }

    public Observable<JsonObject> requestPin(JsonObject jsonObject) {
        return mRestApiService.sendPin(jsonObject);
    }

    public Observable<JsonObject> requestBikeUnlock(String url, JsonObject jsonObject) {
        return mRestApiService.bikeUnlock(url, jsonObject);
    }

    /**
     * Combines a userRef String with a JsonArray body, unlike the vehicles-info call above, which
     * sends only the array.
     */
    public Observable<JsonObject> requestMyLtrVehicleInfo(String url, String userRef, JsonArray jsonArray) {
        return mRestApiService.myLtrVehiclesInfo(url, userRef, jsonArray);
    }

    public Observable<JsonObject> requestBatteryInfo(String url, String lockRef) {
        return mRestApiService.batteryInfo(url, lockRef);
    }

    /**
     * Five Strings in the order url, userRef, groupRef, lat, lng. The coordinates are passed as
     * text, as in the bike-zone check.
     */
    public Observable<JsonObject> requestCheckZoneRadius(String url, String userRef, String groupRef, String lat, String lng) {
        return mRestApiService.checkZoneRadius(url, userRef, groupRef, lat, lng);
    }

    public Observable<JsonObject> requestReserveStatus(String url) {
        return mRestApiService.checkBikeReserveStatus(url);
    }

    public Observable<JsonObject> requestKycStatus(String kycInfo) {
        return mRestApiService.kycStatus(kycInfo);
    }

    /**
     * The position is a single latLng String, so the caller chooses how the two coordinates are
     * joined.
     */
    public Observable<JsonObject> requestZones(String url, String latLng, String uid) {
        return mRestApiService.getZones(url, latLng, uid);
    }

    public Observable<JsonObject> requestCancelRide(String url, JsonObject jsonObject) {
        return mRestApiService.cancelRide(url, jsonObject);
    }

    /**
     * The radius is a String, forwarded between latLng and uid without any conversion.
     */
    public Observable<JsonObject> requestZonesWithRadius(String url, String latLng, String radius, String uid) {
        return mRestApiService.getZonesWithRadius(url, latLng, radius, uid);
    }

    public Observable<JsonObject> requestCityName(String url, JsonArray jsonArray) {
        return mRestApiService.cityNames(url, jsonArray);
    }

    public Observable<JsonObject> postLogs(String logUrl, JsonObject jsonObject) {
        return mRestApiService.sendLogs(logUrl, jsonObject);
    }

    public Observable<JsonObject> requestRideDetails(String url, String customerRef) {
        return mRestApiService.rideDetails(url, customerRef);
    }

    public Observable<JsonObject> requestKycSubmit(String url, JsonObject jsonObject) {
        return mRestApiService.kycSubmit(url, jsonObject);
    }

    public Observable<JsonObject> requestManualKycSubmit(String url) {
        return mRestApiService.manualKycSubmit(url);
    }

    /**
     * Sends one MultipartBody.Part, for example a single document file, together with a
     * profileMode String.
     */
    public Observable<JsonObject> requestKycDocUpload(String url, String profileMode, MultipartBody.Part body) {
        return mRestApiService.kycDocUpload(url, profileMode, body);
    }

    public Observable<JsonObject> requestInvoice(String url, String customerRef) {
        return mRestApiService.generateInvoice(url, customerRef);
    }

    /**
     * Sends a list of multipart file parts alongside a JsonObject. An empty list is forwarded
     * as-is.
     */
    public Observable<JsonObject> uploadKycDocs(String url, List<MultipartBody.Part> files, JsonObject jsonObject) {
        return mRestApiService.uploadKycDocs(url, files, jsonObject);
    }

    /**
     * Same signature as the parking-photo upload below: one image part plus a map of named
     * RequestBody fields.
     */
    public Observable<JsonObject> updateComments(String url, MultipartBody.Part parkingImage, Map<String, RequestBody> data) {
        return mRestApiService.updateComments(url, parkingImage, data);
    }

    public Observable<JsonObject> uploadParkingPhoto(String url, MultipartBody.Part parkingImage, Map<String, RequestBody> data) {
        return mRestApiService.uploadParkingPhoto(url, parkingImage, data);
    }

    public Observable<JsonObject> requestBikeRider(String uid) {
        return mRestApiService.bikeRiderInformation(uid);
    }

    public Observable<JsonObject> requestBusinessAccount(String businessAccount) {
        return mRestApiService.businessAccountList(businessAccount);
    }

    public Observable<JsonObject> requestVerifyEmail(String url) {
        return mRestApiService.verifyEmail(url);
    }

    public Observable<JsonObject> requestVerifyEmailOtp(String url, JsonObject jsonObject) {
        return mRestApiService.verifyEmailOtp(url, jsonObject);
    }

    public Observable<JsonObject> requestIgniteOn(String url,JsonObject jsonObject) {
        return mRestApiService.requestIgniteOn(url,jsonObject);
    }

    public Observable<JsonObject> requestIgniteOff(String url,JsonObject jsonObject) {
        return mRestApiService.requestIgniteOff(url,jsonObject);
    }

    public Observable<JsonObject> requestOpenWallet(String url,JsonObject jsonObject) {
        return mRestApiService.requestOpenWallet(url,jsonObject);
    }

    /**
     * pageIndex is an int while size is a String, and both are forwarded unchanged with the token.
     */
    public Observable<JsonObject> requestCustomerRides(String url, String token, int pageIndex, String size) {
        return mRestApiService.requestCustomerRides(url, token, pageIndex, size);
    }

    public Observable<JsonObject> requestWalletBalance(String customerRef, String businessRef) {
        return mRestApiService.getWalletBalance(customerRef, businessRef);
    }

    public Observable<GenericResponse<List<VehicleModel>>> requestLTRVehicles(String businessRef) {
        return mRestApiService.getLTRVehicles(businessRef);
    }

    public Observable<GenericResponse<List<FAQModel>>> requestFAQ(String businessRef) {
        return mRestApiService.faq(businessRef);
    }

    /**
     * Four Strings in the order uid, channel, type, businessRef. No URL is passed for this call.
     */
    public Observable<JsonObject> requestLTRConfig(String uid, String channel, String type, String businessRef) {
        return mRestApiService.getLTRConfig(uid, channel, type, businessRef);
    }

    public Observable<JsonObject> requestLoadWallet(String url, JsonObject jsonObject) {
        return mRestApiService.requestLoadWallet(url, jsonObject);
    }
    public Observable<JsonObject> updateBleRideStatus(String url, JsonObject jsonObject) {
        return mRestApiService.updateBleRideStatus(url, jsonObject);
    }

    /**
     * This overload sends no page index. The overload below adds paging with a fixed page size.
     */
    public Observable<JsonObject> requestWalletTransactions(String url, String walletRef, JsonObject jsonObject) {
        return mRestApiService.walletTransactions(url, walletRef, jsonObject);
    }

    /**
     * The page size is fixed at 10. For example, pageIndex 3 calls walletTransactionsWithPage(url,
     * walletRef, 3, 10, body), so callers cannot change the size here.
     */
    public Observable<JsonObject> requestWalletTransactions(String url, String walletRef, int pageIndex, JsonObject jsonObject) {
        return mRestApiService.walletTransactionsWithPage(url, walletRef, pageIndex, 10, jsonObject);
    }

    /**
     * Unlike the zone checks, the coordinates here are doubles. The page size is fixed at 10, so
     * page 1 asks rideTariffDetails for 10 entries.
     */
    public Observable<GenericResponse<List<RideTariffModel>>> requestRideTariffDetails(String url, String couponCode,
                                                                double lat, double lng, int page) {
        return mRestApiService.rideTariffDetails(url, couponCode, lat,
                lng, page, 10);
    }

    public Observable<JsonObject> requestSaverPacks(String saverPacksURL, JsonObject jsonObject) {
        return mRestApiService.saverPacks(saverPacksURL, jsonObject);
    }

    /**
     * Takes businessUid then cityUid. The result is typed as a GenericResponse wrapping one
     * BoundaryVersionModel.
     */
    public Observable<GenericResponse<BoundaryVersionModel>> requestBoundaryVersions(String url, String businessUid, String cityUid) {
        return mRestApiService.boundaryVersions(url, businessUid, cityUid);
    }

    /**
     * The boundary request body is a JsonArray. The reply is typed as a list of BoundaryInfoModel.
     */
    public Observable<GenericResponse<List<BoundaryInfoModel>>> requestBoundaryInfo(String url, JsonArray jsonArray) {
        return mRestApiService.boundaryInfo(url, jsonArray);
    }

    public Observable<JsonObject> requestCaptureWallet(String captureWalletURL, JsonObject jsonObject) {
        return mRestApiService.requestCaptureWallet(captureWalletURL, jsonObject);
    }

    /**
     * Delegates to the service method spelled requestPaythroughWallet, passing only the URL and
     * rentalRef.
     */
    public Observable<JsonObject> requestPayThroughWallet(String payThroughWalletURL, String rentalRef) {
        return mRestApiService.requestPaythroughWallet(payThroughWalletURL, rentalRef);

    }

    public Observable<JsonObject> requestDirectPaymentOrderID(String orderRequestURL, String rentalRef) {
        return mRestApiService.requestDirectPaymentOrderID(orderRequestURL, rentalRef);
    }

    public Observable<JsonObject> requestSubmitIssue(String submitIssueURL, JsonObject jsonObject) {
        return mRestApiService.requestSubmitIssue(submitIssueURL, jsonObject);
    }

    public Observable<JsonObject> requestIssueCategories(String categoriesUrl) {
        return mRestApiService.requestIssueCategories(categoriesUrl);
    }

    /**
     * Forwards zoopResponse untouched to updateAadhaarResponse. Nothing in this class reads or
     * changes the JSON.
     */
    public Observable<JsonObject> updateAadharResponse(String updateAadhaarKYC, JsonObject zoopResponse) {
        return mRestApiService.updateAadhaarResponse(updateAadhaarKYC, zoopResponse);
    }

    /**
     * The QR code String is forwarded after the URL, the same layout as the vehicle reboot call
     * below.
     */
    public Observable<JsonObject> requestClearPairedList(String url, String qrCode) {
        return mRestApiService.requestClearPairedList(url, qrCode);
    }

    public Observable<JsonObject> requestVehicleReboot(String url, String qrCode) {
        return mRestApiService.requestVehicleReboot(url, qrCode);
    }

    /**
     * The second String is named agentHeader. How it is sent is decided by the vehicleStartAndStop
     * service method.
     */
    public Observable<JsonObject> vehicleStartAndStop(String url, String agentHeader) {
        return mRestApiService.vehicleStartAndStop(url, agentHeader);
    }
}
