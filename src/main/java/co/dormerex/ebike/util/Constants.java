/*
 * Holds the app's fixed values as public static final fields: relative server paths, key names,
 * status words, date patterns, request codes, retry and delay counts, Bluetooth UUIDs, device text
 * commands and notification names, plus one URL helper. Nearly all paths are relative, with no
 * scheme or host, so they only work once joined to a base URL. The three absolute https URLs are
 * the only values serverUrl can re-point to another server. Segments in braces, such as {rideRef},
 * must be filled in before a path is requested. No field changes after class initialization, so
 * the class holds no shared mutable state.
 */
package co.dormerex.ebike.util;

import java.util.UUID;

/**
 * Every member is static, so no instance is ever needed. Under Java rules, the String and int
 * fields set from literals are constant variables, so reading them does not run class
 * initialization. Touching a UUID field or calling serverUrl does run it.
 */
public class Constants {

    /**
     * SUCCESS_KEY and SUCCESS differ only in letter case. String.equals keeps them apart, but
     * equalsIgnoreCase treats them as the same value.
     */
    public static final String SUCCESS_KEY = "SUCCESS";
    public static final String SUCCESS = "success";
    /**
     * Holds the same path as TOKEN_REFRESH. The two are separate fields, so editing one leaves the
     * other pointing at the old path.
     */
    public static final String LOGIN_URL = "oauth/token";
    public static final String TERMS_URL = "customer/customer/registration/termandconditions";
    public static final String OTP_URL = "customer/customer/verify";
    public static final String RESEND_OTP_URL = "customer/customer/reg/resendotp";
    public static final String FORGOT_PIN = "customer/customer/forgotpin/sendotp";

    public static final String BIKES_URL = "bikes/home/vehicles/get";
    public static final String TERMS_POLICY_URL = "customer/customer/policy";
    public static final String SEND_OTP_MOB_URL = "customer/rider/update/mobilenumber/sendotp";
    public static final String RESEND_FORGOT_PIN = "customer/customer/forgotpin/resendotp";
    public static final String VERIFY_FORGOT_PIN = "customer/customer/forgotpin/verifyotp";
    /**
     * This path and VERIFY_EMAIL_OTP end in a slash, so a value is appended directly as the last
     * segment. For example, appending v gives customer/rider/email/send/otp/v.
     */
    public static final String VERIFY_EMAIL = "customer/rider/email/send/otp/";
    public static final String VERIFY_EMAIL_OTP = "customer/rider/email/verify/otp/";

    public static final String RESET_PIN = "user/resetPassword";
    public static final String FLOW_TYPE = "flow_type";

    /**
     * These vehicle operations share the bikes/vehicle/op/ prefix. They are relative, like the
     * rest, so the base URL they are joined to must end in a slash for the prefix to stay intact.
     */
    public static final String BIKE_UNLOCK_URL = "bikes/vehicle/op/unlock";
    public static final String RESUME_LOCK = "bikes/vehicle/op/unlock/resume";
    public static final String PAUSE_LOCK = "bikes/vehicle/op/lock/pause";
    public static final String END_LOCK = "bikes/vehicle/op/lock/end";
    public static final String BOOT_BIKE = "bikes/vehicle/op/boot";
    public static final String HOOTER_BIKE = "bikes/vehicle/op/hooter";
    public static final String TRACK_RIDE = "bikes/vehicle/op/track";
    public static final String RESERVE_BIKE = "bikes/vehicle/op/reserve";
    public static final String IGNITE_ON = "bikes/vehicle/op/ignitionOn";
    public static final String IGNITE_OFF = "bikes/vehicle/op/ignitionOff";
    public static final String UNRESERVE_BIKE = "bikes/vehicle/op/cancelReservation";
    /**
     * Key names, not paths. Their text equals the field name, which keeps them distinct from each
     * other.
     */
    public static final String KEY_VEHICLE_START = "KEY_VEHICLE_START";
    public static final String KEY_VEHICLE_STOP = "KEY_VEHICLE_STOP";

    /**
     * The start and stop paths end in a slash and take an appended segment. The reboot path
     * instead carries a {qrCode} placeholder, the same name PAIRED_LIST_CLEAR uses.
     */
    public static final String VEHICLE_START = "bikes/bp/vehicle/op/start/";
    public static final String VEHICLE_STOP = "bikes/bp/vehicle/op/stop/";
    public static final String VEHICLE_REBOOT = "bikes/bp/vehicle/op/restart/iot/{qrCode}";


