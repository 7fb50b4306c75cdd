/*
 * Keeps the app's per-user and per-ride settings in one shared instance built on
 * CommonPreferences. Each value has a string key constant and a typed setter and getter that pass
 * that key to the inherited set and get. initialize must run before getInstance is used, and it
 * creates the instance only once. resetUserData clears sign-in and account values and then calls
 * resetPreferences, which clears ride and Bluetooth lock values before committing through the base
 * class editor.
 */
package co.dormerex.ebike.preferences;

import android.content.Context;

/**
 * Custom Preferences class
 */
public class AppPreferences extends CommonPreferences {

    /**
     * The key strings, not the constant names, are what gets stored. Renaming a constant is
     * harmless, but editing its string means values saved under the old string are no longer read
     * back.
     */
    private static final String PREF_TOKEN = "pref_token";
    private static final String PREF_REFRESH_TOKEN = "pref_refresh_token";
    private static final String PREF_USER_ID = "pref_user_id";
    /**
     * The constant's name says wallet while its stored string says customer. setWalletId and
     * getWalletId both go through this constant, so they stay consistent with each other.
     */
    private static final String WALLET_ID = "pref_customer_id";
    private static final String PREF_USER_NAME = "pref_user_name";
    /**
     * Unlike most keys here, this one has no pref_ prefix; in this class only setPrefPath and
     * getPrefPath use it.
     */
    private static final String PREF_PROFILE_PATH = "path";
    private static final String BUSINESS_KEY = "pref_business_key";
    private static final String CITY_NAME = "pref_city_name";
    private static final String PREF_MOB_NUMBER = "pref_mob_number";
    private static final String PREF_USER_REF_ID = "pref_user_ref_id";
    /**
     * isPrefInit reads this key during initialize to decide whether resetAllSettings is called.
     */
    private static final String PREF_INIT = "pref_init";
    private static final String PREF_ONBOARD = "pref_onboard";
    private static final String BIKE_REF_ID = "pref_bike_ref_id";
    private static final String LTR_REF_ID = "pref_ltr_ref_id";
    private static final String LTR_BOOK_ID = "pref_ltr_book_id";
    private static final String BIKE_NUMBER = "pref_bike_number";
    private static final String BIKE_ID = "pref_bike_id";
    private static final String EMAIL = "pref_email";
    private static final String PARKING_TYPE = "pref_parking_type";
    private static final String UNIT_ID = "unit_id";
    private static final String AUTH_TABLE = "auth_table";
    private static final String BLE_NAME = "ble_name";
    private static final String BLE_BRAND = "ble_brand";
    private static final String BLE_ADDRESS = "ble_address";
    private static final String IS_BLE = "is_ble";
    private static final String IS_MIN_BAL = "is_min_bal";
    private static final String MIN_WALLET_BAL = "min_wallet_bal";
    private static final String CITY_REF = "pref_city_ref";
    private static final String REFERRAL_CODE = "pref_referral_code";
    private static final String BLE_MAC = "ble_mac";
    private static final String IS_CYCLE = "is_cycle";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String RIDE_REF_ID = "pref_ride_ref_id";
    private static final String RIDER_UID = "pref_rider_ref_id";
    private static final String APP_VERSION = "app_version";
    private static final String APP_DATE = "app_date";
    private static final String PIN = "pin";
    private static final String IS_RIDE_ELIGIBLE = "is_ride_eligible";
    private static final String ERROR_MSG = "error_msg";
    /**
     * The shared instance stays null until initialize is first called, and later initialize calls
     * leave it unchanged.
     */
    private static AppPreferences instance;

    /**
     * The constructor is protected, so outside code goes through initialize, while subclasses can
     * still call it.
     */
    protected AppPreferences(Context context) {
        super(context);
    }

    /**
     * Must be called once with a Context before any use of getInstance. If PREF_INIT reads false,
     * resetAllSettings commits the base editor straight after the instance is built.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
            if (!instance.isPrefInit())
                instance.resetAllSettings();
        }
    }

    /**
     * Returns null if initialize has not yet run, so calling a method on the result too early
     * throws NullPointerException.
     */
    public static AppPreferences getInstance() {
        return instance;
    }

    @Override
    protected String getName() {
        return "AppPreferences";
    }

    public void setRideRefId(String rideRefId){
        set(RIDE_REF_ID, rideRefId);
    }

