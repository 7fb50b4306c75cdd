/*
 * Sends user identity, attributes, location and events to the MoEngage SDK, fetching the MoEHelper
 * for the given context on each call. userRegister sets identity and contact fields and forwards
 * the stored Firebase push token. updateUserInfo reuses userRegister and adds gender, status,
 * group and birth date. userLogin and appOpenTrackEvent record named events with fixed platform
 * properties, and userLogout ends the SDK user session.
 */
package co.dormerex.ebike.util;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import co.dormerex.ebike.models.UserModel;
import co.dormerex.ebike.preferences.AppPreferences;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.core.model.UserGender;
import com.moengage.firebase.MoEFireBaseHelper;

import java.util.Objects;

public class MoEngageAppHelper {

    /**
     * Skips the push token when none is stored and skips the location when it is null; all other
     * fields are sent as given.
     */
    public void userRegister(Context context, UserModel userModel, Location location) {
        AppPreferences prefs = AppPreferences.getInstance();
        MoEHelper mhelper = MoEHelper.getInstance(context);
        mhelper.setUniqueId(userModel.getUserRefId());
        mhelper.setFirstName(userModel.getFirstName());
        mhelper.setLastName(userModel.getLastName());
        mhelper.setFullName(userModel.getFirstName() + " " + userModel.getLastName());
        mhelper.setNumber(userModel.getNumber());
        mhelper.setEmail(userModel.getEmail());
        if (!TextUtils.isEmpty(prefs.getFirebaseToken())) {
            MoEFireBaseHelper.getInstance().passPushToken(context.getApplicationContext(), prefs.getFirebaseToken());
        }
        if (location != null) {
            mhelper.setUserLocation(location.getLatitude(), location.getLongitude());
        }
    }

    public void updateUserInfo(Context context, UserModel userModel, Location location) {
        userRegister(context, userModel, location);
        MoEHelper mhelper = MoEHelper.getInstance(context);
        mhelper.setGender(getUserGender(userModel.getGender()));
        mhelper.setUserAttribute("User Status", userModel.getUserStatus());
        mhelper.setUserAttribute("Rider Group", userModel.getRiderGroupName());
        // The date of birth is expected as yyyy-MM-dd. If it fails to parse, convertStringToDate
        // returns null and that null is passed to setBirthDate.
        if (!TextUtils.isEmpty(userModel.getDob())) {
            mhelper.setBirthDate(DateUtils.convertStringToDate(userModel.getDob(), "yyyy-MM-dd"));
        }
    }

    /**
     * Matching is case-insensitive, and any other value, including null, maps to OTHER.
     */
    private UserGender getUserGender(String gender) {
        UserGender userGender;
        if ("Male".equalsIgnoreCase(gender)) {
            userGender = UserGender.MALE;
        } else if ("Female".equalsIgnoreCase(gender)) {
            userGender = UserGender.FEMALE;
        } else {
            userGender = UserGender.OTHER;
        }
        return userGender;
    }

    /**
     * Ends the SDK user session tied to this context.
     */
    public void userLogout(Context context) {
        MoEHelper mhelper = MoEHelper.getInstance(context);
        mhelper.logoutUser();
    }

    /**
     * Unlike userRegister, this forwards the push token without an empty check; the location is
     * still optional.
     */
    public void userLogin(Context context, String mobileNum, String refId, Location location) {
        MoEHelper mhelper = MoEHelper.getInstance(context);
        AppPreferences prefs = AppPreferences.getInstance();
        mhelper.setUniqueId(refId);
        mhelper.setNumber(mobileNum);
        if (location != null) {
            mhelper.setUserLocation(location.getLatitude(), location.getLongitude());
        }
        Properties loginProperties = new Properties();
        loginProperties.addAttribute("ProductName", "Android");
        loginProperties.addAttribute("BrandName", "Google");
        mhelper.trackEvent("UserLogin", loginProperties);

        MoEFireBaseHelper.getInstance().passPushToken(context.getApplicationContext(), prefs.getFirebaseToken());
    }

    /**
     * Overwrites the single KYC Status attribute on each call.
     */
    public void updateKycStatus(Context context, String status) {
        MoEHelper mhelper = MoEHelper.getInstance(context);
        mhelper.setUserAttribute("KYC Status", status);
    }

    public void sendRideData(Context context, String rideTime, String rideTotal) {
        MoEHelper mhelper = MoEHelper.getInstance(context);
        if (!TextUtils.isEmpty(rideTime)) {
            // requireNonNull turns an unparsable rideTime into a NullPointerException instead of
            // sending a null attribute. The time is read in the default zone.
            mhelper.setUserAttribute("RideDate", Objects.requireNonNull(DateUtils.convertStringToDate(rideTime, "yyyy-MM-dd'T'HH:mm:ss")));
        }
        if (!TextUtils.isEmpty(rideTotal)) {
            // The ride count is sent as a string attribute.
            mhelper.setUserAttribute("RideCount", rideTotal);
        }
    }

    /**
     * location must be non-null, because its coordinates are read here without a check.
     */
    public void appOpenTrackEvent(Context context, Location location, String postalCode, String city) {
        MoEHelper mhelper = MoEHelper.getInstance(context);
        mhelper.setUserLocation(location.getLatitude(), location.getLongitude());
        Properties appOpenProperties = new Properties();
        appOpenProperties.addAttribute("PostalCode", postalCode);
        appOpenProperties.addAttribute("Area", city);
        appOpenProperties.addAttribute("ProductName", "Android");
        appOpenProperties.addAttribute("BrandName", "Google");

        mhelper.trackEvent("Application Open", appOpenProperties);
    }
}