    public static final String RIDE_START_URL = "bikes/vehicle/op/start";
    public static final String RIDE_STOP_URL = "bikes/vehicle/op/stop";
    public static final String RIDE_PAUSE_URL = "bikes/vehicle/op/pause";
    public static final String RIDE_RESUME_URL = "bikes/vehicle/op/resume";
    public static final String BIKE_LOCK_STATUS = "bikes/vehicle/op/lockstatus";


    public static final String START_RIDE = "customer/ride/start";

    /**
     * SPACIAL_DISCOUNT further down holds a different spelling, so the two are separate values and
     * never compare equal.
     */
    public static final String SPECIAL_DISCOUNT = "SPECIAL_DISCOUNT";

    public static final String RES_OBJ = "res_obj";
    public static final String BIKE_RIDER_URL = "customer/rider/dashboard";
    public static final String ACCOUNT_URL = "customer/rider/v1/myaccount";
    public static final String KYC_INFO_URL = "customer/rider/create";
    public static final String PIN_URL = "customer/rider/createpin";
    public static final String BOOT = "BOOT";
    public static final String HOOTER = "HOOTER";
    public static final String CANCELLED = "CANCELLED";
    public static final String COMPLETED = "COMPLETED";
    public static final String TITLE = "TITLE";
    public static final String TOKEN = "token";
    public static final String MOBILE = "mobile";
    public static final String PIN = "pin";
    public static final String IS_LOGIN = "is_login";
    public static final String TERMS = "terms";
    public static final String TERMS_KEY = "terms_key";
    public static final String CHANGE_PIN = "change_pin";
    public static final String IS_PIN = "is_pin";
    public static final String IS_KYC = "is_KYC";
    public static final String IS_PROFILE = "is_profile";
    public static final String IS_KML = "is_kml";
    public static final String REG_STATE = "reg_state";
    public static final String BASIC_INFO = "basic_info";
    public static final String DURATION = "DURATION";
    /**
     * The {lat} and {lng} placeholder names match the text of LAT_KEY and LNG_KEY. The literal
     * true segment stays fixed. Filling with 17.5 and 78.4 gives
     * bikes/vehicle/op/v2/scanQrCode/true/17.5/78.4.
     */
    public static final String BIKE_DETAILS = "bikes/vehicle/op/v2/scanQrCode/true/{lat}/{lng}";

    /**
     * These use the pattern letters of Java's date formatters. hh is the 12-hour clock and needs
     * the a marker to be unambiguous, while HH is the 24-hour clock. APP_DF has spaces around its
     * comma and APP_DF_1 has none, so text written by one does not match the other exactly.
     */
    public static final String APP_DF = "dd MMM yy , hh:mm a";
    public static final String APP_DF_1 = "dd MMM yyyy,hh:mm a";
    /**
     * SERVER_DF writes a 24-hour time after the quoted literal T, so 14:05:09 becomes T14:05:09.
     * SERVER_DF_1 uses the 12-hour clock with a marker, so 14:05 becomes T02:05 PM, and the marker
     * text depends on the formatter's locale.
     */
    public static final String SERVER_DF = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String SERVER_DF_1 = "yyyy-MM-dd'T'hh:mm a";
    public static final String AADHAAR_DF = "dd-MM-yyyy";


    /**
     * Status words are upper case with underscores. Matching with equals succeeds only on an exact
     * spelling, case included.
     */
    public static final String IN_RIDE = "IN_RIDE";
    public static final String IN_REVIEW = "IN_REVIEW";

