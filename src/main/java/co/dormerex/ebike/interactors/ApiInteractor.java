/*
 * Wraps each backend call offered by ApiUseCase in a fire-and-forget method that a screen calls
 * with a success callback and an error callback. Every public method takes the same path: it
 * gathers its arguments, adds values read from AppPreferences at that moment where the endpoint
 * needs them (session token, refresh token, business key, city reference or user reference), gets
 * the reactive source from ApiUseCase, subscribes on the RxJava IO scheduler, moves delivery to
 * the Android main thread, and passes both callbacks to createObserver from BaseInteractor. No
 * method returns a result; answers arrive only through the Next or Error callback. The class keeps
 * no per-request state, so calls can be made in any order and can overlap. Methods that need a
 * token send whatever the preferences hold when the method is called.
 */
package co.dormerex.ebike.interactors;

import android.content.Context;
import android.util.Log;

import co.dormerex.ebike.actions.Error;
import co.dormerex.ebike.actions.Next;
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
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.usecases.ApiUseCase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds only the collaborators set in the constructor, so one instance can serve many screens at
 * once. Each method returns as soon as the request is subscribed, without waiting for the
 * response. The caller must keep its callbacks valid until one of them fires.
 */
public class ApiInteractor extends BaseInteractor {

    /**
     * Backend gateway. Each method here delegates to exactly one of its calls, and the Observer
     * built by createObserver consumes what that call emits.
     */
    private ApiUseCase mApiUseCase;
    /**
     * Read again on every request instead of being copied into fields. A token saved after login
     * or refresh is therefore used by the next call with no need to rebuild this interactor.
     */
    private AppPreferences mAppPreferences;
    private Context mContext;

    /**
     * Stores the three collaborators as given, with no null checks. A null ApiUseCase or
     * AppPreferences only fails when a request method first dereferences it, not here.
     */
    public ApiInteractor(Context context, ApiUseCase apiUseCase, AppPreferences appPreferences) {
        this.mContext = context;
        this.mApiUseCase = apiUseCase;
        this.mAppPreferences = appPreferences;
    }

