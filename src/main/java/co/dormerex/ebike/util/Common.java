/*
 * Holds app-wide state in one lazily created instance: the current ticket, listeners for SMS, data
 * callbacks and BLE status, and a saved address list, all kept only in memory. It also offers
 * static helpers that store a location-updates flag in default SharedPreferences and format
 * location text. refreshToken saves a new token and user ids through AppPreferences. generatePDF
 * fills an inflated invoice layout from a trip JSON object and hands the view to PdfGenerator.
 */
package co.dormerex.ebike.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.bluetooth.BleStatusListener;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.interfaces.SmsBroadcastReceiverListener;
import co.dormerex.ebike.models.AddressModel;
import co.dormerex.ebike.models.LTRTicketsModel;
import co.dormerex.ebike.preferences.AppPreferences;

import com.gkemon.XMLtoPDF.PdfGenerator;
import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Callers share state by going through getInstance rather than constructing their own copy.
 */
public class Common {

    private LTRTicketsModel ltrTicketsModel;

    private static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_locaction_updates";

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static Common getInstance() {
        if (mCommon==null)
            mCommon=new Common();
        return mCommon;
    }

    public LTRTicketsModel getLtrTicketsModel() {
        return ltrTicketsModel;
    }

    public void setLtrTicketsModel(LTRTicketsModel ltrTicketsModel) {
        this.ltrTicketsModel = ltrTicketsModel;
    }

    /**
     * Returns an empty string for a missing or JSON-null element; otherwise it returns the
     * element's getAsString.
     */
    public String getValue(JsonElement element) {
        String value="";
        if (element==null  || element.isJsonNull())
            return value;
        value=element.getAsString();
        return value;
    }

    private SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    public SmsBroadcastReceiverListener getSmsBroadcastReceiverListener() {
        return smsBroadcastReceiverListener;
    }

    public void setSmsBroadcastReceiverListener(SmsBroadcastReceiverListener smsBroadcastReceiverListener) {
        this.smsBroadcastReceiverListener = smsBroadcastReceiverListener;
    }

    private static Common mCommon;
    private CallBackDataListener dataListener;

    private BleStatusListener bleStatusListener;
    private List<AddressModel> savedList;

    public CallBackDataListener getDataListener() {
        return dataListener;
    }