    public static final String PAUSED = "PAUSED";
    public static final String EXPIRED = "EXPIRED";
    public static final String INITIATED = "INITIATED";
    public static final String PAUSE_INITIATED = "PAUSE_INITIATED";
    public static final String RESUME_INITIATED = "RESUME_INITIATED";
    public static final String END_INITIATED = "END_INITIATED";
    public static final String BUSINESS_KEY_URL = "bikes/business/details/{locationRef}";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    /**
     * PROFILE_DF puts fields in year-month-day order with dashes, and PROFILE_APP_DF in
     * day/month/year order with slashes. Converting between them parses with one and formats with
     * the other.
     */
    public static final String PROFILE_DF = "yyyy-MM-dd";
    public static final String PROFILE_APP_DF = "dd/MM/yyyy";
    /**
     * One of three absolute URLs here. serverUrl can swap its scheme and host while keeping the
     * docs/ path.
     */
    public static final String PROFILE_IMAGE_URL = "https://api.ridesharing.example/docs/";
    /**
     * Request codes in this file are 150, 111, 250, 555, 200, 155, 144 and 1000, all different. A
     * handler that branches on the code can therefore tell them apart, and a new code needs a
     * value not already used.
     */
    public static final int AADHAAR_CODE = 150;
    public static final String GENERATE_OTP_KYC = "customerkyc/api/aadhaar/generate-otp";
    public static final String SUBMIT_OTP_KYC = "customerkyc/api/aadhaar/submit-otp";
    public static final String AADHAAR_ADDRESS_URL = "customer/rider/get/address";
    public static final String TERMS_CONDITIONS = "TERMS_CONDITIONS";
    public static final String KYC_ID = "kyc_id";
    public static final String KYC_KEY = "KYC_KEY";
    /**
     * Worked values at 14:05: LTR_TIME_DF gives 02:05 PM, LTR_TIME_DF1 gives 14:05, LTR_TIME_DF2
     * gives 14:05:00 and LTR_TIME_DF3 gives 02 PM. E and MMM produce locale-dependent day and
     * month names.
     */
    public static final String LTR_DF = "E, dd MMM";
    public static final String LTR_DF_1 = "E, dd MMM,hh:mm a";
    public static final String LTR_TIME_DF = "hh:mm a";
    public static final String LTR_TIME_DF1 = "HH:mm";
    public static final String LTR_TIME_DF2 = "HH:mm:ss";
    public static final String LTR_TIME_DF3 = "hh a";
    public static final String PROFILE_DF_WALLET = "dd MMM yy";
    public static final String PROFILE_DF_WALLET_1 = "dd MMM yyyy";
    /**
     * The {rideRef} placeholder name equals the text of RIDE_REF, as it does in
     * DIRECT_PAYMENT_ORDERID.
     */
    public static final String PAY_THROUGH_WALLET = "customer/payment/wallet/ride/{rideRef}";
    public static final String WALLET_TRANS_URL = "customer/payment/wallet/findTransactions/";
    public static final String CAPTURE_WALLET = "customer/payment/wallet/load/success";
    public static final String GET_WALLET_BALANCE = "customer/payment/wallet/balance/";
    public static final String STATE = "state";
    public static final String CITY = "city";
    public static final String CITY_REF = "cityRef";
    public static final String PIN_CODE = "pin_code";
    public static final String ADDRESS1 = "address1";
    public static final String ADDRESS2 = "address2";
    public static final String AADHAR_FRONT = "AADHAR_FRONT";
    public static final String AADHAR_BACK = "AADHAR_BACK";
    public static final String DRIVING_LICENCE_FRONT = "DRIVING_LICENCE_FRONT";
    public static final String DRIVING_LICENCE_BACK = "DRIVING_LICENCE_BACK";
    public static final String URL_KEY = "URL_KEY";
    public static final String FILE_PATH = "FILE_PATH";
    public static final String KYC_DOC_UPLOAD = "customer/kyc/docUpload/";
    public static final String MANUAL_KYC_SUBMIT_URL = "customer/kyc/submit";
    public static final String APPROVE_KYC = "customer/rider/verify/kyc/approved";
    public static final String AADHAR_INIT = "customer/zoop/init";
    /**
     * AADHAR_VERIFICATION and AADHAR_UPDATE hold the identical path. Changing one does not change
     * the other.
     */
    public static final String AADHAR_VERIFICATION = "customer/zoop/update/verificationDetails";
    public static final String AADHAR_UPDATE = "customer/zoop/update/verificationDetails";
    public static final String KYC_STATUS_URL = "customer/kyc/get";
    public static final String BIKE_TYPE = "BIKE_TYPE";
    public static final String GREEN_ZONE = "green_zone";
    public static final String RED_ZONE = "red_zone";
    public static final String INVALID_TOKEN = "invalid_token";
    public static final String IS_MAP = "is_map";
    public static final String IS_ERROR = "IS_ERROR";
    public static final String BTN_TITLE = "BTN_TITLE";
    public static final String EMAIL = "email";
    public static final String E_SELFIE = "e_selfie";
    public static final String E_KYC = "e_kyc";
    public static final String IS_DL = "is_dl";
    public static final String IS_DL_KEY = "IS_DL_KEY";
    public static final String IS_DL_KYC = "is_dl_kyc";
    public static final String DEFERRED = "DEFERRED";
    /**
     * The page size is a String, ready for query text, while TOTAL_RIDES_PAGES and
     * TOTAL_WALLET_TRANS are ints. Arithmetic on the page size needs Integer.parseInt first.
     */
    public static final String RIDES_LIST_PAGE_SIZE = "5";
    public static final int TOTAL_RIDES_PAGES = 20;
    /**
     * Ends in a question mark, as GET_LTR_RIDES does. A query string is appended straight after
     * it, with no second question mark.
     */
    public static final String GET_RIDES = "customer/ride/bude/v1/get?";
    public static final String GET_RIDE_RECEIPT = "customer/ride/getReceipt/";
    public static final String IS_SKIP = "IS_SKIP";
    public static final String SKIP_TAG = "SKIP_TAG";
    public static final String SKIP_TITLE = "SKIP_TITLE";
    public static final String KEY = "KEY";
    public static final String USER_UPDATE_URL = "customer/rider/update/basicinfo";
    public static final String MOB_UPDATE_URL = "customer/rider/update/mobilenumber";
    public static final String PIN_UPDATE_URL = "user/changePassword";
    public static final String ADDRESS = "address";
    public static final String ADDRESS_URL = "customer/rider/find/address";
    public static final String ADDRESS_UPDATE_URL = "customer/rider/save/location/address";
    public static final String OTP_VERIFY_URL = "customer/customer/reg/verifyotp";
    public static final String UPLOAD_KYC_DOC = "customer/kyc/upload";
    public static final int APP_UPDATE_CODE = 555;
    public static final String BUSINESS_ACCOUNT_URL = "customer/bizaccount";
    /**
     * Stored as text. Compare it as a number after parsing, because string order puts 1000 before
     * 200.
     */
    public static final String MIN_BAL = "200";
    public static final String CREATE_ORDER = "orders";
    public static final String ORDER_ID = "orderId";
    /**
     * The only path here that starts with a slash. Standard relative-reference resolution replaces
     * the whole path of a base URL with it, rather than appending it below the base path.
     */
    public static final String PAYMENT_RAZORPAY_WALLETPYMENT = "/razorpay/createWalletPayment";
    public static final String GET_LTR_RIDES = "customer/ltr/summary?";
    public static final String LTR_VEHICLES_URL = "customer/ltr/find/all";
    public static final String LTR_MODELS_URL = "bikes/vehicleModel/find";
    public static final String LTR_VEHICLE = "ltr_vehicle";
    public static final String LTR_DURATION = "ltr_duration";
    public static final String LTR_START = "ltr_start";
    public static final String LTR_STOP = "ltr_stop";
    public static final String LTR = "LTR";
    public static final String MOPED = "MOPED";
    public static final String OMINI = "OMINI";
    public static final String LTR_CONFIG_URL = "customer/config";
    public static final String LTR_EXTEND_PRICE_URL = "customer/ltr-extended/price/quote";
    public static final String LTR_EXTEND_SAVE_URL = "customer/ltr-extended/save";
    public static final String LTR_REF = "LTR_REF";
    public static final String LTR_VEHICLE_MODEL_DETAILS_URL = "bikes/vehicleModel/details/{vehicleModelRef}";
    public static final String LTR_VEHICLE_MODEL_URL = "bikes/vehicleModel/bude/v1/getByUids";
    public static final String LTR_RIDES_INFO_URL = "bikes/home/vehicles/find/basicDetails";
    public static final String CANCEL_RIDE_URL = "customer/ride/bude/v1/cancelRide";
    public static final String INVOICE_URL = "customer/public/ride/invoice/";
    public static final String LTR_PRICE_EST_URL = "customer/ltr/price/quote";
    public static final String LTR_TICKET = "LTR_TICKET";
    /**
     * Needs both {businessKey} and {vehicleModelRef} filled in. The fixed PRE_PAID_LTR segment
     * spells the same text as the PRE_PAID_LTR constant, as in LTR_WAREHOUSE_URL and LTR_VEHICLES.
     */
    public static final String LTR_VEHICLE_KEYS = "bikes/business-configuration/find/{businessKey}/PRE_PAID_LTR/{vehicleModelRef}";
    public static final String LTR_VEHICLES_INFO_URL = "bikes/ltr/vehicle/findVehicleDetails";
    public static final String LTR_START_URL = "bikes/ltr/vehicle/start";
    public static final String LTR_STOP_URL = "bikes/ltr/vehicle/stop";
    public static final String LTR_RIDE_TARIFF_URL = "customer/ltr/price/info";
    public static final String LTR_VEHICLE_RECURRING_URL = "customer/ltr-extended/all";
    public static final String LTR_VEHICLE_EXTEND_INVOICE_URL = "customer/ltr-extended/invoice";
    public static final String LTR_VEHICLE_INVOICE_URL = "customer/ltr/get/invoice/{vehicleRef}";
    /**
     * Each of these prefixes ends in a slash, so joining one to a remainder needs no separator.
     * For example, BIKE_KEY plus home/vehicles/get gives the same text as BIKES_URL.
     */
    public static final String RIDE_KEY = "customer/";
    public static final String PAYMENT_KEY = "payment/";
    public static final String BIKE_KEY = "bikes/";
    public static final String ADMIN_KEY = "admin/";
    public static final String LTR_WAREHOUSE_URL = "bikes/pickup-location/find/{businessKey}/{vehicleRef}/PRE_PAID_LTR";
    public static final String LTR_REQUEST_URL = "customer/ltr/request/save";
    public static final String LTR_CANCEL_URL = "customer/ltr/request/update/status";

