/*
 * Shows one vehicle's details from a JSON argument and starts a ride on it, either over Bluetooth
 * or through a server-only path. onStart parses the vehicle JSON once and fills the status,
 * battery, range and licence rows. It also saves the Bluetooth name, MAC, brand and auth table to
 * preferences. Tapping start runs network, location-permission and optional wallet checks, and
 * then initiateRide picks a path: a Bluetooth ride scans, connects, asks the server to start the
 * ride, unlocks the vehicle and reports the status, while the other path starts the ride and polls
 * its status every ten seconds until it is confirmed. A one-shot fused location fix, when one
 * arrives, replaces the vehicle's stored coordinates in the start payload.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.BikeActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.bluetooth.BleConnection;
import co.dormerex.ebike.bluetooth.BleStatusListener;
import co.dormerex.ebike.contracts.BikeDetailsFragmentContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.interfaces.LocationResponseListener;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.CustomProgressDialog;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own listener for clicks, fused location, BLE status, data callbacks, Google
 * API connection and location settings results, so all of these answers land back in the methods
 * below.
 */
public class BikeDetailsFragment extends BaseFragment<BikeDetailsFragmentContract.Actions> implements BikeDetailsFragmentContract.Views,
        View.OnClickListener, LocationListener, BleStatusListener, CallBackDataListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationResponseListener, DialogInterface.OnClickListener {

    public static final String TAG = "BikeDetailsFragment";
    /**
     * The same request code is used by every Bluetooth-enable prompt, so onActivityResult cannot
     * tell which prompt produced a result and treats them all alike.
     */
    private static final int REQUEST_ENABLE_CODE = 1;
    @BindView(R.id.ll_battery_details)
    LinearLayout batteryDetailsLayout;
    @BindView(R.id.ll_bike_kyc_details)
    LinearLayout bikeKycLayout;
    @BindView(R.id.tv_bike_status)
    TextView bikeStatusView;
    @BindView(R.id.tv_bike_id)
    TextView bikeNumberView;
    @BindView(R.id.rl_bike_status)
    RelativeLayout bikeStatusLayout;
    @BindView(R.id.tv_available_message)
    TextView availableMessageTv;
    @BindView(R.id.tv_cancel)
    TextView cancelTextView;
    @BindView(R.id.btn_start)
    Button startJourneyButton;
    @BindView(R.id.btn_select_other_bike)
    Button selectOtherBikeButton;
    @BindView(R.id.btn_unlock)
    Button unlockButton;
    @BindView(R.id.btn_lock)
    Button lockButton;
    @BindView(R.id.btn_disconnect)
    Button disConnectButton;

    private Bundle bundle;
    private BleConnection bleConnection;
    /**
     * Counts failed BLE connection attempts in bleStatus. It is reset only when the device asks
     * for pairing.
     */
    private int retryCount = 0;
    /**
     * Guards onStart so the vehicle JSON is parsed and the views are filled only once per fragment
     * instance, not again each time the fragment becomes visible.
     */
    private boolean isSavedState = false;
    /**
     * The "body" object of the vehicle JSON. Ride payloads, the BLE check and the final result all
     * read it, so it must be set in onStart before the start button can work.
     */
    private JsonObject bodyJsonObject;
    /**
     * Holds the pending status-poll task; it is non-null only while a poll is scheduled or can be
     * reposted.
     */
    private Runnable runnable;
    private JsonObject rideJsonObject;
    /**
     * Counts scheduled status polls; rideStatusResponse gives up once it passes 10.
     */
    private int rideRetryCount = 0;
    private Handler handler;
    private CustomProgressDialog progressDialog;
    private static final long MIN_TIME = 600;
    private static final float MIN_DISTANCE = 10;
    private LocationManager locationManager;
    /**
     * Holds the last fused fix. It stays null until the first update arrives, and then the
     * payloads fall back to other coordinates.
     */
    private Location currentLocation;
    /**
     * True when the vehicle's bikeType is "MOPED" (case ignored). It selects the MAC-based
     * connection, the lock-status check instead of unlock, and disConnectCycle.
     */
    private boolean isCycle = false;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    public static BikeDetailsFragment getInstance() {
        return new BikeDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getBikeActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    private void loadDialog() {
        progressDialog = new CustomProgressDialog(requireActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    /**
     * The reference is cleared even when the dialog is not showing, so the next loadDialog always
     * builds a fresh dialog.
     */
    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.bike_details_layout, inflater, container, savedInstanceState);
    }

    protected void startLocationUpdates() {
        // Updates are skipped silently when neither fine nor coarse location is granted. A later
        // permission grant has to come back through createLocationRequest.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);
        Log.d(TAG, "Location update started ..............: ");
    }


    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient, this);
        Log.d(TAG, "Location update stopped .......................");
    }

    /**
     * Builds a high-accuracy request with a 10 s interval and a 5 s fastest interval, and then
     * connects a new Google API client. Once connected, onConnected starts the updates. If
     * location services are off, a settings check is started whose result comes back in
     * locationListener.
     */
    protected void createLocationRequest() {
        if(DisplayUtil.isLocationPermissionEnable(requireActivity())) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(INTERVAL);
            mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // An earlier client is stopped and disconnected first, so only one client at a time
            // keeps this fragment registered for updates.
            if (mGoogleApiClient != null) {
                stopLocation();
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = new GoogleApiClient.Builder(requireActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            // Asks the settings dialog to be shown even when the user may have dismissed it
            // before.
            builder.setAlwaysShow(true);
            mGoogleApiClient.connect();
            // The settings check runs only when location services are off. With them on, the
            // connected client alone delivers fixes.
            if (!DisplayUtil.isLocationServiceOn(requireActivity())) {
                DisplayUtil.locationResponseCallBack(mGoogleApiClient, builder, BikeDetailsFragment.this, requireActivity());
            }
        }
        else {
            DisplayUtil.requestLocationPermission(requireActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Resets the poll counter each time the view is rebuilt, so an older session's polls do
        // not count against a new one.
        rideRetryCount = 0;
        selectOtherBikeButton.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        startJourneyButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        disConnectButton.setOnClickListener(this);
        // The handler is created on the main thread here, so scheduled status polls run on the UI
        // thread.
        handler = new Handler();
        if(DisplayUtil.isLocationPermissionEnable(requireActivity())) {
            createLocationRequest();
        }
        else {
            DisplayUtil.requestLocationPermission(requireActivity());
        }
    }


    /**
     * Opens the BLE link to the vehicle using the identifiers that onStart saved. Progress and
     * results arrive asynchronously through bleStatus, with code 0 meaning connected.
     */
    private void connectVehicle() {
        // The call returns without showing the progress dialog when the Bluetooth permission check
        // fails, so the user sees no spinner in that case.
        if(!DisplayUtil.checkBluetoothPermission(requireActivity())) {
            return;
        }
        loadDialog();
        Common.getInstance().setBleStatusListener(this);
        // A moped connects by MAC address with no explicit scan here. Other vehicles connect by
        // advertised name and brand and need startScan to find the device.
        if (isCycle) {
            bleConnection = new BleConnection(appPreferences.getBleMac(), requireActivity(),
                    appPreferences.getAuthTable());
        } else {
            bleConnection = new BleConnection(appPreferences.getBleName(), requireActivity(),
                    appPreferences.getAuthTable(), appPreferences.getBleBrand());
            bleConnection.startScan();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        if (!isSavedState) {
            isSavedState = true;
            (((BikeActivity)requireActivity())).displayBack();
            ((BikeActivity)requireActivity()).actionBarTitle(getString(R.string.vehicle_details));
            // The status badge's background is used as a GradientDrawable, so its colour can be
            // switched between available and error without replacing the shape.
            GradientDrawable gradientDrawable = (GradientDrawable) bikeStatusLayout.getBackground();
            bundle = this.getArguments();
            // The BIKE_INFO argument must hold a JSON string with a "success" flag. A missing
            // argument or missing key throws here.
            JsonObject jsonObject = new Gson().fromJson(bundle.getString("BIKE_INFO"), JsonObject.class);
            if (jsonObject.get("success").getAsBoolean()) {
                bodyJsonObject = jsonObject.get("body").getAsJsonObject();
                Common.getInstance().setBleStatusListener(this);
                if (bodyJsonObject != null) {
                    JsonObject propertiesJsonObject = bodyJsonObject.get("properties").getAsJsonObject();
                    gradientDrawable.setColor(ContextCompat.getColor(requireActivity(),
                            R.color.bike_status_color));
                    bikeNumberView.setText(bodyJsonObject.get("registrationNumber").getAsString());
                    bikeStatusView.setText(getString(R.string.available));
                    String bikeRange = propertiesJsonObject.get("distanceCover").getAsInt() + " Kms";
                    String batteryLevel = propertiesJsonObject.get("batteryPercentage").getAsInt() + "%";
                    // For example, a bikeType of "moped" sets isCycle to true, and a missing key
                    // gives no match, so isCycle is false.
                    isCycle = "MOPED".equalsIgnoreCase(DisplayUtil.checkJsonKey(bodyJsonObject, "bikeType"));
                    appPreferences.setCycle(isCycle);
                    if(isCycle) {
                        if(propertiesJsonObject.has("bleMacId"))
                            appPreferences.setBleMac(DisplayUtil.checkJsonKey(propertiesJsonObject, "bleMacId"));
                    }
                    // Rows at child positions 0 and 2 of the battery layout are filled. Each row
                    // must have the view structure that updateBikeChildViews expects.
                    updateBikeChildViews((RelativeLayout) batteryDetailsLayout.getChildAt(0),
                            R.drawable.ic_battery_percentage, R.string.battery_level, batteryLevel);
                    updateBikeChildViews((RelativeLayout) batteryDetailsLayout.getChildAt(2),
                            R.drawable.ic_ride_distance_range, R.string.distance_range, bikeRange);

                    String dLKYC = DisplayUtil.checkJsonKey(propertiesJsonObject, "dlRequired");
                    // Boolean.parseBoolean ignores case, so "TRUE" shows "required". Any other
                    // text, such as "yes", or an empty value shows "not required".
                    dLKYC = (TextUtils.isEmpty(dLKYC) || !Boolean.parseBoolean(dLKYC)) ? getString(R.string.not_required) : getString(R.string.required);

                    updateBikeChildViews((RelativeLayout) bikeKycLayout.getChildAt(0),
                            R.drawable.ic_driving_license, R.string.dl, dLKYC);
                    // Each BLE value is saved only when its key is present. An absent key leaves
                    // whatever an earlier vehicle stored in preferences.
                    if(propertiesJsonObject.has("bluetoothName")){
                        appPreferences.setBleName(propertiesJsonObject.get("bluetoothName").getAsString());
                    }
                    if(propertiesJsonObject.has("authTable")){
                        appPreferences.setAuthTable(propertiesJsonObject.get("authTable").getAsString());
                    }
                    if(propertiesJsonObject.has("bleName")){
                        appPreferences.setBleBrand(propertiesJsonObject.get("bleName").getAsString());
                    }

                }
            } else {
                // When "success" is false, start is replaced by "select other bike" and the first
                // server message is shown.
                selectOtherBikeButton.setVisibility(View.VISIBLE);
                startJourneyButton.setVisibility(View.GONE);
                cancelTextView.setVisibility(View.GONE);
                batteryDetailsLayout.setVisibility(View.GONE);
                availableMessageTv.setVisibility(View.VISIBLE);
                availableMessageTv.setText(String.valueOf(jsonObject.get("messages").getAsJsonArray().get(0)));
                gradientDrawable.setColor(ContextCompat.getColor(requireActivity(),
                        R.color.error_text_color));
                bikeStatusView.setText(getString(R.string.unavailable));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. When Bluetooth was enabled, the
        // ride resumes on the path that initiateRide would have chosen.
        if (requestCode == REQUEST_ENABLE_CODE && resultCode == -1) {
            if (bodyJsonObject.get("properties").getAsJsonObject().get("ble").getAsBoolean()) {
                connectVehicle();
            } else {
                mActions.requestRideStart("bikes/vehicle/op/start", ridePayload("GPRS"), false);
            }
        } else if (requestCode == REQUEST_ENABLE_CODE && resultCode == 0) {
            // A refusal shows the dialog with statusRequest 1, whose only button asks again to
            // enable Bluetooth. The dialog cannot be closed another way.
            showBleInfo(getString(R.string.ble_permission), getString(R.string.ble_permission_msg),
                    getString(R.string.okay), R.drawable.ic_bluetooth, false, 1);
        }
        // result of the location settings resolution started in locationListener
        else if(requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                createLocationRequest();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                DisplayUtil.showLocationDialog(requireActivity(), this);
            }
        }
    }

    /**
     * The row is expected to be a RelativeLayout whose first child is a LinearLayout holding the
     * icon at index 0 and an inner LinearLayout at index 1. In that inner layout, the value text
     * is at index 0 and the title at index 1. Any other structure throws a ClassCastException.
     */
    private void updateBikeChildViews(RelativeLayout autoLayout, int backgroundIcon, int titleId, String subTitle) {
        LinearLayout fareChildLayout = (LinearLayout) autoLayout.getChildAt(0);
        ((ImageView) fareChildLayout.getChildAt(0)).setBackgroundResource(backgroundIcon);
        fareChildLayout = (LinearLayout) fareChildLayout.getChildAt(1);
        TextView title = (TextView) fareChildLayout.getChildAt(1);
        TextView value = (TextView) fareChildLayout.getChildAt(0);
        title.setText(titleId);
        value.setText(subTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removes a queued poll and clears runnable, so the next initiateRetry builds a new task
     * through runScheduler.
     */
    public void cancelScheduler() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void errorCallback(Throwable e) {
        DisplayUtil.displayError(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((EbikeApp) getActivity().getApplication()).releaseBikeActivityComponent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Builds the ride-start body. The coordinates come from the live fix when there is one, and
     * otherwise from the vehicle's "lat" and "lan" values. rideRef is added only when a ride
     * reference is already stored, and initiatedMode carries the path ("GPRS" or "BLE").
     */
    private JsonObject ridePayload(String channel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vehicleUid", bodyJsonObject.get("uid").getAsString());
        jsonObject.addProperty("rideType", "RIDE");
        jsonObject.addProperty("bikeType", DisplayUtil.checkJsonKey(bodyJsonObject, "bikeType"));
        String latitude = currentLocation != null ?
                String.valueOf(currentLocation.getLatitude()) :bodyJsonObject.get("lat").getAsString();
        String longitude = currentLocation != null ?
                String.valueOf(currentLocation.getLongitude()) : bodyJsonObject.get("lan").getAsString();
        jsonObject.addProperty("lat", latitude);
        jsonObject.addProperty("lon", longitude);
        jsonObject.addProperty("userRef", appPreferences.getPrefUserRefId());
        jsonObject.addProperty("reasonForGPRS", "Initial Mode");
        jsonObject.addProperty("channel", "Android");
        if (!TextUtils.isEmpty(appPreferences.getRideRefId())) {
            jsonObject.addProperty("rideRef", appPreferences.getRideRefId());
        }
        jsonObject.addProperty("initiatedMode", channel);
        return jsonObject;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // Order of checks: network, then location permission, then the wallet. When the
                // minimum-balance flag is set, the ride waits for responseWalletBalance instead of
                // starting at once.
                if (DisplayUtil.isNetworkAvailable(requireContext())) {
                    if(DisplayUtil.isLocationPermissionEnable(requireActivity())) {
                        if (appPreferences.isMinBal()) {
                            mActions.requestWalletBalance(appPreferences.getPrefUserRefId(), true);
                        } else {
                            initiateRide();
                        }
                    }
                    else {
                        DisplayUtil.requestLocationPermission(requireActivity());
                    }
                } else {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.internet_msg));
                }
                break;
            case R.id.btn_submit:
                // The result of the system Bluetooth-enable prompt comes back in onActivityResult
                // under REQUEST_ENABLE_CODE.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_CODE);
                break;
            case R.id.tv_cancel:
            case R.id.btn_select_other_bike:
                (((BaseActivity)requireActivity())).backNav();
                break;
        }

    }

    private void loadWalletDialog() {
        // Only the positive button opens the wallet top-up screen. Cancel just closes the dialog,
        // and no ride starts.
        DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("SAVER_PACKS", true);
                bundle.putInt("RIDE", 3);
                bundle.putString("flow_type", "WALLET");
                WalletActivity.start(requireActivity(), bundle);
            }
        };
        DisplayUtil.showDialog(requireActivity(), getString(R.string.topup), getString(R.string.cancel),
                getString(R.string.warning), String.format(getString(R.string.wallet_min_bal_msg),
                        appPreferences.getMinWalletBal()), onClickListener);
    }

    /**
     * The vehicle's "ble" property chooses the path. A BLE vehicle with Bluetooth off or absent
     * gets the enable dialog (statusRequest 0), and the connection starts after onActivityResult.
     * A non-BLE vehicle goes straight to the server start with isBle false.
     */
    private void initiateRide() {
        if (bodyJsonObject.get("properties").getAsJsonObject().get("ble").getAsBoolean()) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                showBleInfo(getString(R.string.ble_permission), getString(R.string.ble_msg),
                        getString(R.string.okay), R.drawable.ic_bluetooth, true, 0);
                return;
            }
            connectVehicle();
        } else {
            mActions.requestRideStart("bikes/vehicle/op/start", ridePayload("GPRS"), false);
        }
    }

    @Override
    public void responseWalletBalance(JsonObject jsonObject, boolean isNavigate) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // totalBalance is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException.
            Double totalBalance = Double.parseDouble(jsonObject.getAsJsonObject("body").get("totalBalance").getAsString());
            // The comparison is strict: with a minimum of "50", a balance of 50 or 49.5 opens the
            // top-up dialog and 50.01 starts the ride. An empty minimum also leads to the dialog.
            // With isNavigate false, as from dataInfoListener, nothing follows the check.
            if (isNavigate && !TextUtils.isEmpty(appPreferences.getMinWalletBal()) &&
                    totalBalance > Double.parseDouble(appPreferences.getMinWalletBal())) {
                initiateRide();
            } else if (isNavigate) {
                loadWalletDialog();
            }
        }
    }

    @Override
    public void rideResponse(JsonObject jsonObject, boolean isBle) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // The returned vehicleRef and rideRef are stored first, because the unlock report and
            // the status polls read them from preferences.
            rideJsonObject = jsonObject.getAsJsonObject("body");
            appPreferences.setBikeRefId(rideJsonObject.get("vehicleRef").getAsString());
            appPreferences.setRideRefId(rideJsonObject.get("rideRef").getAsString());
            // On the BLE path the vehicle is unlocked now, or its lock status is checked for a
            // moped, and the outcome returns through bleStatus. On the other path, status polling
            // starts with an immediate request.
            if (isBle) {
                loadDialog();
                if(isCycle) {
                    bleConnection.checkCycleLockStatus(false);
                }
                else {
                    bleConnection.unlockVehicle();
                }
            } else {
                appPreferences.setBLE(false);
                loadDialog();
                mActions.requestRideStatus(appPreferences.getBikeRefId());
            }
        } else {
            // If the start fails, the progress dialog is closed and any BLE link is torn down: its
            // callbacks are removed, the device is unpaired by object and by stored address, and
            // the connection is closed.
            dismissDialog();
            if (bleConnection != null) {
                bleConnection.removeCallBack();
                bleConnection.unpairDevice();
                bleConnection.unpairDevice(appPreferences.getBleAddress());
                bleConnection.disconnect();
            }
        }

    }

    /**
     * Stops updates only while the client is connected, because removing updates from a client
     * that is not connected is not allowed by the fused API.
     */
    private void stopLocation() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Each scheduled poll raises rideRetryCount. The same runnable is later reposted by
     * initiateRetry, so one task serves the whole polling sequence.
     */
    private void runScheduler() {
        rideRetryCount++;
        runnable = () -> {
            mActions.requestRideStatus(appPreferences.getBikeRefId());
        };
        handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10));
    }

    @Override
    public void rideStatusResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // A true body means the ride is confirmed. The BLE link is closed only when this ride
            // was started over BLE.
            if (jsonObject.get("body").getAsBoolean()) {
                if(bleConnection!=null && appPreferences.isBLE()) {
                    bleConnection.disconnect();
                }
                dismissDialog();
                cancelScheduler();
                appPreferences.setBikeNumber(bikeNumberView.getText().toString());
                appPreferences.setBikeId(bodyJsonObject.get("uid").getAsString());
                // With a registered data listener, the screen navigates back and the listener gets
                // the vehicle body. Otherwise the activity finishes with RESULT_OK and the body as
                // a JSON string in "data".
                if (Common.getInstance().getDataListener() != null) {
                    if(!requireActivity().isFinishing())
                        ((BaseActivity)requireActivity()).backNav();
                    Common.getInstance().getDataListener().dataInfoListener(bodyJsonObject,"");
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("data", bodyJsonObject.toString());
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                    requireActivity().finish();

                }
            } else {
                // Worked count: the first false reply comes from the request that rideResponse
                // sends and raises the counter to 1. Each later false reply queues another poll 10
                // s later. The 12th false reply sees a count of 11 and shows the error, after
                // about 110 s.
                if (rideRetryCount > 10) {
                    showErrorDialog();
                    return;
                }
                initiateRetry();
            }

        } else {
            showErrorDialog();
        }
    }

    /**
     * The scheduler is cancelled here, so a retry from the dialog starts from a count of 0 with a
     * new runnable and polls again 10 s later.
     */
    private void showErrorDialog() {
        cancelScheduler();
        dismissDialog();
        View.OnClickListener onClickListener = view -> {
            rideRetryCount = 0;
            loadDialog();
            initiateRetry();
        };
        DisplayUtil.showErrorDialog(requireActivity(), onClickListener, "", "","");
    }

    /**
     * Reposts the existing task when there is one. Otherwise runScheduler creates it. Either way
     * the counter rises by one per queued poll.
     */
    private void initiateRetry() {
        if (runnable != null) {
            rideRetryCount++;
            handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10));
        } else
            runScheduler();
    }

    /**
     * statusRequest sets the main button's action: 0 and 1 ask to enable Bluetooth, 2 repeats the
     * whole start-button flow including the wallet check, and 3 reconnects directly. Only 2 shows
     * a cancel button, and only isEnable shows the close icon. The dialog cannot be dismissed any
     * other way.
     */
    private void showBleInfo(String title, String subTitle, String btnTitle, int drawableId, boolean isEnable, int statusRequest) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.ble_permission_dialog_layout, null);
        builder.setView(dialogView);
        final android.app.AlertDialog alertDialog = builder.create();

        ImageView closeImageView = (ImageView) dialogView.findViewById(R.id.iv_close);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView descriptionTextView = (TextView) dialogView.findViewById(R.id.tv_description);
        titleTextView.setText(title);
        descriptionTextView.setText(subTitle);
        closeImageView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        closeImageView.setEnabled(isEnable);
        ImageView bleImg = (ImageView) dialogView.findViewById(R.id.iv_ble);
        bleImg.setBackgroundResource(drawableId);
        Button button = (Button) dialogView.findViewById(R.id.btn_continue);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancelButton.setVisibility(statusRequest == 2 ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(view -> alertDialog.cancel());
        button.setText(btnTitle);
        button.setOnClickListener(view -> {
            alertDialog.cancel();
            switch (statusRequest) {
                case 0:
                case 1:
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_CODE);
                    break;
                case 2:
                    startJourneyButton.performClick();
                    break;
                case 3:
                    connectVehicle();
                    break;
            }
        });
        closeImageView.setOnClickListener(view -> alertDialog.cancel());
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    @Override
    public void onLocationChanged(Location location) {
        // The fix is stored even when it comes from a mock provider. The warning dialog is shown
        // in addition.
        currentLocation = location;
        if (location.isFromMockProvider()) {
            DisplayUtil.showMockDialog(requireActivity());
        }
        // Only one fix is wanted, so updates stop and the client disconnects after the first one.
        // createLocationRequest has to run again to get another fix.
        stopLocation();
    }

    @Override
    public void bleStatus(int status, Object object) {
        switch (status) {
            // device asks for pairing
            case -3:
                // Pairing is not carried out here. The link is dropped and the user's choice in
                // the dialog restarts the start flow.
                if (bleConnection!=null) {
                    bleConnection.removeCallBack();
                    bleConnection.disconnect();
                }
                retryCount = 0;
                dismissDialog();
                showBleInfo(getString(R.string.ble_permission_pair), getString(R.string.ble_permission_pair_msg),
                        getString(R.string.continue_key), R.drawable.ic_bluetooth_pairing, false, 2);
                break;
            // connection could not be set up, offer a reconnect
            case -5:
                dismissDialog();
                showBleInfo(getString(R.string.ble_connection), getString(R.string.ble_connection_msg),
                        getString(R.string.retry), R.drawable.ic_bluetooth, false, 3);
                break;
            // vehicle unlocked over BLE
            case 2:
                // A moped keeps its own disconnect routine. Other vehicles use the plain
                // disconnect.
                if(bleConnection!=null) {
                    bleConnection.removeCallBack();
                    if(!isCycle) {
                        bleConnection.disconnect();
                    }
                    else {
                        bleConnection.disConnectCycle();
                    }
                }
                appPreferences.setBLE(true);
                dismissDialog();
                Log.e(TAG, "Connected Successfully");
                // The unlock report sends the stored vehicleRef as vehicleUid together with the
                // ride reference. It uses fixed coordinates when no live fix exists.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("vehicleUid", appPreferences.getBikeRefId());
                jsonObject.addProperty("rideRef", appPreferences.getRideRefId());
                String latitude = currentLocation != null ? String.valueOf(currentLocation.getLatitude()) : "17.434994199695158";
                String longitude = currentLocation != null ? String.valueOf(currentLocation.getLongitude()) : "78.3876932412386";

                jsonObject.addProperty("lat", latitude);  /**Fallback value hardcoded*/
                jsonObject.addProperty("lon", longitude); /**Fallback value hardcoded*/
                jsonObject.addProperty("userRef", appPreferences.getPrefUserRefId());
                jsonObject.addProperty("ignition", true);/**default is on*/
                // The view is attached to the actions again before the call, so the answer is
                // delivered back to this fragment.
                if (mActions != null) {
                    mActions.onViewAttached(this);
                    mActions.updateBleRideStatus(jsonObject);
                }
                break;
            // connection failed, rescan once before giving up
            case -2:
            case -1:
                Log.e(TAG, "Connected Failed===>" + retryCount);
                // Worked count: the first failure raises retryCount to 1 and rescans. The second
                // raises it to 2, stops scanning and shows the retry dialog with statusRequest 2.
                retryCount++;
                if (retryCount < 2) {
                    bleConnection.disconnect();
                    bleConnection.startScan();
                } else {
                    dismissDialog();
                    if (bleConnection != null) {
                        bleConnection.removeCallBack();
                        bleConnection.stopScan();
                    }
                    showBleInfo(getString(R.string.ble_connection), getString(R.string.ble_connection_msg),
                            getString(R.string.retry), R.drawable.ic_bluetooth, false, 2);
                }
                break;
            case 1:
                Log.e(TAG, "Vehicle Lock Successfully");
                break;
            // connected, start the BLE ride
            case 0:
                dismissDialog();
                if (mActions != null) {
                    mActions.onViewAttached(this);
                    // The BLE start uses its own endpoint with isBle true, so rideResponse unlocks
                    // the vehicle instead of polling the server.
                    mActions.requestRideStart("bikes/vehicle/op/bude/v1/ble/start", ridePayload("BLE"), true);
                }
                break;
        }
    }

    @Override
    public void dataInfoListener(Object dataObject, String requestCode) {
        // Only refreshes the balance. isNavigate false keeps responseWalletBalance from starting a
        // ride or showing the top-up dialog.
        mActions.requestWalletBalance(appPreferences.getPrefUserRefId(), false);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates start only after the client connects, because the fused API needs a connected
        // client.
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
    @Override
    public void onClick(DialogInterface dialogInterface, int requestCode) {
        // Only the positive choice in the location dialog starts the location setup again. Any
        // other button leaves location off.
        if (requestCode == DialogInterface.BUTTON_POSITIVE) {
            createLocationRequest();
        }
    }


    @Override
    public void locationListener(Object dataObject, String requestCode) {
        final LocationSettingsResult result = (LocationSettingsResult) dataObject;

        final Status status = result.getStatus();

        switch (status.getStatusCode()) {

            // Only a resolvable settings result is handled. It opens the system settings dialog,
            // whose result arrives in onActivityResult with request code 1000. Other status codes
            // are ignored.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                try {
                    status.startResolutionForResult(
                            requireActivity(), 1000);

                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                break;

        }

    }

}