    public void setDataListener(CallBackDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public BleStatusListener getBleStatusListener() {
        return bleStatusListener;
    }

    public void setBleStatusListener(BleStatusListener bleStatusListener) {
        this.bleStatusListener = bleStatusListener;
    }

    public List<AddressModel> getSavedList() {
        return savedList;
    }

    public void setSavedList(List<AddressModel> savedList) {
        this.savedList = savedList;
    }

    /**
     * On success, the token is stored as token_type, a space, then access_token. refresh_token is
     * saved only if present, while userId and userRefId must be present. A failure is only logged,
     * and the stored values stay as they were.
     */
    public void refreshToken(ApiInteractor apiInteractor) {
        AppPreferences appPreferences = AppPreferences.getInstance();
        apiInteractor.refreshToken(jsonObject -> {
            appPreferences.setPrefToken(jsonObject.get("token_type").getAsString() + " " + jsonObject.get("access_token").getAsString());
            if (jsonObject.has("refresh_token"))
                appPreferences.setRefreshToken(jsonObject.get("refresh_token").getAsString());
            appPreferences.setUserId(jsonObject.get("userId").getAsString());
            appPreferences.setPrefUserRefId(jsonObject.get("userRefId").getAsString());
        }, error -> Log.d((getClass().getSimpleName()).toString(), "requestOtp ----> Error" + error));
    }

    /**
     * Fills rows of the invoice layout by child position, so these indices must match the order of
     * children in invoice_template_layout. Indices not listed keep their layout text. The JSON
     * must hold time, distance, total, basePrice, ratePerMinute, subTotal and tax; a missing key
     * makes get return null and the call fail.
     */
    public void generatePDF(Activity mActivity, JsonObject jsonObject, String tripNumber) {
        LayoutInflater mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View selectView = mLayoutInflater.inflate(R.layout.invoice_template_layout, null);

        TextView tvUser = selectView.findViewById(R.id.tv_user);
        LinearLayout llInvoice = selectView.findViewById(R.id.invoice_layout);

        tvUser.setText("Hey " + AppPreferences.getInstance().getPrefUserName());

        // Each row is a RelativeLayout whose child 0 holds the title and child 1 holds the value,
        // as updateChildViews expects.
        RelativeLayout relQty = (RelativeLayout) llInvoice.getChildAt(4);
        updateChildViews(relQty,
                mActivity.getString(R.string.total_ride_time) + ": "+jsonObject.get("time").getAsString(),
                mActivity.getString(R.string.distance_ride) + ": "+ jsonObject.get("distance").getAsString());

        RelativeLayout relBaseFareDuration = (RelativeLayout) llInvoice.getChildAt(5);
        // This row's title is blanked and total is shown as its value; total is shown again in the
        // rows at indices 16 and 18.
        updateChildViews(relBaseFareDuration,
                "",
                mActivity.getString(R.string.total_ride_fare_cur) + ": "+jsonObject.get("total").getAsString());


        RelativeLayout relBaseFare = (RelativeLayout) llInvoice.getChildAt(7);
        updateChildViews(relBaseFare,
                mActivity.getString(R.string.base_fare),
                jsonObject.get("basePrice").getAsString());


        RelativeLayout relSpecialDiscount = (RelativeLayout) llInvoice.getChildAt(8);
                updateChildViews(relSpecialDiscount,
                mActivity.getString(R.string.price_minute),
                jsonObject.get("ratePerMinute").getAsString());


        RelativeLayout relSubTotal = (RelativeLayout) llInvoice.getChildAt(10);
        updateChildViews(relSubTotal,
                mActivity.getString(R.string.sub_total),
                jsonObject.get("subTotal").getAsString());

        RelativeLayout relTaxes = (RelativeLayout) llInvoice.getChildAt(12);
        updateChildViews(relTaxes,
                mActivity.getString(R.string.taxes),
                jsonObject.get("tax").getAsString());

        RelativeLayout relTaxesSub = (RelativeLayout) llInvoice.getChildAt(13);
        updateChildViews(relTaxesSub,
                mActivity.getString(R.string.taxes_sub_msg),
                "");


        RelativeLayout relRound = (RelativeLayout) llInvoice.getChildAt(14);
        updateChildViews(relRound,
                mActivity.getString(R.string.round),
                "");


        RelativeLayout relTotFare = (RelativeLayout) llInvoice.getChildAt(16);
        updateChildViews(relTotFare,
                mActivity.getString(R.string.total_ride_fare),
                jsonObject.get("total").getAsString());

        RelativeLayout relPayment = (RelativeLayout) llInvoice.getChildAt(17);
        updateChildViews(relPayment,
                mActivity.getString(R.string.payment_method),
                "");


        RelativeLayout relWallet = (RelativeLayout) llInvoice.getChildAt(18);
        updateChildViews(relWallet,
                mActivity.getString(R.string.bude_wallet),
                "INR  "+jsonObject.get("total").getAsString());


        // Renders the filled view as an A4 PDF named after tripNumber, in a folder named after the
        // app, and opens it when done.
        PdfGenerator.getBuilder()
                .setContext(mActivity)
                .fromViewSource()
                .fromView(selectView)
                .setPageSize(PdfGenerator.PageSize.A4)
                .setFileName(tripNumber)
                .setFolderName(mActivity.getString(R.string.app_name))
                .openPDFafterGeneration(true).build(new PdfGeneratorListener() {
            // Every callback either defers to the listener's default behaviour or does nothing, so
            // success and failure are not reported to the caller.
            @Override
            public void onFailure(FailureResponse failureResponse) {
                super.onFailure(failureResponse);

            }

            @Override
            public void showLog(String log) {
                super.showLog(log);
            }

            @Override
            public void onStartPDFGeneration() {
                /*When PDF generation begins to start*/

            }

            @Override
            public void onFinishPDFGeneration() {
                /*When PDF generation is finished*/

            }

            @Override
            public void onSuccess(SuccessResponse response) {
                super.onSuccess(response);
            }
        });

    }

    /**
     * Expects exactly a TextView at child 0 and child 1; any other view type at those positions
     * makes the cast throw.
     */
    private void updateChildViews(RelativeLayout relWallet,String title,String price){

        TextView tvTitle = (TextView) relWallet.getChildAt(0);
        TextView tvPrice =(TextView) relWallet.getChildAt(1);
        tvTitle.setText(title);
        tvPrice.setText(price);
    }
    /**
     * Returns true if requesting location updates, otherwise returns false.
     *
     * @param context The {@link Context}.
     */
    public static boolean requestingLocationUpdates(Context context) {
        // Reads false when the key has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * Stores the location updates state in SharedPreferences.
     *
     * @param requestingLocationUpdates The location updates state.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        // apply() writes in the background, so the call returns before the value reaches disk,
        // though later reads see the new value.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    /**
     * Returns the {@code location} object as a human readable string.
     * @param location  The {@link Location}.
     */
    public static String getLocationText(Location location) {
        // Builds the text from the raw latitude and longitude doubles, with no rounding.
        return location == null ? "Unknown location" :
                "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    public static String getLocationTitle(Context context) {
        // Fills location_updated with the current date and time in the device's default format.
        return context.getString(R.string.location_updated,
                DateFormat.getDateTimeInstance().format(new Date()));
    }
}