    public static final String ZONE_COUNT = "ZONE_COUNT";

    public static final String ZONES_URL = "admin/zone/getZonesWithInRadius";
    public static final String BATTERY_URL = "bikes/home/vehicles/findForRide/";
    public static final String WALLET_BAL = "wallet_bal";
    public static final String ZONE_NAME = "ZONE_NAME";
    public static final String ZONE_ID = "ZONE_ID";

    public static final String LAT_KEY = "lat";
    public static final String LNG_KEY = "lng";
    public static final String BIKE_INFO = "BIKE_INFO";
    public static final String BIKE_IMAGE = "BIKE_IMAGE";
    public static final String AMOUNT = "AMOUNT";
    public static final String APP_CONFIG = "admin/config/getAppConfig";
    public static final String PAYMENT_STATUS = "customer/invoice/bude/v1/validate/payment-coupon";
    public static final String BUNDLE = "bundle";
    public static final String RIDE_END = "ride_end";
    /**
     * RIDE_REF, VEHICLE_REF and CITY_REF hold exactly the names used inside braces in several
     * paths, so the same text can serve as a key and as a placeholder name.
     */
    public static final String RIDE_REF = "rideRef";
    public static final String VEHICLE_REF = "vehicleRef";
    public static final String VEHICLE_REF_ID = "vehicleRefId";
    public static final String BOOKING_ID = "booking_id";
    public static final String POSITION = "POSITION";
    public static final String INVOICE_DOWNLOAD_URL = "customer/invoice/bude/v1/download";
    public static final String INVOICE_EMAIL_URL = "customer/invoice/bude/v1/sendEmail";
    public static final String LTR_INVOICE_DOWNLOAD_URL = "customer/invoice/bude/v1/ltr/download";
    public static final String LTR_INVOICE_EMAIL_URL = "customer/invoice/bude/v1/ltr/sendEmail";
    public static final String SUPPORT_TICKETS = "customer/query/get/all";
    public static final String TICKET_DETAILS = "customer/query/get/data/queryUid";
    public static final String UPDATE_TICKET = "customer/query/update/status";
    public static final String TICKET_UPDATE_COMMENTS = "customer/query/remarks/create";
    public static final String TICKET_DF = "dd-MM-yyyy hh:mm a";
    public static final String CREATE_TICKET = "CREATE_TICKET";
    public static final String TICKET_ID = "TICKET_ID";
    public static final String INR = "INR";
    public static final String CITY_NAMES_URL = "admin/city/find/name";
    public static final String INTERNET = "INTERNET";
    public static final String RIDER_GROUP_INFO = "customer/riderGroup/find";
    public static final String RIDER_GROUP_DISCOUNT = "RIDER_GROUP_DISCOUNT";
    public static final String SPACIAL_DISCOUNT = "SPACIAL_DISCOUNT";
    public static final String RIDE_TARIFF_URL = "customer/riderGroupFee/get/all/byCityRef";
    public static final String BUDE_PICKUP = "BUDE_PICKUP";
    public static final String PAYMENT_DUE = "PAYMENT_DUE";
    public static final String OUT_OF_BOUNDARY = "OUT_OF_BOUNDARY";
    public static final String UN_KNOWN = "UN_KNOWN";