    public String getRideRefId(){
        // Passes an empty string as the fallback, as every String getter here does. Because the
        // reset methods also write empty strings, a caller cannot tell an unset value from a
        // cleared one.
        return get(RIDE_REF_ID, "");
    }

    public void setRiderUId(String riderRefId){
        set(RIDER_UID, riderRefId);
    }

    public String getRiderUId(){
        return get(RIDER_UID, "");
    }

    public void setWalletId(String walletId){
        set(WALLET_ID, walletId);
    }

    public String getWalletId(){
        return get(WALLET_ID, "");
    }

    public void setPin(String pin){
        set(PIN, pin);
    }

    public String getPin(){
        return get(PIN, "");
    }

    public void setUserId(String userId){
        set(PREF_USER_ID, userId);
    }

    public String getUserId(){
        return get(PREF_USER_ID, "");
    }

    public void setPrefUserName(String userName){
        set(PREF_USER_NAME, userName);
    }

    public String getPrefUserName(){
        return get(PREF_USER_NAME, "");
    }

    public void setPrefPath(String userName){
        set(PREF_PROFILE_PATH, userName);
    }

    public String getPrefPath(){
        return get(PREF_PROFILE_PATH, "");
    }

    public void setPrefToken(String token){
        set(PREF_TOKEN, token);
    }

