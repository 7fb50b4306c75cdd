package co.dormerex.ebike.util;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.databinding.AppUpdateDialogLayoutBinding;
import co.dormerex.ebike.databinding.ConfirmDialogBinding;
import co.dormerex.ebike.databinding.CustomerSupportDialogBinding;
import co.dormerex.ebike.databinding.DialogDatePickerBinding;
import co.dormerex.ebike.databinding.DialogTimePickerBinding;
import co.dormerex.ebike.databinding.EmptyViewLayoutBinding;
import co.dormerex.ebike.databinding.ErrorDialogLayoutBinding;
import co.dormerex.ebike.interfaces.LocationResponseListener;
import co.dormerex.ebike.models.DropDownModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.preferences.AppPreferences;

/**
 * Static helpers shared by the screens: server-response checks, display formatting, toasts,
 * dialogs, permissions and navigation.
 */
public final class DisplayUtil {

    /**
     * Permissions asked for in this process. Asking again for one of them when the system gives
     * no rationale means it was denied for good, so the app settings open instead.
     */
    private static final Set<String> askedPermissions = new HashSet<>();

    private DisplayUtil() {
    }

    public interface Matcher<T> {
        boolean match(T object);
    }

    /**
     * A new list of the items the matcher accepts, in their order.
     */
    public static <T> List<T> searchIn(List<T> list, Matcher<T> matcher) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (matcher.match(item))
                result.add(item);
        }
        return result;
    }

    // JSON and server responses

    /**
     * The value of key as text, or "" when the key is absent or JSON null; never null.
     */
    public static String checkJsonKey(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * True only for text that parses as a JSON object.
     */
    public static boolean isJsonValid(String json) {
        try {
            return JsonParser.parseString(json).isJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static JsonArray convertListToJsonArray(List<String> list) {
        JsonArray array = new JsonArray();
        for (String item : list)
            array.add(item);
        return array;
    }

    /**
     * A copy for a dropdown adapter, so clearing the adapter leaves the caller's list alone.
     */
    public static List<String> updateList(List<String> list) {
        return new ArrayList<>(list);
    }

    public static List<DropDownModel> updateDropDownList(List<DropDownModel> list) {
        return new ArrayList<>(list);
    }

    /**
     * The response's "success" flag; an absent flag counts as failure. A failed response shows its
     * message (see showGenericError).
     */
    public static boolean isReponseSuccess(JsonObject response, Activity activity) {
        JsonElement success = response.get("success");
        boolean isSuccess = success != null && !success.isJsonNull() && success.getAsBoolean();
        if (!isSuccess)
            showGenericError(activity, new Gson().fromJson(response, GenericResponse.class));
        return isSuccess;
    }

    /**
     * Toasts the ErrorHandler text for the first message code, else the first server message, else
     * the generic error text.
     */
    public static void showGenericError(Activity activity, GenericResponse<?> response) {
        String code = first(response.getMessageCodes());
        Map<String, String> errorMessages = ErrorHandler.getInstance().getErrorMsgMap();
        String message = errorMessages != null && errorMessages.containsKey(code)
                ? errorMessages.get(code) : first(response.getMessages());
        showToast(activity, TextUtils.isEmpty(message) ? activity.getString(R.string.oops_error_msg) : message);
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * For a call that failed without a response: the no-internet text when offline, else the
     * generic error text.
     */
    public static void displayError(Activity activity) {
        showToast(activity, activity.getString(isNetworkAvailable(activity) ? R.string.oops_error_msg : R.string.internet_msg));
    }

    /**
     * Stores an oauth/token body as Common.refreshToken does: the token as
     * "<token_type> <access_token>", the refresh token when present, and the user ids.
     */
    public static void saveLoginResponse(JsonObject body) {
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setPrefToken(body.get("token_type").getAsString() + " " + body.get("access_token").getAsString());
        if (body.has("refresh_token"))
            preferences.setRefreshToken(body.get("refresh_token").getAsString());
        preferences.setUserId(body.get("userId").getAsString());
        preferences.setPrefUserRefId(body.get("userRefId").getAsString());
    }

    // Formatting

    /**
     * "50" gives "₹ 50".
     */
    public static String addAmountSymbol(String amount) {
        return "\u20B9 " + amount;
    }

    /**
     * Cut (not rounded) to two decimals, with the currency symbol: 12.349 gives "₹ 12.34".
     */
    public static String truncateDouble(double value) {
        return addAmountSymbol(BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString());
    }

    /**
     * A number with two decimals ("3.5" gives "3.50"). Text that is not a number is returned as is.
     */
    public static String getParseValue(String value) {
        try {
            return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * The minimum wallet balance from the server, or Constants.MIN_BAL until one is stored.
     */
    public static String getMinBal() {
        String minBal = AppPreferences.getInstance().getMinWalletBal();
        return TextUtils.isEmpty(minBal) ? Constants.MIN_BAL : minBal;
    }

    public static Spanned htmlFormat(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static int addColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Shows label followed by a red "*".
     */
    public static void setCompulsoryAsterisk(TextView textView, String label) {
        SpannableStringBuilder text = new SpannableStringBuilder(label).append("*");
        text.setSpan(new ForegroundColorSpan(addColor(textView.getContext(), R.color.red)),
                label.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * A server key in words: "ONE_TIME_PAYMENT" gives "One Time Payment". The key's "SPACIAL"
     * spelling reads "Special". Null or empty gives "".
     */
    public static String getLTRTypeKeys(String key) {
        if (TextUtils.isEmpty(key))
            return "";
        StringBuilder words = new StringBuilder();
        for (String word : key.replace("SPACIAL", "SPECIAL").split("[_ ]+")) {
            if (word.isEmpty())
                continue;
            if (words.length() > 0)
                words.append(' ');
            words.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.ENGLISH));
        }
        return words.toString();
    }

    /**
     * Label of a ride discount type, e.g. "Rider Group Discount".
     */
    public static String getCouponLabel(String discountType, Context context) {
        return getLTRTypeKeys(discountType);
    }

    /**
     * Support ticket status as a label, e.g. "Open".
     */
    public static String getStatusNames(String status) {
        return getLTRTypeKeys(status);
    }

    /**
     * Colour resource for a support ticket status: grey when closed, the pending colour otherwise.
     */
    public static int getStatusColors(String status) {
        return Constants.CLOSED.equalsIgnoreCase(status) ? R.color.grey_text_color : R.color.ltr_pending_color;
    }

    /**
     * LTR request status as a label, e.g. "Payment Due".
     */
    public static String getRequestStatus(String status) {
        return getLTRTypeKeys(status);
    }

    /**
     * The resolved colour (not a resource id) of an LTR request status.
     */
    public static int getRequestStatusColor(String status, Context context) {
        return addColor(context, UiHelper.INSTANCE.ltrRequestStatusColors(status));
    }

    /**
     * Server ride status to the local step: IN_RIDE gives "ride_start", PAUSED "ride_pause"; any
     * other value is returned unchanged.
     */
    public static String getRideStatus(String status) {
        if (Constants.IN_RIDE.equalsIgnoreCase(status))
            return Constants.RIDE_START;
        if (Constants.PAUSED.equalsIgnoreCase(status))
            return Constants.RIDE_PAUSE;
        return status;
    }

    /**
     * duration in months for ltrType MONTH, in days otherwise (ltr_months / ltr_days).
     */
    public static String durationWithType(Context context, String duration, String ltrType) {
        return String.format(context.getString(Constants.MONTH.equalsIgnoreCase(ltrType) ? R.string.ltr_months : R.string.ltr_days), duration);
    }

    /**
     * Whole days left, rounded down: 259199 seconds give "2 Days".
     */
    public static String convertSecondsToDays(long seconds) {
        return TimeUnit.SECONDS.toDays(seconds) + " Days";
    }

    /**
     * Server time ("yyyy-MM-dd'T'HH:mm:ss") as "hh:mm a".
     */
    public static String getTime(String serverDate) {
        return DateUtils.getIstDate(serverDate, Constants.LTR_TIME_DF);
    }

    /**
     * Server time ("yyyy-MM-dd'T'HH:mm:ss") as "dd MMM yyyy".
     */
    public static String getDate(String serverDate) {
        return DateUtils.getIstDate(serverDate, Constants.PROFILE_DF_WALLET_1);
    }

    /**
     * Drawable of a wallet row: failed and pending rows show their status, others a ride or a
     * wallet icon by transaction type.
     */
    public static int walletTransIcon(String type, String status) {
        if (Constants.FAILED.equalsIgnoreCase(status))
            return R.drawable.ic_rejected;
        if (Constants.PENDING.equalsIgnoreCase(status))
            return R.drawable.ic_pending;
        return Constants.RIDE.equalsIgnoreCase(type) ? R.drawable.ic_ride_success : R.drawable.ic_bude_wallet;
    }

    /**
     * Colour resource of a wallet transaction status.
     */
    public static int walletTransIconColor(String status) {
        if (Constants.FAILED.equalsIgnoreCase(status))
            return R.color.error_text_color;
        return Constants.PENDING.equalsIgnoreCase(status) ? R.color.ltr_pending_color : R.color.colorRecieveText;
    }

    /**
     * Drawable shown beside a wallet transaction status; 0 (none) for an unknown status.
     */
    public static int walletTransStatusIcon(String status) {
        if (Constants.FAILED.equalsIgnoreCase(status))
            return R.drawable.ic_rejected;
        if (Constants.PENDING.equalsIgnoreCase(status))
            return R.drawable.ic_pending;
        return Constants.SUCCESS.equalsIgnoreCase(status) ? R.drawable.ic_success_logo : 0;
    }

    /**
     * Null for no path, a full URL unchanged, else the path under PROFILE_IMAGE_URL.
     */
    public static String getImagePath(String path) {
        if (TextUtils.isEmpty(path))
            return null;
        return path.startsWith("http") ? path : Constants.PROFILE_IMAGE_URL + path;
    }

    // Toasts; null or empty text shows nothing.

    public static void showToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showInfoToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    private static void toast(Context context, String message, int duration) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(context, message, duration).show();
    }

    // Dialogs

    private static AlertDialog dialog(Context context, View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Dismisses the dialog, then passes the click on when there is a listener.
     */
    private static View.OnClickListener dismissing(AlertDialog dialog, View.OnClickListener listener) {
        return view -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick(view);
        };
    }

    private static String orDefault(Context context, String text, int defaultId) {
        return TextUtils.isEmpty(text) ? context.getString(defaultId) : text;
    }

    /**
     * Vehicle error with a retry button. Empty title, message or button text take the defaults.
     */
    public static void showErrorDialog(Activity activity, View.OnClickListener retryListener, String title, String message, String buttonText) {
        ErrorDialogLayoutBinding binding = ErrorDialogLayoutBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = dialog(activity, binding.getRoot(), false);
        binding.tvTitle.setText(orDefault(activity, title, R.string.oops));
        binding.tvDescription.setText(orDefault(activity, message, R.string.error_dialog_msg));
        binding.btnContinue.setText(orDefault(activity, buttonText, R.string.retry));
        binding.btnContinue.setOnClickListener(dismissing(dialog, retryListener));
        binding.ivClose.setOnClickListener(dismissing(dialog, null));
        dialog.show();
    }

    public static void showSupportDialog(Activity activity, int icon, String title, String message, View.OnClickListener listener) {
        CustomerSupportDialogBinding binding = CustomerSupportDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = dialog(activity, binding.getRoot(), true);
        binding.ivSupport.setImageResource(icon);
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(message);
        binding.btnCall.setOnClickListener(dismissing(dialog, listener));
        dialog.show();
    }

    /**
     * Closes only through its buttons (R.id.btn_cancel / R.id.btn_continue reach the listener). A
     * mandatory update has no cancel button.
     */
    public static void showAppUpdateDialog(Activity activity, int icon, String title, String message, View.OnClickListener listener, boolean isMandatory) {
        AppUpdateDialogLayoutBinding binding = AppUpdateDialogLayoutBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = dialog(activity, binding.getRoot(), false);
        binding.ivBle.setImageResource(icon);
        binding.tvTitle.setText(title);
        binding.tvDescription.setText(message);
        binding.btnCancel.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
        binding.btnCancel.setOnClickListener(dismissing(dialog, listener));
        binding.btnContinue.setOnClickListener(dismissing(dialog, listener));
        dialog.show();
    }

    /**
     * Both buttons (R.id.btn_cancel / R.id.btn_submit) reach the listener; the close icon only
     * closes.
     */
    public static void showConfirmDialog(Activity activity, View.OnClickListener listener, String cancelText, String okText, String message) {
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = dialog(activity, binding.getRoot(), false);
        binding.tvTitle.setText(message);
        binding.btnCancel.setText(cancelText);
        binding.btnSubmit.setText(okText);
        binding.btnCancel.setOnClickListener(dismissing(dialog, listener));
        binding.btnSubmit.setOnClickListener(dismissing(dialog, listener));
        binding.close.setOnClickListener(dismissing(dialog, null));
        dialog.show();
    }

    public static void showDialog(Context context, String positiveText, String negativeText, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener).setNegativeButton(negativeText, listener).show();
    }

    /**
     * Location services are off: retry (BUTTON_POSITIVE) or cancel, both through the listener.
     */
    public static void showLocationDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage(R.string.location_service_msg).setCancelable(false)
                .setPositiveButton(R.string.retry, listener).setNegativeButton(R.string.cancel, listener).show();
    }

    /**
     * A mocked location was detected. The app cannot be used with it, so OK closes the app.
     */
    public static void showMockDialog(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.warning).setMessage(R.string.mock_location_msg).setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.finishAffinity()).show();
    }

    /**
     * Date picker starting at initial (today when null). OK shows the date in displayPattern and
     * keeps it as "dd/MM/yyyy" in the view's tag.
     */
    public static void displayDateDialog(Context context, TextView textView, Calendar initial, String displayPattern) {
        DialogDatePickerBinding binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        Calendar calendar = initial != null ? initial : Calendar.getInstance();
        binding.fDPDatePickerDate.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = dialog(context, binding.getRoot(), true);
        binding.fDatePicketFooter.fTVFooterPickerCancel.setOnClickListener(dismissing(dialog, null));
        binding.fDatePicketFooter.fTVFooterPickerOk.setOnClickListener(dismissing(dialog, view -> {
            calendar.set(binding.fDPDatePickerDate.getYear(), binding.fDPDatePickerDate.getMonth(), binding.fDPDatePickerDate.getDayOfMonth());
            textView.setText(DateUtils.convertDateToString(calendar.getTime(), displayPattern));
            textView.setTag(DateUtils.convertDateToString(calendar.getTime(), Constants.PROFILE_APP_DF));
        }));
        dialog.show();
    }

    /**
     * Time picker. OK shows the time as "hh:mm a" and keeps it as "HH:mm" in the view's tag.
     */
    public static void displayTimeDialog(Context context, TextView textView) {
        DialogTimePickerBinding binding = DialogTimePickerBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = dialog(context, binding.getRoot(), true);
        binding.fDatePicketFooter.fTVFooterPickerCancel.setOnClickListener(dismissing(dialog, null));
        binding.fDatePicketFooter.fTVFooterPickerOk.setOnClickListener(dismissing(dialog, view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, binding.timepicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, binding.timepicker.getCurrentMinute());
            textView.setText(DateUtils.convertDateToString(calendar.getTime(), Constants.LTR_TIME_DF));
            textView.setTag(DateUtils.convertDateToString(calendar.getTime(), Constants.LTR_TIME_DF1));
        }));
        dialog.show();
    }

    // Network, location and permissions

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * isNetworkAvailable, telling the user when there is no connection.
     */
    public static boolean isInternetDialog(Activity activity) {
        boolean isAvailable = isNetworkAvailable(activity);
        if (!isAvailable)
            showToast(activity, activity.getString(R.string.internet_msg));
        return isAvailable;
    }

    public static boolean isLocationServiceOn(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationPermissionEnable(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isCameraPermissionEnable(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    /**
     * From Android 11 the app writes only to its own storage (see BitmapUtils), which needs no
     * permission.
     */
    public static boolean isStoragePermissionEnable(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestLocationPermission(Activity activity) {
        requestPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void checkPermission(Activity activity, String permission) {
        requestPermissions(activity, permission);
    }

    /**
     * Asks with Constants.PERMISSION_REQUEST_CODE (200). A permission already asked for that the
     * system no longer asks about opens the app settings instead, answered under
     * Constants.REQUEST_PERMISSION_SETTING (144).
     */
    private static void requestPermissions(Activity activity, String... permissions) {
        if (askedPermissions.contains(permissions[0]) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)), Constants.REQUEST_PERMISSION_SETTING);
        } else {
            askedPermissions.add(permissions[0]);
            ActivityCompat.requestPermissions(activity, permissions, Constants.PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Android 12 on needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT. When one is missing both are
     * requested with Constants.BLE_PERMISSION_REQUEST_CODE and this returns false.
     */
    public static boolean checkBluetoothPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            return true;
        String[] permissions = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                ActivityCompat.requestPermissions(activity, permissions, Constants.BLE_PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the location settings of builder and hands the LocationSettingsResult to the
     * listener, tagged with the activity's class name.
     */
    public static void locationResponseCallBack(GoogleApiClient googleApiClient, LocationSettingsRequest.Builder builder, LocationResponseListener listener, Activity activity) {
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(result -> listener.locationListener(result, activity.getClass().getSimpleName()));
    }

    /**
     * The first geocoder address at the point, or null when there is none or the lookup fails.
     */
    public static Address getLocationAddress(Context context, double lat, double lng) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    // Navigation

    /**
     * HomeActivity when the rider may ride on demand, else LTRHomeActivity (HomeActivity.start
     * chooses); the caller is finished.
     */
    public static void navigateDashboard(Activity activity) {
        HomeActivity.start(activity, null);
    }

    /**
     * Long-term rental, opening on its requests list (POSITION 0).
     */
    public static void navigateLTR(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        LTRActivity.start(activity, bundle);
    }

    // Other UI

    /**
     * Status bar colour (a colour resource), with light icons when isIconWhite.
     */
    public static void updateStatusBar(Activity activity, int colorId, boolean isIconWhite) {
        Window window = activity.getWindow();
        window.setStatusBarColor(addColor(activity, colorId));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(!isIconWhite);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void vibrateMobile(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        else
            vibrator.vibrate(500);
    }

    /**
     * Loads the image at url (see getImagePath) with the placeholder while loading and on failure.
     */
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(getImagePath(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Shows the empty-state layout (empty_view_layout) with the message under the icon.
     */
    public static void updateEmptyLayout(RelativeLayout emptyLayout, String message, int icon) {
        TextView emptyView = EmptyViewLayoutBinding.bind(emptyLayout).tvEmpty;
        emptyView.setText(message);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public static void showNotification(Context context, String title, String message, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(Constants.NOTIFICATION_CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        manager.notify(id, new NotificationCompat.Builder(context, Constants.NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notify_logo).setContentTitle(title).setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message)).setAutoCancel(true).build());
    }

    public static void copyText(Context context, String text, boolean showToast) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        if (showToast)
            showToast(context, context.getString(R.string.copied_msg));
    }

    /**
     * Shares the rider's referral link.
     */
    public static void shareLink(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, Constants.REFER_LINK + AppPreferences.getInstance().getReferralCode());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_buddies)));
    }

    /**
     * Opens a PDF through the app's FileProvider with read access granted.
     */
    public static void openFile(File file, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, "co.dormerex.ebike.provider", file), "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