    /**
     * Holds the same oauth/token path as LOGIN_URL.
     */
    public static final String TOKEN_REFRESH = "oauth/token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String MENU = "menu";
    public static final String MENU_PROFILE = "MENU_PROFILE";
    public static final String MENU_WALLET = "MENU_WALLET";
    public static final String MENU_H_RIDE = "MENU_H_RIDE";
    public static final String MENU_REV_RIDE = "MENU_REV_RIDE";
    public static final String MENU_RIDE_TARIFF = "MENU_RIDE_TARIFF";
    public static final String MENU_LTR = "MENU_LTR";
    public static final String MENU_SUPPORT = "MENU_SUPPORT";
    public static final String MENU_REFER = "MENU_REFER";
    public static final String MENU_FAQ = "MENU_FAQ";
    public static final String MENU_RIDE = "MENU_RIDE";
    public static final String MENU_LOGOUT = "MENU_LOGOUT";
    public static final String SCREEN_TAG = "SCREEN_TAG";
    public static final String APPROVED = "APPROVED";
    public static final String REVIEW = "REVIEW";
    public static final String PENDING = "PENDING";
    public static final String REJECTED = "REJECTED";
    public static final String PAYMENT_PENDING = "payment_pending";
    public static final String SC_ICON = "SC_ICON";
    public static final String SUB_TITLE = "SUB_TITLE";
    public static final String CATEGORY = "category";
    public static final String IS_EXTEND_LTR = "IS_EXTEND_LTR";
    public static final String LTR_OBJ = "LTR_OBJ";
    public static final String PG = "PG";
    public static final String WALLET = "WALLET";
    public static final String PAYMENT_MODE = "PAYMENT_MODE";
    public static final String IS_HELMET = "IS_HELMET";
    public static final String IS_LTR = "IS_LTR";
    public static final String OPEN_WALLET = "payments/create/openwallet";
    public static final int TOTAL_WALLET_TRANS = 10;
    public static final String LTR_CREATE = "LTR_CREATE";
    public static final String RIDE = "RIDE";
    public static final String FAQ_URL = "customer/faqCategory/get/all";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String POLICY = "policy";
    public static final String SUPPORT_TICKET = "SUPPORT_TICKET";
    public static final String LTR_WAREHOUSE = "LTR_WAREHOUSE";
    public static final String CONFIG_MSG = "admin/config/appMessages";
    public static final String GET_ISSUE_CATEGORIES = "customer/query/getCategories";
    public static final String SUBMIT_CUSTOMER_ISSUE = "customer/query/create";
    public static final String EXTENDED = "EXTENDED";
    public static final String LTR_PAYMENT_PENDING = "LTR_PAYMENT_PENDING";
    /**
     * Unlike the other status words, this value contains a space, so it never equals an underscore
     * spelling such as LTR_EXTEND.
     */
    public static final String LTR_EXTEND = "LTR EXTEND";
    public static final String COUPON = "COUPON";
    public static final String PICKUP = "PICKUP";
    public static final String ERROR_CODES = "messageCodes";
    public static final String DATE = "DATE";
    public static final String CLOSED = "CLOSED";
    public static final String RECURRING_FREQ = "RECURRING_FREQ";
    public static final String MONTH = "MONTH";
    public static final String DESC = "DESC";
    public static final String BOOKING_PAYMENT_PENDING = "BOOKING_PAYMENT_PENDING";
    public static final String FAILED = "FAILED";
    public static final String OPEN = "OPEN";
    public static final String SAVER_PACKS = "SAVER_PACKS";
    public static final String DAY = "DAY";
    public static final String SAVER_PACK_URL = "admin/saverPacks/bude/v1/find";
    public static final String BOOKING = "BOOKING";
    public static final String COUPON_APPLY = "customer/coupon/canApply";
    public static final String PICKUP_SCHEDULED = "PICKUP_SCHEDULED";
    public static final String DELIVERY_PENDING = "DELIVERY_PENDING";
    public static final String LTR_VEHICLES = "bikes/business-configuration/find/{businessKey}/PRE_PAID_LTR";
    public static final String DELIVERED = "DELIVERED";
    public static final String UN_SERVICEABLE_LOCATION = "UN_SERVICEABLE_LOCATION";