    public String getPrefToken(){
        return get(PREF_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken){
        set(PREF_REFRESH_TOKEN, refreshToken);
    }

    public String getRefreshToken(){
        return get(PREF_REFRESH_TOKEN, "");
    }

    public void setBusinessKey(String businessKey){
        set(BUSINESS_KEY, businessKey);
    }

    public String getBusinessKey(){
        return get(BUSINESS_KEY, "");
    }

    public void setCityName(String cityName){
        set(CITY_NAME, cityName);
    }

    public String getCityName(){
        return get(CITY_NAME, "");
    }

    public void setPrefMobileNumber(String mobileNumber){
        set(PREF_MOB_NUMBER, mobileNumber);
    }

    public String getPrefMobileNumber(){
        return get(PREF_MOB_NUMBER, "");
    }

    public void setPrefUserRefId(String userRefId){
        set(PREF_USER_REF_ID, userRefId);
    }

    public String getPrefUserRefId(){
        return get(PREF_USER_REF_ID, "");
    }

    public void setOnBoard(boolean isOnBoard){
        set(PREF_ONBOARD, isOnBoard);
    }

    public boolean isOnBoard(){
        // Boolean getters here pass false as the fallback, the same value the reset methods write.
        return get(PREF_ONBOARD, false);
    }

    public void setBikeRefId(String bikeRefId){
        set(BIKE_REF_ID, bikeRefId);
    }

    public String getBikeRefId(){
        return get(BIKE_REF_ID, "");
    }

    public void setLtrRefId(String ltrRefId){
        set(LTR_REF_ID, ltrRefId);
    }

    public String getLtrRefId(){
        return get(LTR_REF_ID, "");
    }

    public void setLtrBookId(String ltrBookId){
        set(LTR_BOOK_ID, ltrBookId);
    }

    public String getLtrBookId(){
        return get(LTR_BOOK_ID, "");
    }

    public void setEmail(String email){
        set(EMAIL, email);
    }

    public String getEmail(){
        return get(EMAIL, "");
    }

    public void setParkingType(String parkingType){
        set(PARKING_TYPE, parkingType);
    }

    public String getParkingType(){
        return get(PARKING_TYPE, "");
    }

    public void setBikeNumber(String bikeNumber){
        set(BIKE_NUMBER, bikeNumber);
    }

    public String getBikeNumber(){
        return get(BIKE_NUMBER, "");
    }

    public void setBikeId(String bikeNumber){
        set(BIKE_ID, bikeNumber);
    }

    public String getBikeId(){
        return get(BIKE_ID, "");
    }

    public void setUnitId(String unitId){
        set(UNIT_ID, unitId);
    }

    public String getUnitId(){
        return get(UNIT_ID, "");
    }

    public void setAuthTable(String authTable){
        set(AUTH_TABLE, authTable);
    }

    public String getAuthTable(){
        return get(AUTH_TABLE, "");
    }

    public void setBleName(String authTable){
        set(BLE_NAME, authTable);
    }

    public String getBleName(){
        return get(BLE_NAME, "");
    }

    public void setBleBrand(String bleBrand){
        set(BLE_BRAND, bleBrand);
    }

    public String getBleBrand(){
        return get(BLE_BRAND, "");
    }

    public void setBleAddress(String bleAddress){
        set(BLE_ADDRESS, bleAddress);
    }

    public String getBleAddress(){
        return get(BLE_ADDRESS, "");
    }

    /**
     * isBLE and setBLE share the IS_BLE key, and resetPreferences sets it back to false.
     */
    public boolean isBLE(){
        return get(IS_BLE, false);
    }

    public void setBLE(boolean isBle){
        set(IS_BLE, isBle);
    }

    public boolean isMinBal(){
        return get(IS_MIN_BAL, false);
    }

    public void setIsMinBal(boolean isBle){
        set(IS_MIN_BAL, isBle);
    }

    /**
     * Same as setIsMinBal; Kotlin's isMinBal property assignment resolves to this name.
     */
    public void setMinBal(boolean isMinBal){
        set(IS_MIN_BAL, isMinBal);
    }

    /**
     * The minimum balance is stored and returned as text; no numeric conversion happens in this
     * class.
     */
    public void setMinWalletBal(String minWalletBal){
        set(MIN_WALLET_BAL, minWalletBal);
    }

    public String getMinWalletBal(){
        return get(MIN_WALLET_BAL, "");
    }

    public void setCityRef(String cityRef){
        set(CITY_REF, cityRef);
    }

    public String getCityRef(){
        return get(CITY_REF, "");
    }

    public void setReferralCode(String promoCode){
        set(REFERRAL_CODE, promoCode);
    }

    public String getReferralCode(){
        return get(REFERRAL_CODE, "");
    }

    public void setBleMac(String bleMac){
        set(BLE_MAC, bleMac);
    }

    public String getBleMac(){
        return get(BLE_MAC, "");
    }

    public void setCycle(boolean isCycle){
        set(IS_CYCLE, isCycle);
    }

    public boolean isCycle(){
        return get(IS_CYCLE, false);
    }

    public void setFirebaseToken(String firebaseToken){
        set(FIREBASE_TOKEN, firebaseToken);
    }

    public String getFirebaseToken(){
        return get(FIREBASE_TOKEN, "");
    }

    /**
     * The version is stored as an int, and getAppVersion passes 0 as its fallback.
     */
    public void setAppVersion(int appVersion){
        set(APP_VERSION, appVersion);
    }

    public int getAppVersion(){
        return get(APP_VERSION, 0);
    }

    public void setAppDate(String appDate){
        set(APP_DATE, appDate);
    }

    public String getAppDate(){
        return get(APP_DATE, "");
    }

    public boolean isRideEligible(){
        return get(IS_RIDE_ELIGIBLE, false);
    }

    public void setRideEligible(boolean isRideEligible){
        set(IS_RIDE_ELIGIBLE, isRideEligible);
    }

    /**
     * Commits the editor returned by getEditor without putting any values into it here, so its
     * effect depends on CommonPreferences. resetPreferences calls it last, after its own setters.
     */
    private void resetAllSettings() {
        commit(getEditor());
    }

    /**
     * Clears the user id, name, tokens, city ref, business key, pin, referral code and ride
     * eligibility, then runs resetPreferences. Wallet id, mobile number, email, city name, profile
     * path, minimum balance, app version and error message are not touched and keep their values.
     */
    public void resetUserData() {
        setUserId("");
        setPrefUserName("");
        setPrefToken("");
        setRefreshToken("");
        setCityRef("");
        setBusinessKey("");
        setPin("");
        setRideEligible(false);
        setReferralCode("");
        resetPreferences();
    }

    /**
     * Clears the BLE mac, name, brand, address, auth table, bike id, bike ref, ride ref and the
     * cycle and BLE flags, then commits through resetAllSettings. Bike number, unit id, LTR ids
     * and parking type are left as they are. It can be called on its own, in which case the
     * sign-in values cleared by resetUserData remain.
     */
    public void resetPreferences() {
        setBleMac("");
        setCycle(false);
        setBikeId("");
        setRideRefId("");
        setBikeRefId("");
        setBLE(false);
        setBleName("");
        setBleBrand("");
        setAuthTable("");
        setBleAddress("");
        resetAllSettings();
    }

    /**
     * Private, so initialize is its only caller; it reads PREF_INIT with false as the fallback.
     */
    private boolean isPrefInit() {
        return get(PREF_INIT, false);
    }

    public void setErrorMsg(String errorMsg){
        set(ERROR_MSG, errorMsg);
    }

    public String getErrorMsg(){
        return get(ERROR_MSG, "");
    }
}