    /**
     * Asks for an OTP for the given mobile number. No session token is read, so this works before
     * any token is stored.
     */
    public void sendOTP(Next<JsonObject> response, Error error, String mobileNumber) {
        // Debug log under the inherited TAG. Many methods below log this same fixed text, so the
        // message alone does not show which request started.
        Log.d(TAG, "startUserSearch ----> Start");
        // This chain is repeated by every method here. subscribeOn(Schedulers.io()) runs the
        // request on an IO thread so the caller is never blocked.
        // observeOn(AndroidSchedulers.mainThread()) delivers both callbacks on the UI thread,
        // where they can touch views. Removing observeOn would run the callbacks on an IO thread.
        mApiUseCase.requestSendOtp(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches the Aadhaar address for the stored session. The token is taken from preferences at
     * call time and is the only argument.
     */
    public void getAadhaarAddress(Next<JsonObject> response, Error error) {
        // getPrefToken is passed through unchanged. If nothing is stored, the use case gets
        // whatever value the preferences return.
        mApiUseCase.requestAadhaarAddress(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Loads the configured messages with no token. The callback gets a GenericResponse holding a
     * MessageModel list, so the caller works with typed objects instead of raw JSON.
     */
    public void getConfigMessages(Next<GenericResponse<List<MessageModel>>> response, Error error) {
        mApiUseCase.requestConfigMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches error message configuration without a token and delivers it as a raw JsonObject for
     * the caller to parse.
     */
    public void getConfigErrorMessages(Next<JsonObject> response, Error error) {
        mApiUseCase.requestConfigErrorMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches app configuration without a token. It can therefore run before sign-in.
     */
    public void getAppConfig(Next<JsonObject> response, Error error) {
        mApiUseCase.requestAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Starts the forgot-PIN OTP flow for a mobile number. It sends no token.
     */
    public void forgotPinOtp(Next<JsonObject> response, Error error, String mobileNumber) {
        mApiUseCase.requestForgotOtp(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Asks for the forgot-PIN OTP to be sent again for the same number. It sends no token, like
     * forgotPinOtp.
     */
    public void resendForgotOtp(Next<JsonObject> response, Error error, String mobileNumber) {
        mApiUseCase.requestResendForgotOtp(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Looks up a business for a location reference using the session token. The response is typed
     * as GenericResponse of BusinessModel. This method does not write the result to preferences.
     */
    public void fetchBusinessKey(Next<GenericResponse<BusinessModel>> response, Error error, String locationRef) {
        mApiUseCase.businessKeyBasedLocation(mAppPreferences.getPrefToken(), locationRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends the caller's forgot-PIN verification payload unchanged, without a token.
     */
    public void verifyForgotOtp(Next<JsonObject> response, Error error, JsonObject otpPayload) {
        mApiUseCase.requestVerifyForgotOtp(otpPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Forwards the otpPayload argument unchanged as the body of the LTR price estimation request,
     * with the current session token.
     */
    public void ltrPriceEstimation(Next<JsonObject> response, Error error, JsonObject otpPayload) {
        mApiUseCase.requestLTRPriceEstimation(mAppPreferences.getPrefToken(), otpPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Submits the caller-built LTR request body with the current token. The JsonObject is
     * forwarded as is.
     */
    public void submitLTRRequest(Next<JsonObject> response, Error error, JsonObject ltrRequest) {
        mApiUseCase.submitLTRRequest(mAppPreferences.getPrefToken(), ltrRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Requests LTR tariff details. The otpPayload argument is sent unchanged as the body, with the
     * session token.
     */
    public void ltrTariffDetails(Next<JsonObject> response, Error error, JsonObject otpPayload) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestLTRTariffDetails(mAppPreferences.getPrefToken(), otpPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Resends an OTP to an endpoint the caller picks through url. No token is attached, so url
     * must already hold everything the server needs.
     */
    public void resendOtp(Next<JsonObject> response, Error error, String url) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestResendOtp(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches terms or policy text chosen by termsType. No token is sent, so it can be shown
     * before login.
     */
    public void termsAndPolicy(Next<JsonObject> response, Error error, String termsType) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestTermsAndPolicy(termsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Asks for an OTP to the new mobile number while logged in. The session token ties the change
     * to the current account.
     */
    public void updateNumberOtp(Next<JsonObject> response, Error error, String mobileNumber) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestUpdateNumberOtp(mAppPreferences.getPrefToken(), mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Changes the PIN for the logged-in user. The JsonObject body is forwarded unchanged with the
     * stored token.
     */
    public void updatePin(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestUpdatePin(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Unlike most methods, takes the token from the caller instead of preferences. A token that
     * has not been saved yet can therefore reset the PIN.
     */
    public void resetPin(Next<JsonObject> response, Error error, String token, JsonObject jsonObject) {
        mApiUseCase.requestResetPin(token, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Starts an LTR payment at a url the caller supplies, with the stored token and the given
     * body.
     */
    public void ltrPaymentInitiate(Next<JsonObject> response, Error error, String url, JsonObject jsonObject) {
        mApiUseCase.requestLTRPaymentInitiate(url, mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Captures an LTR payment at the caller's url. It pairs with ltrPaymentInitiate, but this
     * class does not enforce the order of the two calls.
     */
    public void ltrPaymentCapture(Next<JsonObject> response, Error error, String url, JsonObject jsonObject) {
        mApiUseCase.requestLTRPaymentCapture(url, mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends the start command for an LTR vehicle with the stored token. The body says which
     * vehicle.
     */
    public void ltrVehicleStart(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.requestLTRStart(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends the stop command for an LTR vehicle. It mirrors ltrVehicleStart and takes the same
     * kind of body.
     */
    public void ltrVehicleStop(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.requestLTRStop(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends a JsonArray instead of an object, so several LTR vehicles can be queried in one
     * request.
     */
    public void ltrVehiclesInfo(Next<JsonObject> response, Error error, JsonArray jsonArray) {
        mApiUseCase.requestLTRVehiclesInfo(mAppPreferences.getPrefToken(), jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Updates user profile fields with the body as given and the session token.
     */
    public void updateUserInfo(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestUpdateUserInfo(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends an address update with the stored token. It does not refresh a cached list, so callers
     * wanting current data call addressList again.
     */
    public void updateAddress(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.requestAddressUpdate(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Returns the user's saved addresses as a typed GenericResponse holding an AddressModel list.
     */
    public void addressList(Next<GenericResponse<List<AddressModel>>> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestAddressList(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Applies a mobile number change with the payload given. It usually follows updateNumberOtp,
     * though this class does not enforce that order.
     */
    public void updateMobileNumber(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.updateMobileNumber(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Loads account details for the stored session. The only argument is the token.
     */
    public void getAccount(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestAccount(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Logs in with the mobile number and password as given. No stored token is read. Storing any
     * token from the response is left to the caller's callback.
     */
    public void login(Next<JsonObject> response, Error error, String mobileNumber, String password) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestLogin(mobileNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * The only method that reads the refresh token instead of the session token. A missing refresh
     * token is forwarded as whatever getRefreshToken returns.
     */
    public void refreshToken(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestRefreshToken(mAppPreferences.getRefreshToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * The parameter named mobileNumber is a full JsonObject payload. It is forwarded unchanged,
     * without a token.
     */
    public void verifyOTP(Next<JsonObject> response, Error error, JsonObject mobileNumber) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestVerifyOtp(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Preferences are not read here. Both the agent header and the token come from the caller, so
     * this can run with credentials that are not yet stored.
     */
    public void kycInfo(Next<JsonObject> response, Error error, String agentHeader, String token, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestKycInfo(agentHeader, token, details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Queries bike plots with a caller-built details object and the session token.
     */
    public void getBikePlots(Next<JsonObject> response, Error error, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBikePlots(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches the list of feedback types for the logged-in user.
     */
    public void getFeedbackTypes(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestFeedbackTypes(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends two stored values, the session token and the city reference. Referral pricing
     * therefore follows whichever city the preferences hold at call time.
     */
    public void getReferralPriceDetails(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestReferralPriceDetails(mAppPreferences.getPrefToken(), mAppPreferences.getCityRef())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Uses the stored token and stored user reference id. The caller passes nothing, so both must
     * be in preferences first.
     */
    public void getRiderGroupInfo(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestRiderGroupInfo(mAppPreferences.getPrefToken(), mAppPreferences.getPrefUserRefId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Posts feedback built by the caller. The body is not checked here.
     */
    public void sendFeedback(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.sendFeedback(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Reports a payment reference to the backend with the session token.
     */
    public void sendPaymentRef(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.sendPaymentRef(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Reports a payment failure payload. It is sent through the same threading and callback path
     * as a successful payment reference.
     */
    public void sendPaymentError(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.sendPaymentError(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Combines three inputs: the stored token, the stored business key and the caller's zoneId. A
     * business key changed in preferences alters which bikes come back.
     */
    public void getBikes(Next<GenericResponse<List<BikesModel>>> response, Error error, String zoneId) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBikes(mAppPreferences.getPrefToken(), mAppPreferences.getBusinessKey(), zoneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Coordinates are passed as strings together with the scanned QR code. No number parsing or
     * range check happens here.
     */
    public void getBikeDetails(Next<JsonObject> response, Error error, String lat, String lng, String qrCode) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBikeDetails(mAppPreferences.getPrefToken(), lat, lng, qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Checks whether the current rider may ride, sending only the stored token.
     */
    public void validateRider(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestValidateRider(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Queries lock status for the vehicle described in details.
     */
    public void bikeLockStatus(Next<JsonObject> response, Error error, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBikeLockStatus(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Switches ride mode at a url chosen by the caller, with the token and the body.
     */
    public void updateRideMode(Next<JsonObject> response, Error error, String url, JsonObject details) {
        mApiUseCase.updateRideMode(url, mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches recurring LTR extension data typed as GenericResponse holding an LTRExtendModel
     * list.
     */
    public void getLTRRecurringData(Next<GenericResponse<List<LTRExtendModel>>> response, Error error, JsonObject details) {
        mApiUseCase.requestLTRRecurringData(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Delegates to checkRideStatusMode with only the caller's url and the token. No body is sent.
     */
    public void updateRideStatusMode(Next<JsonObject> response, Error error, String url) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.checkRideStatusMode(url, mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Queries hooter status for a vehicle identified by both uid and QR code.
     */
    public void hooterStatus(Next<JsonObject> response, Error error, String uid, String qrCode) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestHooterStatus(mAppPreferences.getPrefToken(), uid, qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Reserves a bike. The body from the caller says which one.
     */
    public void reserveBike(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestReserveBike(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Retrieves the Aadhaar id linked to the stored session.
     */
    public void getAadhaarId(Next<JsonObject> response, Error error) {
        mApiUseCase.getAadhaarId(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Lists the user's LTR vehicles as a typed GenericResponse of LTRResponseModel.
     */
    public void ltrVehicles(Next<GenericResponse<LTRResponseModel>> response, Error error) {
        mApiUseCase.getLTRVehicles(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * size is a String and is passed unchanged, so the caller formats the page size.
     */
    public void supportTickets(Next<GenericResponse<List<TicketModel>>> response, Error error, String size) {
        mApiUseCase.getSupportTickets(mAppPreferences.getPrefToken(), size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches a single support ticket by id, typed as GenericResponse of TicketModel.
     */
    public void ticketDetails(Next<GenericResponse<TicketModel>> response, Error error, String ticketId) {
        mApiUseCase.getTicketDetails(mAppPreferences.getPrefToken(), ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Cancels an LTR booking described by the caller's body.
     */
    public void cancelLTR(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.cancelLTR(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sets a ticket's status. uid and status are sent as given.
     */
    public void updateTicket(Next<JsonObject> response, Error error, String uid, String status) {
        mApiUseCase.updateTicket(mAppPreferences.getPrefToken(), uid, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Pushes an Aadhaar update body with the session token.
     */
    public void updateAadhaar(Next<JsonObject> response, Error error, JsonObject aadhaarResponse) {
        mApiUseCase.updateAadhaar(mAppPreferences.getPrefToken(), aadhaarResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Requests the invoice for an LTR vehicle reference.
     */
    public void getLTRVehicleInvoice(Next<JsonObject> response, Error error, String vehicleRef) {
        mApiUseCase.requestLTRVehicleInvoice(mAppPreferences.getPrefToken(), vehicleRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Requests the invoice for one LTR extension, keyed by its reference and not by the vehicle.
     */
    public void getLTRVehicleExtendInvoice(Next<JsonObject> response, Error error, String ltrExtendRef) {
        mApiUseCase.requestLTRVehicleExtendInvoice(mAppPreferences.getPrefToken(), ltrExtendRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Releases a reservation made with reserveBike. The body identifies it.
     */
    public void cancelReservedBike(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestCancelReservedBike(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends the stored token, the stored user reference id and the scanned QR code. Both stored
     * values must exist before this is called.
     */
    public void bootBike(Next<JsonObject> response, Error error, String qrCode) {
        mApiUseCase.requestBootBike(mAppPreferences.getPrefToken(), mAppPreferences.getPrefUserRefId(), qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Checks whether the given coordinates lie in a bike zone. Latitude and longitude are strings,
     * as in getBikeDetails.
     */
    public void checkBikeZoneStatus(Next<JsonObject> response, Error error, String lat, String lon) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestCheckBikeZone(mAppPreferences.getPrefToken(), lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Delivers the raw OkHttp ResponseBody instead of parsed JSON. The receiver reads the bytes
     * itself and, following OkHttp's rules, must close the body.
     */
    public void downloadInvoice(Next<ResponseBody> response, Error error, String url) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestDownloadInvoice(url, mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Asks the backend to email an invoice, using the caller's url and the stored token.
     */
    public void emailInvoice(Next<JsonObject> response, Error error, String url) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestEmailInvoice(url, mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches a file from any url as a raw ResponseBody without sending a token. The url must be
     * reachable without authentication.
     */
    public void kmlFile(Next<ResponseBody> response, Error error, String url) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestKMLFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Starts a ride with the caller's details and the stored token.
     */
    public void startRide(Next<JsonObject> response, Error error, JsonObject details) {
        mApiUseCase.requestStartRide(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Applies a coupon at the caller's url. The body carries the coupon data.
     */
    public void applyCoupon(Next<JsonObject> response, Error error, String url, JsonObject details) {
        mApiUseCase.requestApplyCoupon(url, mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * trackId is passed separately from the body, so the same details shape can serve different
     * tracked rides.
     */
    public void trackRide(Next<JsonObject> response, Error error, String trackId, JsonObject details) {
        mApiUseCase.requestTrackRide(mAppPreferences.getPrefToken(), trackId, details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Pauses the ride lock. It is one of pauseLock, endLock and resumeLock, which share the same
     * argument shape.
     */
    public void pauseLock(Next<JsonObject> response, Error error, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestPauseLock(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Ends the lock for the ride described by details.
     */
    public void endLock(Next<JsonObject> response, Error error, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestEndLock(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Resumes the lock after a pause. This class does not check that pauseLock succeeded before
     * this call.
     */
    public void resumeLock(Next<JsonObject> response, Error error, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestResumeLock(mAppPreferences.getPrefToken(), details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sets a PIN with only the payload and no token. It can therefore run before a session exists.
     */
    public void setPin(Next<JsonObject> response, Error error, JsonObject details) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestPin(details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Unlocks a bike. The body identifies it and the token authorises it.
     */
    public void bikeUnlock(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBikeUnlock(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends a JsonArray to a caller-chosen url, so several LTR vehicles can be looked up at once.
     */
    public void myLtrVehicleInfo(Next<JsonObject> response, Error error, String url, JsonArray jsonArray) {
        mApiUseCase.requestMyLtrVehicleInfo(url, mAppPreferences.getPrefToken(), jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches battery information for one vehicle reference.
     */
    public void batteryInfo(Next<JsonObject> response, Error error, String vehicleRef) {
        mApiUseCase.requestBatteryInfo(mAppPreferences.getPrefToken(), vehicleRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends four coordinates, vehicle first and then user, in that fixed order. Swapping the pairs
     * would pass the wrong positions to the range check without any error.
     */
    public void checkZoneRadius(Next<JsonObject> response, Error error, String vehicleLat, String vehicleLng, String userLat, String userLng) {
        mApiUseCase.requestCheckZoneRadius(mAppPreferences.getPrefToken(), vehicleLat, vehicleLng, userLat, userLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Checks whether the stored session has an active reservation.
     */
    public void checkReserveStatus(Next<JsonObject> response, Error error) {
        mApiUseCase.requestReserveStatus(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Reads KYC status for the stored session.
     */
    public void kycStatus(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestKycStatus(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Lists zones near a string latitude and longitude.
     */
    public void requestZones(Next<JsonObject> response, Error error, String lat, String lng) {
        mApiUseCase.requestZones(mAppPreferences.getPrefToken(), lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Cancels a ride. The caller's body identifies the ride.
     */
    public void requestCancelRide(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.requestCancelRide(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Same as requestZones, with an extra radius string passed through unchanged.
     */
    public void zonesWithRadius(Next<JsonObject> response, Error error, String lat, String lng, String radius) {
        mApiUseCase.requestZonesWithRadius(mAppPreferences.getPrefToken(), lat, lng, radius)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Resolves city names for the entries in the JsonArray with one request.
     */
    public void requestCityNames(Next<JsonObject> response, Error error, JsonArray jsonArray) {
        mApiUseCase.requestCityName(mAppPreferences.getPrefToken(), jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Uploads client logs. Its callbacks go through the same main-thread path as user-facing
     * calls.
     */
    public void postLogs(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.postLogs(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Calls the same use-case method as requestRideDetails with the same kind of argument. The
     * only difference is the debug log.
     */
    public void getRideDetails(Next<JsonObject> response, Error error, String rideRef) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestRideDetails(mAppPreferences.getPrefToken(), rideRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Submits KYC data built by the caller.
     */
    public void kycSubmit(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        mApiUseCase.requestKycSubmit(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Starts manual KYC submission. No body is sent, only the token.
     */
    public void manualKycSubmit(Next<JsonObject> response, Error error) {
        mApiUseCase.requestManualKycSubmit(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Uploads a single multipart file and labels it with docType. The part must be built by the
     * caller.
     */
    public void kycDocUpload(Next<JsonObject> response, Error error, String docType, MultipartBody.Part file) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestKycDocUpload(mAppPreferences.getPrefToken(), docType, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    public void getInvoice(Next<JsonObject> response, Error error, String rideRef) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestInvoice(mAppPreferences.getPrefToken(), rideRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Uploads several multipart files together with a JSON body in one request. An empty list is
     * passed through as is.
     */
    public void kycDocuments(Next<JsonObject> response, Error error, List<MultipartBody.Part> files, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.uploadKycDocs(mAppPreferences.getPrefToken(), files, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Delegates to updateComments, sending one file part plus a map of named text parts for the
     * ticket.
     */
    public void updateTicketDocuments(Next<JsonObject> response, Error error, MultipartBody.Part file, Map<String, RequestBody> dataMap) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.updateComments(mAppPreferences.getPrefToken(), file, dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Uploads a parking photo as one multipart file with extra text fields in dataMap.
     */
    public void uploadParkingPhoto(Next<JsonObject> response, Error error, MultipartBody.Part file, Map<String, RequestBody> dataMap) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.uploadParkingPhoto(mAppPreferences.getPrefToken(), file, dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches bike rider information for the stored session.
     */
    public void bikeRider(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBikeRider(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Fetches business account details for the stored session.
     */
    public void businessAccount(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestBusinessAccount(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Asks for an email verification OTP, sending only the token.
     */
    public void verifyEmail(Next<JsonObject> response, Error error) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestVerifyEmail(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Verifies the email OTP given in the payload.
     */
    public void verifyEmailOtp(Next<JsonObject> response, Error error, JsonObject jsonObject) {
        Log.d(TAG, "startUserSearch ----> Start");
        mApiUseCase.requestVerifyEmailOtp(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(response, error, null));
    }

    /**
     * Sends ignition-on for the vehicle in the body. Here the success callback parameter is named
     * result, but it is used the same way as response elsewhere.
     */
    public void requestToIgniteOn(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestIgniteOn(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Ignition-off counterpart of requestToIgniteOn, with the same body shape.
     */
    public void requestIgniteOff(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestIgniteOff(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Opens a wallet using the caller's payload.
     */
    public void requestOpenWallet(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestOpenWallet(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * pageNumber is an int and size is a String. Both go to the caller's url unchanged, so paging
     * starts wherever the caller sets it.
     */
    public void requestCustomerRides(Next<JsonObject> result, Error error, String url, int pageNumber, String size) {
        mApiUseCase.requestCustomerRides(url, mAppPreferences.getPrefToken(), pageNumber, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Calls the same use-case method as getRideDetails, with no debug log.
     */
    public void requestRideDetails(Next<JsonObject> result, Error error, String rideUid) {
        mApiUseCase.requestRideDetails(mAppPreferences.getPrefToken(), rideUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Reads a wallet balance for a customer id supplied by the caller, not read from preferences.
     */
    public void requestWalletBalance(Next<JsonObject> result, Error error, String customerId) {
        mApiUseCase.requestWalletBalance(mAppPreferences.getPrefToken(), customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Lists LTR vehicles as a typed GenericResponse holding a VehicleModel list. ltrVehicles calls
     * a different use-case method.
     */
    public void requestLTRVehicles(Next<GenericResponse<List<VehicleModel>>> result, Error error) {
        mApiUseCase.requestLTRVehicles(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Fetches the FAQ list typed as a list of FAQModel.
     */
    public void requestFAQ(Next<GenericResponse<List<FAQModel>>> result, Error error) {
        mApiUseCase.requestFAQ(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Passes channel, module and ltrType in that order after the token. Reordering them would send
     * the values to the wrong parameters.
     */
    public void requestLTRConfig(Next<JsonObject> result, Error error, String channel, String module, String ltrType) {
        mApiUseCase.requestLTRConfig(mAppPreferences.getPrefToken(), channel, module, ltrType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Loads money into the wallet using the caller's payload.
     */
    public void requestLoadWallet(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestLoadWallet(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Reports the ride status from the Bluetooth Low Energy path, forwarding the body to
     * updateBleRideStatus.
     */
    public void requestBleRideStatus(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.updateBleRideStatus(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * The overload without a page. It chooses the other use-case method of the same name.
     */
    public void requestWalletTransactions(Next<JsonObject> result, Error error, String userRefId, JsonObject jsonObject) {
        mApiUseCase.requestWalletTransactions(mAppPreferences.getPrefToken(), userRefId, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * The paged overload. The int page is the only difference from the overload above.
     */
    public void requestWalletTransactions(Next<JsonObject> result, Error error, String userRefId, int page, JsonObject jsonObject) {
        mApiUseCase.requestWalletTransactions(mAppPreferences.getPrefToken(), userRefId, page, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Unlike getReferralPriceDetails, cityRef comes from the caller. Latitude and longitude here
     * are doubles and page is an int.
     */
    public void getRideTariffDetails(Next<GenericResponse<List<RideTariffModel>>> result, Error error, String cityRef, double lat, double lng, int page) {
        mApiUseCase.requestRideTariffDetails(mAppPreferences.getPrefToken(), cityRef, lat, lng, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Requests saver packs for the criteria in the body.
     */
    public void requestSaverPacks(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestSaverPacks(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Fetches boundary version data for a location, typed as GenericResponse of
     * BoundaryVersionModel.
     */
    public void getBoundaryVersions(Next<GenericResponse<BoundaryVersionModel>> result, Error error, String lat, String lng) {
        mApiUseCase.requestBoundaryVersions(mAppPreferences.getPrefToken(), lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Fetches boundary details for the entries in the array, typed as a list of BoundaryInfoModel.
     */
    public void getBoundaryInfo(Next<GenericResponse<List<BoundaryInfoModel>>> result, Error error, JsonArray jsonArray) {
        mApiUseCase.requestBoundaryInfo(mAppPreferences.getPrefToken(), jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Captures a wallet transaction described by the body.
     */
    public void requestCaptureWallet(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestCaptureWallet(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Pays for the ride given by rideRef from the wallet.
     */
    public void requestpayThroughWallet(Next<JsonObject> result, Error error, String rideRef) {
        mApiUseCase.requestPayThroughWallet(mAppPreferences.getPrefToken(), rideRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Asks for a payment order id for a ride, as an alternative to paying from the wallet.
     */
    public void requestDirectPaymentOrderID(Next<JsonObject> result, Error error, String rideRef) {
        mApiUseCase.requestDirectPaymentOrderID(mAppPreferences.getPrefToken(), rideRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Submits an issue report built by the caller.
     */
    public void requestSubmitIssue(Next<JsonObject> result, Error error, JsonObject jsonObject) {
        mApiUseCase.requestSubmitIssue(mAppPreferences.getPrefToken(), jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Fetches the issue categories that can be used with requestSubmitIssue.
     */
    public void requestIssueCategories(Next<JsonObject> result, Error error) {
        mApiUseCase.requestIssueCategories(mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Forwards the given response object unchanged to updateAadharResponse with the session token.
     */
    public void updateAadhaarResponse(Next<JsonObject> result, Error error, JsonObject zoopResponse) {
        mApiUseCase.updateAadharResponse(mAppPreferences.getPrefToken(), zoopResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Clears the paired list for the vehicle with the given QR code.
     */
    public void requestClearPairedList(Next<JsonObject> result, Error error, String qrCode) {
        mApiUseCase.requestClearPairedList(mAppPreferences.getPrefToken(), qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Asks the backend to reboot the vehicle identified by the QR code.
     */
    public void requestVehicleReboot(Next<JsonObject> result, Error error, String qrCode) {
        mApiUseCase.requestVehicleReboot(mAppPreferences.getPrefToken(), qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }

    /**
     * Start and stop share one method. The caller's url decides which action is sent, and only the
     * token goes with it.
     */
    public void vehicleStartAndStop(Next<JsonObject> result, Error error, String url) {
        mApiUseCase.vehicleStartAndStop(url, mAppPreferences.getPrefToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(result, error, null));
    }
}