    public static final String UN_LOCKED = "UN_LOCKED";
    public static final String LOCKED = "LOCKED";
    public static final String CHECK_RESERVE_URL = "bikes/vehicle/op/findExistingRides";
    /**
     * These three ride-check paths end in a slash, and the identifier is appended as the final
     * segment.
     */
    public static final String IS_RIDE_START_URL = "bikes/vehicle/op/isRideStarted/";
    public static final String IS_RIDE_PAUSE_URL = "bikes/vehicle/op/isRidePaused/";
    public static final String IS_RIDE_STOP_URL = "bikes/vehicle/op/isRideEnded/";
    public static final String RIDE_IMAGE_UPLOAD = "customer/ride/endImageUpload";
    public static final String POINTER = "PointerBLE";
    /**
     * IS_BIKE_ZONE holds this same path. ZONES_URL and ZONES_RADIUS_URL, by contrast, hold
     * different paths.
     */
    public static final String CHECK_BIKE_ZONE_URL = "admin/zone/validate/withinZoneRadius";
    public static final String RIDE_REF_ID = "rideRefId";
    public static final String PLOTS_URL = "bikes/geoFenc/findParkingLots";
    public static final String RIDER_LAT = "riderLat";
    public static final String RIDER_LNG = "riderLng";
    public static final String VEHICLE_LAT = "vehicleLat";
    public static final String VEHICLE_LNG = "vehicleLng";
    public static final String  VALIDATE_RIDER = "customer/ride/validate";
    public static final String  RIDE_PAUSE = "ride_pause";
    public static final String  RIDE_RESUME = "ride_resume";
    public static final String  RIDE_START = "ride_start";
    public static final String  RIDE_TYPE = "rideType";

    /**
     * MAP_ZOOM sits 6 levels above MAP_MIN_ZOOM.
     */
    public static final int MAP_ZOOM  = 18;
    public static final int MAP_MIN_ZOOM = 12;

    /**
     * These permission codes differ from each other and from the other request codes. The
     * notification id 1001 is a separate number space but is also distinct from them.
     */
    public static final int PERMISSION_REQUEST_CODE = 200;
    public static final int BLE_PERMISSION_REQUEST_CODE = 155;
    public static final int REQUEST_PERMISSION_SETTING = 144;
    public static final int LOCATION_CODE = 1000;
    /**
     * Coordinates are kept as decimal strings with their full digits. Numeric use needs
     * Double.parseDouble, and the string form can be put into {lat} and {lng} directly.
     */
    public static final String LAT = "17.434994199695158";
    public static final String LNG = "78.3876932412386";
    /**
     * Plain ints with no unit attached; the unit is whatever the using code applies.
     * RIDE_RETRY_COUNT and RIDE_TIME_DELAY are both 10, so ten tries spaced ten units apart span
     * 100 units.
     */
    public static final int BLE_DELAY = 5;
    public static final int RETRY = 2;
    public static final int RIDE_RETRY_COUNT = 10;
    public static final int RIDE_TIME_DELAY = 10;
    public static final int WALLET_CAPTURE_TIME_DELAY = 3;

    /**
     * The three String UUIDs match each other except in their final hex digits. None of them
     * equals any of the three parsed UUID fields, so a String must go through UUID.fromString
     * before it can be compared with a UUID object.
     */
    public static final String SERVICE_UUID = "0783b03e-8535-b5a0-7140-a304d2495cb7";
    /**
     * UUID.fromString runs during class initialization. A malformed string would throw
     * IllegalArgumentException there, and the class would then fail to initialize for every later
     * use of a UUID field or serverUrl.
     */
    public static final UUID UUID_SERVICE = UUID.fromString("e7810a71-73ae-499d-8c15-faa9aef0c3f2");
    public static final String WRITE_CHARACTERISTIC_UUID = "0783b03e-8535-b5a0-7140-a304d2495cba";
    public static final UUID UUID_CHARACTERISTIC = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0783b03e-8535-b5a0-7140-a304d2495cb8";
    public static final UUID UUID_DEVICE = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    public static final String SEND_FEEDBACK_URL = "customer/feedback/create";
    public static final String FEEDBACK_TYPES_URL = "customer/feedback/getTypes";
    public static final String EVENT_LOG_URL = "customer/events/log";

    // Mobilogix device commands

    public static final String MOBILOGIX = "mobilogix";
    /**
     * Device commands are kept as exact text, with commas, equals signs and case as the device
     * expects. Any change in spacing or punctuation produces a different command.
     */
    public static final String MOBILOGIX_UN_PAIR = "btman=unpair";
    public static final String MOBILOGIX_BOOT = "IOVAL=IO1,PULSE,1,500,500";
    public static final String MOBILOGIX_START = "IOVAL=IO2,1";
    public static final String MOBILOGIX_STOP = "IOVAL=IO2,0";
    public static final String MOBILOGIX_WHEEL_LOCK = "IOATTACH=IO3,1,25,1,5000,1000";
    public static final String MOBILOGIX_WHEEL_UNLOCK = "IOATTACH=IO3,0";
    public static final String MOBILOGIX_HOOTER = "BUZZ=4";

    // Notification channel constants
    public static final String NOTIFICATION_CHANNEL = "co.dormerex.ebike.Channel";
    /**
     * A fixed notification id. Reusing the same number for another notification would address the
     * same slot.
     */
    public static final int NOTIFY_MANAGER_START_FOREGROUND_SERVICE = 1001;
    /**
     * A fully qualified class name stored as text. It has to match the class's real package and
     * name for any lookup by name to succeed.
     */
    public static final String INTENT_CLASS_MAIN_ACTIVITY = "co.dormerex.ebike.MainActivity";
    public static final String INTENT_ACTION_DISCONNECT = "co.dormerex.ebike.Disconnect";

    public static final String BOUNDARY_VERSIONS = "customer/config/bude/v1/boundary/version";
    public static final String KML_BOUNDARY_VERSIONS = "customer/config/bude/v1/boundary/find/all";
    public static final String ZONES_RADIUS_URL = "admin/zone/get/zonesWithinRadius";
    /**
     * The {cityRef} placeholder name equals the text of CITY_REF.
     */
    public static final String REFERRAL_PRICE_URL = "customer/referral-pricing-config/{cityRef}";
    public static final String IS_BIKE_ZONE = "admin/zone/validate/withinZoneRadius";


    public static final int MANUAL_KYC_CODE = 111;
    public static final int PAYMENT_CODE = 250;
    public static final String DIRECT_PAYMENT_ORDERID = "customer/payment/ride/directpay/initiate/{rideRef}";


    /**
     * The NEW_ paths sit alongside the older LTR price, request and cancel paths with different
     * text, so each caller picks one set explicitly.
     */
    public static final String NEW_LTR_PRICE_EST_URL =  "customer/ltr/v2/mobile/price/quote";
    public static final String NEW_LTR_REQUEST_URL =  "customer/ltr/v2/request/save";
    public static final String NEW_LTR_CANCEL_URL =  "customer/ltr/request/v2/update/status";

    public static final String LTR_PAYMENT_INITIATE_URL =  "customer/ltr/transaction/initiate";
    public static final String LTR_PAYMENT_CAPTURE_URL =  "customer/ltr/transaction/payment/capture";
    public static final String PAYMENT_ERROR_URL =  "customer/ltr/transaction/payment/error";

    public static final String LTR_EXTEND_PAYMENT_INITIATE_URL =  "customer/ltr-extended/transaction/initiate";
    public static final String LTR_EXTEND_PAYMENT_CAPTURE_URL =  "customer/ltr-extended/transaction/payment/capture";
    public static final String LTR_BOOKING_INITIATE =  "customer/ltr/transaction/booking/initiate";
    public static final String LTR_BOOKING_CAPTURE =  "customer/ltr/transaction/booking/payment/capture";
    public static final String MESSAGES_URL = "common/bude/v1/msgCode";
    public static final String ONE_TIME_PAYMENT = "ONE_TIME_PAYMENT";
    public static final String MONTHLY_PAYMENT = "MONTHLY_PAYMENT";
    public static final String PRE_PAID_LTR = "PRE_PAID_LTR";
    public static final String ONE_TIME_PAYMENT_DISCOUNT = "ONE_TIME_PAYMENT_DISCOUNT";
    public static final String RECURRING = "RECURRING";
    public static final String FIXED = "FIXED";
    public static final String VIDEO_URL = "https://media.ridesharing.example/video-demo.mp4";
    public static final String MOENGAGE_APP_ID = "YOUR_MOENGAGE_APP_ID";
    public static final String COUPON_REMOVE = "customer/invoice/bude/v1/applyOrRemoveCoupon";
    public static final String COUPON_DELETE = "coupon_delete";
    public static final String KYC_SUBMIT_URL = "customer/kyc/submit/offline";
    public static final String LOGIN_CODE = "1302";
    public static final String INITIALIZE_WALLET = "customer/payment/wallet/load/initiate";

    /**
     * Absolute and ending in referral_code=, so the code is appended directly as the query value.
     * A code with reserved URL characters needs percent-encoding first. serverUrl keeps this path
     * and query when it changes the host.
     */
    public static final String REFER_LINK = "https://api.ridesharing.example/customer/public/refer?referral_code=";

    public static  final String BLE_RIDE_START_URL = "bikes/vehicle/op/bude/v1/ble/start";
    public static  final String BLE_RIDE_UPDATE_STATUS_URL = "bikes/vehicle/op/bude/v1/ble/updateIgnitionStatus";
    public static  final String RIDE_DETAILS  = "customer/invoice/findByRideRef";
    public static  final String PAYMENT_URL  = "customer/payment/ride/directpay/success";

    /**
     * Uses the same {qrCode} placeholder as VEHICLE_REBOOT.
     */
    public static  final String PAIRED_LIST_CLEAR = "bikes/bp/vehicle/op/clear/ble/devices/{qrCode}";

    /**
     * With the system property ebike.server.url set (a server on this machine, the setting the
     * Retrofit base URLs read), the scheme and host of url become the setting's; otherwise url is
     * returned unchanged.
     */
    public static String serverUrl(String url) {
        // The system property is read on every call, so setting it later takes effect on the next
        // call. When it is unset, getProperty returns null and the url passes through.
        String server = System.getProperty("ebike.server.url");
        // The setting first gets exactly one trailing slash, whether it had none or several. It
        // then replaces the leading scheme, host and first slash of url, so a https url to host H
        // with path docs/ keeps docs/ under the setting. The pattern is anchored to http or https
        // followed by a host and a slash, so relative paths, and urls with no slash after the
        // host, come back unchanged. The setting is used as a replacement string, so it must not
        // contain $ or a backslash. A null url throws NullPointerException only when the setting
        // is present.
        return server == null ? url : url.replaceFirst("^https?://[^/]+/", server.replaceFirst("/*$", "/"));
    }

}
