/*
 * Drives the rider's home map screen: it follows the phone's position, draws the city's service
 * boundary from a downloaded KML file and the nearby zones, and runs a ride through start, pause,
 * resume and end, or a long-term rental stop. Work goes out as requests on the presenter mActions,
 * and answers come back through the HomeFragmentContract.Views callbacks below. The first onStart
 * asks for KYC status; an approved status leads to profile and rider validation, and validateRider
 * either restores a pending ride panel through showRideDialog or loads zones. Ride state lives in
 * the string field rideStatus and in the tag of bikeNumberView, which the slide control reads to
 * pick its next action. Commands reach the vehicle over the network, followed by polling a status
 * endpoint every 10 seconds, or over Bluetooth through BleConnection, whose progress arrives in
 * bleStatus.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BikeActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.activity.ScannerActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.bluetooth.BleConnection;
import co.dormerex.ebike.bluetooth.BleStatusListener;
import co.dormerex.ebike.contracts.HomeFragmentContract;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.interfaces.LocationResponseListener;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.models.LTRResponseModel;
import co.dormerex.ebike.models.MapCircleModel;
import co.dormerex.ebike.models.UserModel;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.BulletTextUtil;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.Constants;
import co.dormerex.ebike.util.CustomProgressDialog;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.MoEngageAppHelper;
import co.dormerex.ebike.util.Wherebouts;
import co.dormerex.ebike.widgets.slide.SlideView;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.GoogleDirection;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.data.kml.KmlContainer;
import com.google.maps.android.data.kml.KmlLayer;
import com.google.maps.android.data.kml.KmlPlacemark;
import com.google.maps.android.data.kml.KmlPolygon;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Besides being the presenter's view, the fragment is its own map, marker-click, fused-location,
 * Bluetooth-status, location-settings and dialog-button listener, so each of those callbacks lands
 * in a method of this class. The deprecation warnings suppressed here come from GoogleApiClient,
 * FusedLocationApi and AsyncTask, which the location and KML code use.
 */
@SuppressWarnings("deprecation")
public class HomeFragment extends BaseFragment<HomeFragmentContract.Actions> implements HomeFragmentContract.Views, OnMapReadyCallback, LocationListener, View.OnClickListener, GoogleMap.OnMarkerClickListener, BleStatusListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationResponseListener, DialogInterface.OnClickListener {
    public static final String TAG = "HomeFragment";
    /**
     * Request code passed to requestPermission and matched in onRequestPermissionsResult; any
     * other code is ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Fused-location cadence in milliseconds: updates are asked for every 10 000 ms, and never
     * faster than every 5 000 ms (FASTEST_INTERVAL).
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    private static final long MIN_TIME = 1000 * 60 * 1;
    private static final float MIN_DISTANCE = 10.0f;
    @BindView(R.id.tv_battery)
    TextView batteryView;
    @BindView(R.id.iv_directions)
    ImageView directionView;
    /**
     * Penalty the rider accepted for parking outside a zone. displayZoneParkingDialog sets it,
     * bikeZoneStatusResponse clears it when the vehicle is in a zone, and bleStatus passes it with
     * the stop request.
     */
    private String penaltyAmount = "";
    private GoogleMap mGoogleMap;
    private LocationManager locationManager;
    private SupportMapFragment mapFragment;
    /**
     * Body of the last successful KYC response, or null while none has arrived. errorCallback uses
     * null to show the KYC sheet in an error state instead of a plain error.
     */
    private JsonObject kycJsonObject;
    private BottomSheetDialog kycSheetDialog;
    /**
     * At most one no-zones sheet is kept; loadNoZonesBottomDialog cancels any earlier one before
     * showing a new one.
     */
    private BottomSheetDialog noZonesAvailableDialog;
    /**
     * The one progress spinner the fragment tracks. loadDialog replaces the reference with a new
     * dialog each time, and dismissDialog closes whichever one the field holds, then nulls it.
     */
    private CustomProgressDialog progressDialog;
    @BindView(R.id.btn_ride_start)
    Button rideStartButton;
    /**
     * Validation body kept when the rider code is "1329"; its minBalReq and minBal values are read
     * later for the wallet check.
     */
    private JsonObject riderBodyJsonObject;
    /**
     * First entry of messageCodes from the last rider validation. The one-argument
     * checkRiderStatus and the fallback branch of validateRider switch on it.
     */
    private String riderCode;
    @BindView(R.id.scan_iv)
    ImageView scannerImageView;
    @BindView(R.id.slide_ignite_on)
    SlideView igniteOnView;
    @BindView(R.id.ll_ride_layout)
    LinearLayout rideProgressLayout;
    private String bikeId = "";
    /**
     * Slide control in the ride panel. Its text shows the next action, and showRideDialog rebinds
     * it to the view inside the panel each time the panel opens.
     */
    private SlideView startRideView;
    @BindView(R.id.profile_image)
    ImageView profile_image;
    private LottieAnimationView lottieAnimationView;
    private RelativeLayout selectedZoneRelativeLayout;
    @BindView(R.id.ll_features)
    LinearLayout featuresLayout;
    private TextView rideStatusLabel;
    @BindView(R.id.tv_distance)
    TextView distanceView;
    private LinearLayout bikeDetailsLayout;
    @BindView(R.id.ll_ltr)
    LinearLayout ltrBtnLayout;
    @BindView(R.id.iv_hooter)
    ImageView hooterView;
    private BleConnection bleConnection;
    /**
     * Messages array of the last validation response; its first entry, when there is one, becomes
     * the toast text.
     */
    private JsonArray messageArray;
    private PolylineOptions mPolylineOptions;
    private Polyline mPolyline;
    /**
     * Markers added by loadZones (labelled "Z"), kept apart from bikeZoneMarkers so that each list
     * can be cleared on its own.
     */
    private List<Marker> zoneMarkers;
    @BindView(R.id.refresh_iv)
    ImageView refreshImageView;
    @BindView(R.id.iv_zone_refresh)
    ImageView zoneRefreshView;
    @BindView(R.id.ride_info)
    RelativeLayout rideInfoLayout;
    @BindView(R.id.ch_ride)
    Chronometer rideStartView;
    @BindView(R.id.tv_release_time)
    TextView releaseTimeView;
    private TextView bikeNumberView;
    /**
     * Central ride state string. Values seen here include "ride_start", "ride_pause",
     * "ride_resume", "ride_end", "ltr_start", "ltr_stop" and "INITIATED". It chooses the Bluetooth
     * command in bleStatus, the server step in checkRideStatus and the poll URL in getStatusUrl.
     */
    private String rideStatus = "";
    /**
     * A non-empty value ("HOOTER") marks a Bluetooth connection opened only to sound the hooter,
     * so bleStatus case 0 calls callHooter instead of locking or unlocking. Every failure or
     * finish path resets it to "".
     */
    private String hooterStatus = "";
    private View rootView;
    private boolean isFromScan = false;
    /**
     * Single marker for the vehicle or rider. GoogleMap.clear removes it from the map, so code
     * that clears the map sets this to null, and the next updateBikeMarker adds a fresh marker.
     */
    private Marker bikeMarker;
    /**
     * Ride leg id, taken from a restored pending ride or from a pause or resume response, and sent
     * in the resume payload when it is not empty.
     */
    private String legId = "";
    private boolean isReloadBike = true;
    private AlertDialog searchDialog;
    private TextView bleStatusTextView;
    private TextView bleStatusHintTextView;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Latest fused location; it stays null until the first update reaches onLocationChanged. Many
     * actions check it, and openGoogleMap, calculateDistance and drawRouteToZone read it directly.
     */
    private Location currentLocation;
    private int ridePosition = 0;
    /**
     * True while a ride panel is on screen (hideRideViews keeps it in step). zonesResponse drops
     * zone results while it is true, and onStart skips its refresh.
     */
    private boolean isRideExist = false;
    /**
     * Makes sure the mock-location dialog appears at most once for this fragment instance.
     */
    private boolean isMockLocation = false;
    private AppConfigHelper appConfigHelper;
    private KmlLayer kmlLayer;
    private BoundaryModel boundaryModel;
    /**
     * Flat list of the boundary's polygons, built by getPolygons in container order. It stays null
     * until a KML layer has loaded, and then boundary checks are skipped.
     */
    private List<KmlPolygon> polygonsInLayer;
    private int delay = 20000;
    private LatLng userLatLng;
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private AppPreferences preferences;
    private Handler bikeMarkerHandler;
    private Handler rideStatusHandler;
    private Runnable bikeMarkerRunnable;
    private Runnable rideStatusRunnable;
    private String daysCount = "";
    private int refreshBikesDelay = 60000;
    private TextView rideDaysView;
    /**
     * showTrackStatus asks for vehicle info whenever batteryLoop has reached batteryCount, then
     * starts counting again.
     */
    private int batteryCount = 15;
    private int batteryLoop = 0;
    /**
     * Raw start time of a restored pending ride. rideStatusResponse uses it to cancel a start that
     * has not been confirmed within 2 minutes.
     */
    private String rideStartTime = "";
    /**
     * Bluetooth attempts for the current action. Once it passes 2, checkBleRideStatus shows the
     * support dialog instead of scanning, and successful steps reset it to 0.
     */
    private int retryCount = 0;
    /**
     * False only until the first onStart, so the KYC check runs once per fragment instance; later
     * starts only refresh the map when no ride is shown.
     */
    private boolean isSavedState = false;
    /**
     * Makes the campaign deep link from the fragment arguments fire only on the first zones
     * response.
     */
    private boolean isLtrLoad = false;
    private List<Marker> bikeZoneMarkers;
    /**
     * Written by the polygon-list check: "green_zone" while testing the first polygon and
     * "red_zone" for any later one, so after a hit it names the polygon that matched.
     */
    private String zoneTag = "";
    private String parkingType = "";
    private boolean isInRide = false;
    /**
     * True while the geofence dialog is open; it stops repeated out-of-boundary positions from
     * stacking dialogs.
     */
    private boolean isOutSide = false;
    private Marker selectedMapMarker;
    /**
     * Only one zone circle is drawn at a time; drawCircle removes the previous one.
     */
    private Circle circle;
    /**
     * Number of status polls that came back false. Past 10, rideStatusResponse stops polling and
     * shows the error dialog.
     */
    private int rideRetryCount = 0;
    private String trackId;
    private Marker locMarker;
    /**
     * Support-ticket subject and description, filled by the Bluetooth failure cases in bleStatus
     * and sent by createTicket.
     */
    private String subject = "", description = "";
    private JsonObject ridePayload;
    /**
     * Latest vehicle-info body from showBatteryInfo. It supplies the qrCode for the paired-list
     * and reboot requests, and the data for the cycle-lock dialog.
     */
    private JsonObject vehicleJsonObject;
    private BottomSheetDialog zoneInfoDialog;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injects the fragment through the application's home-activity component before the superclass
     * onCreate runs; onDestroy releases that component again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getHomeActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_home_layout, inflater, container, savedInstanceState);
    }

    /**
     * The scanner's result comes back in onActivityResult under the same code; only code 20 is
     * used here, and it requests bike details for the scanned "result" extra.
     */
    private void openScan(int requestCode) {
        startActivityForResult(new Intent(requireActivity(), ScannerActivity.class), requestCode);
    }

    /**
     * Builds the high-accuracy request, then tears down any existing client so that only one
     * client feeds this listener. connect() later triggers onConnected, which starts updates. When
     * device location is off, the settings request goes to DisplayUtil, and its outcome comes back
     * through locationListener.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are stopped before disconnecting, because removing updates needs a connected
        // client.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                stopLocationUpdates();
            }
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(requireActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // setAlwaysShow asks the settings check to prompt the user even when location was turned
        // off before.
        builder.setAlwaysShow(true);
        mGoogleApiClient.connect();
        if (!DisplayUtil.isLocationServiceOn(requireActivity())) {
            DisplayUtil.locationResponseCallBack(mGoogleApiClient, builder, this, requireActivity());
        }
    }

    /**
     * Returns without requesting when neither fine nor coarse location is granted, so no updates
     * arrive until the permission flow calls loadMap again. Updates land in onLocationChanged.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        Log.d(TAG, "Location update started ..............: ");
    }

    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        Log.d(TAG, "Location update stopped .......................");
    }

    /**
     * The marker lists and the handlers are created here, before loadMap, because map and
     * presenter callbacks may use them as soon as the map is ready. The no-argument Handler binds
     * to the thread running this method, the main thread for fragment lifecycle calls, so the
     * delayed battery and status polls run there too.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActions.onViewAttached(this);
        appConfigHelper = new AppConfigHelper(requireActivity());
        zoneMarkers = new ArrayList<>();
        bikeZoneMarkers = new ArrayList<>();
        rootView = view;
        bikeMarkerHandler = new Handler();
        refreshHandler = new Handler();
        rideStatusHandler = new Handler();
        scannerImageView.setOnClickListener(this);
        ltrBtnLayout.setOnClickListener(this);
        refreshImageView.setOnClickListener(this);
        zoneRefreshView.setOnClickListener(this);
        rideRetryCount = 0;
        loadMap(view);
    }


    /**
     * Registers this fragment as the shared Bluetooth status listener and clears the data listener
     * on every start. The first start cancels any stale KYC sheet and either asks for KYC status
     * or, when offline, shows the "INTERNET" sheet straight away. Later starts without a ride
     * simulate a tap on the refresh button, which recenters the map and reloads zones.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e("onstart", " " + isRideExist);
        Common.getInstance().setBleStatusListener(this);
        Common.getInstance().setDataListener(null);
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                mGoogleApiClient.connect();
            }
        }
        if (!isSavedState) {
            isSavedState = true;
            if (kycSheetDialog != null) {
                kycSheetDialog.cancel();
            }
            if (DisplayUtil.isNetworkAvailable(requireActivity())) {
                mActions.onViewAttached(this);
                mActions.requestKYCStatus();
            } else {
                prepareObject("INTERNET");
            }
        } else {
            if (!isRideExist) {
                mActions.onViewAttached(this);
                refreshImageView.performClick();
            }
        }
    }

    /**
     * Wraps a status into the shape of a KYC response, {"body":{"status":status}}, so
     * loadKYCBottomSheet can show offline or unknown states through the same path; "INTERNET", for
     * example, gives the no-internet sheet with a retry button.
     */
    private void prepareObject(String status) {
        JsonObject jsonObject = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        jsonObject.add("body", body);
        loadKYCBottomSheet(jsonObject);
    }

    /**
     * Refreshes vehicle info on return only when a ride exists and its panel is visible, and
     * reconnects location updates that onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActions.onViewAttached(this);
        if (isRideExist) {
            if (rideProgressLayout.getVisibility() == View.VISIBLE) {
                mActions.requestBatteryInfo(appPreferences.getBikeRefId(), true, false, rideStatus, true);
            }
        }
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                mGoogleApiClient.connect();
            }
        }
    }

    /**
     * With camera and both location permissions granted, it loads the map asynchronously
     * (onMapReady follows), gets the location manager and starts the location client. Otherwise it
     * asks for the permissions, and onRequestPermissionsResult calls back here with rootView.
     */
    private void loadMap(View view) {
        if (checkPermission()) {
            preferences = AppPreferences.getInstance();
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.frag_map);
            mapFragment.getMapAsync(this);
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Repeats the location check right before the location work, so a revoked permission
            // returns early and createLocationRequest is not reached.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            createLocationRequest();
            startRideView = (SlideView) view.findViewById(R.id.slide_start_ride);
            igniteOnView.setTag(null);
        } else {
            requestPermission();
        }
    }

    /**
     * Presenter error hook; isAdded guards callbacks that arrive after detach. Without any KYC
     * answer yet, it shows the KYC sheet in the "UN_KNOWN" state (online) or "INTERNET" state
     * (offline), whose button retries. Otherwise it closes the spinner and shows a generic error.
     */
    @Override
    public void errorCallback(Throwable throwable) {
        if (isAdded()) {
            if (kycJsonObject == null) {
                prepareObject(DisplayUtil.isNetworkAvailable(requireActivity()) ? "UN_KNOWN" : "INTERNET");
            } else {
                dismissDialog();
                DisplayUtil.displayError(getActivity());
            }
        }
    }

    /**
     * Sets terrain tiles, the my-location layer and no compass, then moves the location button.
     * The zoom floor of 12 and the map-click handler are installed only when the GPS provider is
     * on at this moment.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mActions.onViewAttached(this);
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(false);
        allignMapLocation(mapFragment.getView());
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            googleMap.setMinZoomPreference(12.0f);
            mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng point) {
                    // Clearing the map removes every marker, polyline and circle, so bikeMarker is
                    // reset to null; a pin is dropped and zones fetched only when no ride panel is
                    // showing.
                    mGoogleMap.clear();
                    bikeMarker = null;
                    if (rideProgressLayout.getVisibility() == View.GONE) {
                        updateSelectedMarker(point);
                    }

                }
            });

        }

    }

    /**
     * Marks the tapped point with the selected-location pin and asks for zones around that point
     * instead of the rider's position.
     */
    private void updateSelectedMarker(LatLng point) {
        selectedMapMarker = mGoogleMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.selected_location_pin)));
        getZones(point);
    }


    /**
     * Each button needs a known position and does nothing before the first fix. Zone refresh
     * recenters the map with the camera-idle zone search switched on; refresh recenters with it
     * off and reloads zones; scan opens the scanner with request code 20.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_zone_refresh:
                if (currentLocation != null) {
                    refreshMap(currentLocation, true);
                }
                break;
            case R.id.ll_ltr:
                DisplayUtil.navigateLTR(requireActivity());
                break;
            case R.id.refresh_iv:
                if (currentLocation != null) {
                    refreshMap(currentLocation, false);
                    getZones(currentLocation);
                }
                break;
            case R.id.scan_iv:
                openScan(20);
                break;
        }
    }

    /**
     * Only markers tagged with a zone or plot JsonObject open the details sheet. Returning false
     * keeps the map's default marker behaviour, which moves the camera and shows any info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            JsonObject jsonObject = (JsonObject) marker.getTag();
            Log.e(TAG, jsonObject.get("name").getAsString());
            loadZoneDetailsDialog(jsonObject);
        }
        return false;
    }

    /**
     * Builds the zone bottom sheet from the marker's JSON. Any exception while binding, such as a
     * missing key, is caught and logged, and the sheet is not shown.
     */
    @SuppressLint("SetTextI18n")
    private void loadZoneDetailsDialog(JsonObject jsonObject) {
        try {
            View view = getLayoutInflater().inflate(R.layout.zoneinfo_dialog, null);
            Button viewBikesButton = view.findViewById(R.id.view_bikes_btn);
            TextView nameTextView = view.findViewById(R.id.tv_zone_name);
            TextView descriptionTextView = view.findViewById(R.id.tv_zone_sub);
            ImageView imageView = view.findViewById(R.id.iv_zone);
            TextView bikesCountView = view.findViewById(R.id.tv_zone_bike_number);
            TextView distanceTextView = view.findViewById(R.id.tv_zone_distance);
            TextView viewDirectionTextView = view.findViewById(R.id.tv_zone_view_directions);
            // checkJsonKey is used for the image because imageLocation may be absent; the
            // placeholder drawable covers an empty URL.
            String url = DisplayUtil.checkJsonKey(jsonObject, "imageLocation");
            DisplayUtil.loadImage(requireActivity(), url, R.drawable.ic_placeholder, imageView);
            nameTextView.setText(!jsonObject.get("name").isJsonNull() ? jsonObject.get("name").getAsString() : "ZONE");
            descriptionTextView.setText(!jsonObject.get("description").isJsonNull() ? jsonObject.get("description").getAsString() : "");
            // A count of 3, for example, shows as "3 Vehicles"; a JSON null count leaves the text
            // empty.
            bikesCountView.setText(!jsonObject.get("availableBikesCount").isJsonNull() ? jsonObject.get("availableBikesCount").getAsString() + " Vehicles" : "");
            // The sheet is cancelled before BikeActivity opens; that screen reports back under
            // request code 50, which onActivityResult treats as a ride that has started.
            viewBikesButton.setOnClickListener(v -> {
                if (zoneInfoDialog != null){
                    zoneInfoDialog.cancel();
                }
                loadBikes(jsonObject.get("uid").getAsString(), jsonObject.get("name").getAsString(), "", DisplayUtil.checkJsonKey(jsonObject, "availableBikesCount"));
            });
            viewDirectionTextView.setOnClickListener(v -> {
                LatLng destLatlng = new LatLng(jsonObject.get("lat").getAsDouble(), jsonObject.get("lon").getAsDouble());
                openGoogleMap(destLatlng);
            });
            zoneInfoDialog = new BottomSheetDialog(requireActivity());
            zoneInfoDialog.setCanceledOnTouchOutside(true);
            zoneInfoDialog.setContentView(view);
            zoneInfoDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Hands the zone's coordinates to turn-by-turn navigation. Pinning the package means the
     * intent resolves only to the Google Maps app.
     */
    private void openGoogleMap(LatLng destLatlng) {
        String sourceLatlng = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
        String destination = destLatlng.latitude + "," + destLatlng.longitude;
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination + "&mode=l");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * Requests a walking route from the rider's current fix to the zone and draws the first leg of
     * the first route as a dotted black line, 5 wide with 20-pixel gaps. Any earlier route line is
     * removed first, an error direction shows a toast, and transport failures are ignored.
     */
    private void drawRouteToZone(LatLng destLatLng) {
        try {
            GoogleDirection.withServerKey(getString(R.string.google_maps_key))
                    .from(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                    .to(destLatLng)
                    .transportMode("walking")
                    .execute(new DirectionCallback() {
                        @Override
                        public void onDirectionSuccess(Direction direction) {
                            if (direction.isOK()) {
                                List<PatternItem> pattern = Arrays.asList(
                                        new Dot(), new Gap(20));
                                Log.i(getClass().getSimpleName(), "Success Directions ====>" + direction);
                                if (mPolyline != null) {
                                    mPolyline.remove();
                                }
                                mPolylineOptions = DirectionConverter.createPolyline(getActivity(), direction.getRouteList().get(0)
                                        .getLegList().get(0).getDirectionPoint(), 5, Color.rgb(0, 0, 0),
                                        false, pattern);
                                mPolyline = mGoogleMap.addPolyline(mPolylineOptions);
                            } else {
                                DisplayUtil.showToast(getActivity(), direction.getErrorMessage());
                            }
                        }

                        @Override
                        public void onDirectionFailure(Throwable t) {

                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Exception ===>" + e);
        }

    }

    /**
     * Shows the spinner and takes a single fresh fix from Wherebouts, stopping it once the fix
     * arrives so later fixes send nothing more. It then sends the status update to url with a
     * payload built from that fix. Ending a ride inside a zone, for example, posts to
     * "bikes/vehicle/op/stop" with an empty penalty.
     */
    private void checkRideLocation(String url, String rideStatus, String penaltyAmount) {
        loadDialog();
        Wherebouts wherebouts = Wherebouts.instance();
        wherebouts.onChange(location -> {
            dismissDialog();
            userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            Wherebouts.instance().stop();
            mActions.onViewAttached(this);
            mActions.updateRideStatus(url, ridePayload(penaltyAmount, String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude())), rideStatus);
        });
        wherebouts.start();
    }

    /**
     * Progress callback from BleConnection, delivered through the listener registered in onStart.
     * Negative codes tear down or retry: -5 drops the connection and offers a type-3 retry, -3 and
     * -1 offer the type-2 retry that clears pairings or reboots, and -2 fills in the ticket text
     * and offers a type-9 retry. Code 0 issues the command for the current status; codes 1 and 2
     * finish the Bluetooth part and continue on the server.
     */
    @Override
    public void bleStatus(int status, Object object) {
        Log.e(TAG, "Ble Status ====>" + status);
        switch (status) {
            case -5:
                hooterStatus = "";
                // The connection is fully released and the field nulled here, so the type-3 retry
                // builds a new one in checkBleRideStatus.
                bleConnection.removeCallBack();
                bleConnection.disConnectCycle();
                bleConnection = null;
                dismissDialog();
                if (isAdded()) {
                    showBleInfo(requireActivity().getString(R.string.ble_connection), requireActivity().getString(R.string.ble_connection_msg), requireActivity().getString(R.string.retry),
                            R.drawable.ic_bluetooth, false, 3);
                }
                break;
            case -4:
                hooterStatus = "";
                dismissDialog();
                if (isAdded()) {
                    showCycleDialog(vehicleJsonObject, rideStatus);
                }
                break;
            case -3:
                if (bleConnection != null) {
                    bleConnection.disconnect();
                    bleConnection.removeCallBack();
                }
                retryCount = 0;
                dismissDialog();
                if (isAdded()) {
                    showBleInfo(requireActivity().getString(R.string.ble_permission_pair), requireActivity().getString(R.string.ble_permission_pair_msg), requireActivity().getString(R.string.continue_key), R.drawable.ic_bluetooth_pairing, false, 2);
                }
                break;
            case -2:
                subject = getString(R.string.ble_not_find);
                description = "Unable to discover vehicle";
                cancelDiscoveryDialog();
                if (isAdded() && !requireActivity().isFinishing()) {
                    showBleInfo(getString(R.string.ble_unfind), getString(R.string.ble_unfind), getString(R.string.retry), R.drawable.ic_no_bluetooth_found, true, 9);
                }
                break;
            case -1:
                hooterStatus = "";
                dismissDialog();
                cancelDiscoveryDialog();
                // Each pass through here counts as one Bluetooth attempt; checkBleRideStatus stops
                // scanning once the count passes 2.
                retryCount++;
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                subject = getString(R.string.ble_connection);
                description = getString(R.string.ble_connection);
                if (isAdded() && !requireActivity().isFinishing()) {
                    showBleInfo(getString(R.string.ble_connection), getString(R.string.ble_connection_msg), getString(R.string.retry), R.drawable.ic_bluetooth, false, 2);
                }
                break;
            case 0:
                if (!TextUtils.isEmpty(hooterStatus)) {
                    updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                    bleConnection.callHooter();
                } else {
                    // Pause and end states lock the vehicle, and start and resume states unlock
                    // it; a cycle uses checkCycleLockStatus with true for lock and false for
                    // unlock. Any other status issues no command, and the discovery dialog stays
                    // open.
                    if (rideStatus.equalsIgnoreCase("ride_pause") || rideStatus.equalsIgnoreCase("PAUSE_INITIATED") || rideStatus.equalsIgnoreCase("END_INITIATED") || rideStatus.equalsIgnoreCase("ride_end") || rideStatus.equalsIgnoreCase("ltr_stop")) {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        if (appPreferences.isCycle()){
                            bleConnection.checkCycleLockStatus(true);
                        } else {
                            bleConnection.lockVehicle();
                        }
                    } else if (rideStatus.equalsIgnoreCase("ride_start") || rideStatus.equalsIgnoreCase("INITIATED") || rideStatus.equalsIgnoreCase("RESUME_INITIATED") || rideStatus.equalsIgnoreCase("ride_resume") || rideStatus.equalsIgnoreCase("ltr_start")) {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        if (appPreferences.isCycle()){
                            bleConnection.checkCycleLockStatus(false);
                        } else {
                            bleConnection.unlockVehicle();
                        }
                    }
                }

                break;
            case 1:
            case 2:
                // Success resets the attempt count. For "ride_end" the device is unpaired (and a
                // cycle disconnected) before the non-cycle disconnect, so the vehicle is no longer
                // bonded to the phone once the ride is over.
                retryCount = 0;
                cancelDiscoveryDialog();
                if (bleConnection != null) {
                    bleConnection.removeCallBack();
                    if ("ride_end".equalsIgnoreCase(rideStatus)) {
                        bleConnection.unpairDevice();
                        if (appPreferences.isCycle()) {
                            bleConnection.disConnectCycle();
                        }
                        bleConnection.unpairDevice(appPreferences.getBleAddress());
                    }
                    if (!appPreferences.isCycle()) {
                        bleConnection.disconnect();
                    }
                }
                dismissDialog();
                // An ended ride still needs the server stop, sent with a fresh fix and any
                // accepted penalty. Every other status goes through checkRideStatus, which sends
                // the server step for that status.
                if ("ride_end".equalsIgnoreCase(rideStatus)) {
                    checkRideLocation("bikes/vehicle/op/stop", rideStatus, penaltyAmount);
                } else {
                    checkRideStatus();
                }
                break;
            // Hooter path: the connection is dropped, the hooter flag cleared and a long toast
            // shown; no ride state changes.
            case 4:
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                hooterStatus = "";
                dismissDialog();
                if (isAdded()) {
                    DisplayUtil.showLongToast(requireActivity(), requireActivity().getString(R.string.hooter_msg));
                }
                break;
            default:
                hooterStatus = "";
                dismissDialog();
                break;
        }
    }


    /**
     * Reached after connect() in createLocationRequest or onStart; updates start only once the
     * client reports connected.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "Connection failed: " + connectionResult.toString());
    }


    /**
     * Positive button of any dialog given this fragment as its listener; it restarts the location
     * request, which also re-runs the location-settings check.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            createLocationRequest();
        }
    }


    /**
     * Receives the location-settings result from DisplayUtil. When the user can fix the setting,
     * the system dialog opens with request code 1000, and onActivityResult either restarts the
     * request (OK) or shows the location dialog (cancel).
     */
    @Override
    public void locationListener(Object object, String from) {
        LocationSettingsResult result = (LocationSettingsResult) object;
        Status status = result.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(requireActivity(), 1000);
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "Exception ===>" + e);
            }
        }
    }

    /**
     * A null layer, from a failed parse, changes nothing. Otherwise the layer is shown and its
     * polygons flattened so the boundary checks can use them.
     */
    private void addKmlToMap(KmlLayer kmlLayer) {
        if (kmlLayer != null) {
            this.kmlLayer = kmlLayer;
            kmlLayer.addLayerToMap();
            polygonsInLayer = getPolygons(kmlLayer.getContainers());
        }
    }

    /**
     * Tests polygons in list order and stops at the first that contains the point. With three
     * polygons and a point inside only the second, it returns true and leaves zoneTag as
     * "red_zone". A null list or null point returns false without touching zoneTag.
     */
    private boolean liesOnPolygon(List<KmlPolygon> kmlPolygons, LatLng point) {
        boolean isOnPolygon = false;
        if (kmlPolygons != null && point != null) {
            int i = 0;
            for (KmlPolygon kmlPolygon : kmlPolygons) {
                if (i == 0) {
                    zoneTag = "green_zone";
                } else {
                    zoneTag = "red_zone";
                }
                boolean isOnParentPolygon = liesOnPolygon(kmlPolygon, point);
                if (isOnParentPolygon) {
                    isOnPolygon = true;
                    break;
                }
                i++;
            }
        }
        return isOnPolygon;
    }

    /**
     * Containment is geodesic (the true argument). A point counts as inside only when it falls
     * within the outer ring and within none of the inner rings.
     */
    private boolean liesOnPolygon(KmlPolygon kmlPolygon, LatLng point) {
        boolean isOnPolygon = false;
        if (kmlPolygon != null && point != null) {
            boolean isOnParentPolygon = PolyUtil.containsLocation(point, kmlPolygon.getOuterBoundaryCoordinates(), true);
            if (isOnParentPolygon) {
                List<List<LatLng>> innerBoundaries = kmlPolygon.getInnerBoundaryCoordinates();
                if (innerBoundaries != null) {
                    // Points inside a hole of the polygon are outside of it
                    isOnPolygon = true;
                    for (List<LatLng> latLngs : innerBoundaries) {
                        if (PolyUtil.containsLocation(point, latLngs, true)) {
                            isOnPolygon = false;
                            break;
                        }
                    }
                } else {
                    isOnPolygon = true;
                }
            }
        }
        return isOnPolygon;
    }

    /**
     * The JSON may carry ids as rideRefId/vehicleRefId or rideRef/vehicleRef; the *RefId form
     * wins, and an empty string is sent when neither is present. Pause sends a "ride_pause" status
     * request. End adds the rider's position when known and asks the server to validate it, so a
     * location problem comes back through endRideResponse, which can resend without validation.
     */
    public void loadRideDialog(JsonObject jsonObject) {
        JsonObject data = new JsonObject();
        data.addProperty("rideRef", jsonObject.has("rideRefId") ? jsonObject.get("rideRefId").getAsString() : jsonObject.has("rideRef") ? jsonObject.get("rideRef").getAsString() : "");
        data.addProperty("vehicleRef", jsonObject.has("vehicleRefId") ? jsonObject.get("vehicleRefId").getAsString() : jsonObject.has("vehicleRef") ? jsonObject.get("vehicleRef").getAsString() : "");
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.ride_pause_dialogue, null);
        dialog.setView(view);
        Button rideStartButton = (Button) view.findViewById(R.id.btn_pause);
        Button rideInprogressButton = (Button) view.findViewById(R.id.btn_end);
        ImageView imageView = (ImageView) view.findViewById(R.id.close);
        TextView instTextView = view.findViewById(R.id.tv_inst);
        // The bullet list of instructions is only built on API 28 and above; older devices keep
        // the layout's default text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            instTextView.setText(BulletTextUtil.makeBulletList(40, getContext(), getResources().getStringArray(R.array.inst_array)));
        }
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        imageView.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setCanceledOnTouchOutside(false);
        rideStartButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            loadDialog();
            mActions.requestRideStatus(data, "ride_pause");
        });
        rideInprogressButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            ridePosition = 1;
            if (currentLocation != null) {
                data.addProperty("riderLat", currentLocation.getLatitude());
                data.addProperty("riderLng", currentLocation.getLongitude());
            }
            loadDialog();
            data.addProperty("validateLocation", true);
            mActions.requestEndRide(data);

        });
        alertDialog.show();
    }

    /**
     * Shows a non-cancellable, modal spinner. Every loadDialog on the success path needs a later
     * dismissDialog, or the user stays blocked.
     */
    private void loadDialog() {
        progressDialog = new CustomProgressDialog(requireActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no spinner exists, so it can be called on any path; the field is nulled in
     * every case.
     */
    private void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        progressDialog = null;
    }

    /**
     * Acts on the stored riderCode. For "1329" it asks for the wallet balance only when the
     * validation body says a minimum balance is required, and returns true; "1330" and "1333"
     * toast the first server message and return true. Other codes, or an empty one, return false.
     */
    private boolean checkRiderStatus(JsonObject jsonObject) {
        if (!TextUtils.isEmpty(riderCode)) {
            switch (riderCode) {
                case "1329":
                    if (riderBodyJsonObject != null && riderBodyJsonObject.has("minBalReq")) {
                        if (riderBodyJsonObject.get("minBalReq").getAsBoolean()) {
                            mActions.requestWalletBalance(preferences.getPrefUserRefId(), jsonObject);
                            return true;
                        }
                    }
                    return false;
                case "1330":
                case "1333":
                    DisplayUtil.showToast(requireActivity(), messageArray != null && messageArray.size() > 0 ? messageArray.get(0).getAsString() : "");
                    return true;
            }
        }
        return false;
    }

    /**
     * Track request body; only the ride reference stored in preferences is needed.
     */
    private JsonObject updateTrackPayload() {
        JsonObject data = new JsonObject();
        data.addProperty("rideRef", appPreferences.getRideRefId());
        return data;
    }

    /**
     * Event-log body. Rider coordinates come from currentLocation when it is known, and vehicle
     * fields are added only when non-empty. The "UN_SERVICEABLE_LOCATION" log from
     * loadNoZonesBottomDialog, for example, passes empty vehicle values and so carries only the
     * rider position, type, channel and riderRef.
     */
    private JsonObject logsPayload(String bikeId, String latitude, String longitude, String type) {
        JsonObject data = new JsonObject();
        if (currentLocation != null) {
            data.addProperty("lat", currentLocation.getLatitude());
            data.addProperty("lng", currentLocation.getLongitude());
        }
        data.addProperty("eventLogType", type);
        data.addProperty("channel", "Android");
        data.addProperty("riderRef", appPreferences.getPrefUserRefId());
        if (!TextUtils.isEmpty(bikeId)) {
            data.addProperty("vehicleRef", bikeId);
        }
        if (!TextUtils.isEmpty(latitude)) {
            data.addProperty("vehLat", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            data.addProperty("vehLng", longitude);
        }
        return data;
    }

    /**
     * Dispatches on the request code: 20 scanner, 50 bike screen (ride started), 30 boot scan, 40
     * long-term rental started, 250 ride state reset, 150 KYC/profile, 1 Bluetooth enable prompt,
     * 1000 location-settings resolution. Apart from 150 and 1000, only the listed result codes are
     * handled.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            if (currentLocation != null) {
                mActions.requestBikeDetails(String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), data.getStringExtra("result"));
            }
        } else if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            // The map is cleared and bikeMarker nulled before the ride panel appears, so the rider
            // marker added below is the only one.
            if (mGoogleMap != null) {
                mGoogleMap.clear();
            }
            isFromScan = true;
            isRideExist = true;
            bikeMarker = null;
            // A disconnected client is reconnected; otherwise a fresh client is built, so location
            // updates run again for the ride.
            if (mGoogleApiClient != null) {
                if (!mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                } else {
                    createLocationRequest();
                }
            } else {
                createLocationRequest();
            }
            if (currentLocation != null) {
                bikeMarker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                        .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_map_rider)));
            }
            // The "data" extra is parsed as JSON and must hold "qrCode" and "uid"; the QR code is
            // shown where the panel shows the vehicle number.
            JsonObject jsonObject = JsonParser.parseString(data.getStringExtra("data")).getAsJsonObject();
            showRideDialog(getString(R.string.ride_inprogress), -1, getString(R.string.slide_pause_ride), jsonObject.get("qrCode").getAsString(), "ride_start", jsonObject.get("uid").getAsString(), new Date(), false, "");
        } else if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
            String qrCode = data.getStringExtra("result");
            if (!TextUtils.isEmpty(qrCode)) {
                mActions.requestBootBike(qrCode);
            }
        } else if (requestCode == 40 && resultCode == Activity.RESULT_OK) {
            isRideExist = true;
            // Nearby zone markers are removed, and the panel opens in long-term rental mode with
            // the remaining days from the "days" extra.
            clearMarkers(bikeZoneMarkers);
            JsonObject jsonObject = JsonParser.parseString(data.getStringExtra("data")).getAsJsonObject();
            showRideDialog(getString(R.string.remaining_days), -1, getString(R.string.slide_stop_vehicle), data.getStringExtra("vehNumber"), "ltr_start", appPreferences.getBikeRefId(), new Date(), true, data.getStringExtra("days"));
        } else if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            // Forces the rider code to "1329", empties ride state and removes the boundary, so the
            // next boundary check is skipped until a new KML loads. The idle controls come back.
            riderCode = "1329";
            rideStatus = "";
            isReloadBike = false;
            isRideExist = false;
            if (mGoogleMap != null) {
                mGoogleMap.clear();
            }
            kmlLayer = null;
            polygonsInLayer = null;
            hideRideViews(false);
            scannerImageView.setVisibility(View.VISIBLE);
            refreshImageView.setVisibility(View.VISIBLE);
        } else if (requestCode == 150) {
            // OK or cancel from the KYC screen asks for KYC status again; result code 111 opens
            // the profile screen with the stored KYC data.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                mActions.requestKYCStatus();
            } else if (resultCode == 111) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_KYC", false);
                if (kycJsonObject != null) {
                    bundle.putString("KYC_KEY", kycJsonObject.toString());
                }
                ProfileActivity.start(requireActivity(), bundle);
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // After the user turns Bluetooth on, the pending action continues over Bluetooth or
            // through the server step, depending on the preference.
            if (appPreferences.isBLE()) {
                checkBleRideStatus(false);
            } else {
                checkRideStatus();
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            showBleInfo(getString(R.string.ble_permission), getString(R.string.ble_permission_msg), getString(R.string.okay), R.drawable.ic_bluetooth, false, 1);
        } else if (requestCode == 1000) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    createLocationRequest();
                    break;
                case Activity.RESULT_CANCELED:
                    DisplayUtil.showLocationDialog(requireActivity(), this);
                    break;
            }
        }
    }

    /**
     * One dialog serves several Bluetooth states, chosen by type. Types 9 and 2 show the retry
     * area instead of buttons. Types 5 and 6 add the "no" button with retry styling. OK on types 0
     * and 1 asks to enable Bluetooth (request 1), and OK on type 3 retries the Bluetooth flow. The
     * dialog can only be left through its controls.
     */
    private void showBleInfo(String title, String message, String btnText, int bleRes, boolean isCancel, int type) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ble_permission_dialog_layout, null);
        dialog.setView(dialogView);
        AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.iv_close);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView messageTextView = (TextView) dialogView.findViewById(R.id.tv_description);
        titleTextView.setText(title);
        messageTextView.setText(message);
        closeView.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        closeView.setEnabled(isCancel);
        RelativeLayout faceRetryLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_face_retry);
        LinearLayout btnLayout = (LinearLayout) dialogView.findViewById(R.id.ll_btn_layout);
        btnLayout.setVisibility(type == 9 || type == 2 ? View.GONE : View.VISIBLE);
        faceRetryLayout.setVisibility(type == 9 || type == 2 ? View.VISIBLE : View.GONE);
        ImageView imageViewView = (ImageView) dialogView.findViewById(R.id.iv_ble);
        imageViewView.setBackgroundResource(bleRes);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_continue);
        Button noButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        noButton.setText(R.string.no);
        if (type == 5 || type == 6) {
            okButton.setBackgroundResource(R.drawable.retry_button_selector);
            noButton.setVisibility(View.VISIBLE);
        }
        okButton.setText(btnText);
        okButton.setOnClickListener(v -> {
            alertDialog.cancel();
            if (type == 0 || type == 1) {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            } else if (type == 3) {
                checkBleRideStatus(false);
            }
        });
        closeView.setOnClickListener(v -> alertDialog.cancel());
        noButton.setOnClickListener(v -> {
            alertDialog.cancel();
            // The "no" button retries while retryCount is at most 2. With retryCount at 2, it
            // becomes 3 and retries once more; the next press only shows the wait message.
            if (type == 5) {
                if (retryCount <= 2) {
                    retryCount++;
                    DisplayUtil.showInfoToast(requireActivity(), getString(R.string.boot_again_msg));
                    checkBleRideStatus(false);
                } else {
                    DisplayUtil.showLongToast(requireActivity(), getString(R.string.ride_wait_msg));
                }
            } else if (type == 6) {
                if (retryCount <= 2) {
                    retryCount++;
                    checkBleRideStatus(false);
                } else {
                    DisplayUtil.showLongToast(requireActivity(), getString(R.string.ride_wait_msg));
                }
            }
        });
        faceRetryLayout.setOnClickListener(v -> {
            alertDialog.cancel();
            // For type 2, the first three attempts ask the server to clear the vehicle's paired
            // list (pairedListResponse then retries); after that the vehicle is rebooted, which
            // files a ticket and shows support.
            if (type == 2) {
                if (retryCount < 3) {
                    mActions.clearPairedList(DisplayUtil.checkJsonKey(vehicleJsonObject, "qrCode"));
                } else {
                    mActions.vehicleReboot(DisplayUtil.checkJsonKey(vehicleJsonObject, "qrCode"));
                }

            } else {
                checkBleRideStatus(false);
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Support ticket for the long-term booking; remarks join the ride status and failure text, as
     * in "ride_end,Unable to discover vehicle".
     */
    private void createTicket() {
        JsonObject data = new JsonObject();
        data.addProperty("bookingId", appPreferences.getLtrBookId());
        data.addProperty("journeyType", "LTR");
        data.addProperty("uid", appPreferences.getPrefUserRefId());
        data.addProperty("subject", subject);
        data.addProperty("issueType", "Bike");
        data.addProperty("remarks", rideStatus + "," + description);
        data.addProperty("cityRef", appPreferences.getCityRef());
        if (mActions != null) {
            mActions.onViewAttached(this);
            mActions.createTicket(data);
        }
    }

    /**
     * Looks up the stored boundary record for the city and ride type, and downloads its file when
     * one exists; the bytes arrive in saveKMLFile. Without a record nothing is downloaded, and
     * polygonsInLayer keeps its current value.
     */
    private void loadKMLFile(String rideType) {
        boundaryModel = appConfigHelper.getBoundaryInfo(appPreferences.getCityRef(), rideType);
        if (boundaryModel != null) {
            mActions.downloadKMLFile(Constants.serverUrl("https://api.example/docs/" + boundaryModel.getFileUrl()));
        }
    }

    /**
     * Start and stop body. Coordinates are sent as strings, the penalty only when non-empty, and
     * initiatedMode follows the Bluetooth preference.
     */
    private JsonObject ridePayload(String penaltyAmount, String lat, String lon) {
        JsonObject data = new JsonObject();
        if (!TextUtils.isEmpty(penaltyAmount)) {
            data.addProperty("wrongParkingPenalty", penaltyAmount);
        }
        data.addProperty("vehicleUid", appPreferences.getBikeRefId());
        data.addProperty("rideRef", appPreferences.getRideRefId());
        data.addProperty("rideType", "RIDE");
        data.addProperty("bikeType", "SCOOTER");
        data.addProperty("lat", lat);
        data.addProperty("lon", lon);
        data.addProperty("userRef", appPreferences.getPrefUserRefId());
        data.addProperty("reasonForGPRS", "Initial Mode");
        data.addProperty("initiatedMode", appPreferences.isBLE() ? "BLE" : "GPRS");
        return data;
    }

    /**
     * Pause and resume body. The leg id is added only when non-empty (pause passes ""), and
     * longitude goes under the key "lan".
     */
    private JsonObject ridePausePayload(String legId) {
        JsonObject data = new JsonObject();
        if (!TextUtils.isEmpty(legId)) {
            data.addProperty("legId", legId);
        }
        data.addProperty("vehicleRef", appPreferences.getBikeRefId());
        data.addProperty("rideRef", appPreferences.getRideRefId());
        data.addProperty("rideType", "RIDE");
        data.addProperty("bikeType", "SCOOTER");
        if (currentLocation != null) {
            data.addProperty("lat", currentLocation.getLatitude());
            data.addProperty("lan", currentLocation.getLongitude());
        }
        data.addProperty("riderRef", appPreferences.getPrefUserRefId());
        data.addProperty("reasonForGPRS", "Initial Mode");
        data.addProperty("initiatedMode", appPreferences.isBLE() ? "BLE" : "GPRS");
        return data;
    }

    /**
     * Turns the first two tiles of the layout into actions: pause, hidden for long-term rentals,
     * and end, which becomes "ltr_stop" for a rental and "ride_end" otherwise.
     */
    private void endRideDialog(boolean isNoOrZone, JsonObject vehicleJsonObject, String title, boolean isLTR) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_end_ride_layout, null);
        dialog.setView(dialogView);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.dialog_title);
        titleTextView.setText(title);
        LinearLayout btnLayout = (LinearLayout) dialogView.findViewById(R.id.ll_btn_layout);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.iv_close);
        TextView instTextView = (TextView) dialogView.findViewById(R.id.tv_instruct);
        instTextView.setText(BulletTextUtil.makeBulletList(40, getContext(), getResources().getStringArray(R.array.inst_array)));
        LinearLayout forceLayout = (LinearLayout) dialogView.findViewById(R.id.ll_force_layout);
        CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.cb_park_agree);
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        RelativeLayout pauseRelativeLayout = (RelativeLayout) btnLayout.getChildAt(0);
        pauseRelativeLayout.setVisibility(isLTR ? View.GONE : View.VISIBLE);
        updateDialogViews(pauseRelativeLayout, R.drawable.pause_button_selector, R.drawable.ic_baseline_pause_circle_filled_24, getString(R.string.pause_ride), "ride_pause", alertDialog, R.color.colorAccent);
        RelativeLayout endRelativeLayout = (RelativeLayout) btnLayout.getChildAt(1);
        updateDialogViews(endRelativeLayout, R.drawable.end_button_selector, R.drawable.ic_baseline_stop_circle_24, getString(isLTR ? R.string.stop_vehicle : R.string.end_ride), isLTR ? "ltr_stop" : "ride_end", alertDialog, R.color.colorWhite);
        closeView.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.show();
    }

    /**
     * Sends the server step for the current rideStatus. "ride_end" and "ride_pause" first ask for
     * vehicle info tagged with that status. "INITIATED" posts the Bluetooth start with ignition
     * on. "ride_resume" calls the resume endpoint with the leg id. "ltr_stop" stops the rental
     * vehicle. Any other value closes the panel and moves on to the parking and payment flow.
     */
    private void checkRideStatus() {
        // Fallback coordinates, sent only when no fix has arrived yet.
        String defaultLat = "17.434994199695158";
        String defaultLon = "78.3876932412386";
        JsonObject data;
        switch (rideStatus) {
            case "ride_end":
                if (mActions != null) {
                    String bikeRef = appPreferences.getBikeRefId();
                    mActions.requestBatteryInfo(bikeRef, true, true, rideStatus, false);
                }
                break;
            case "INITIATED":
                data = new JsonObject();
                data.addProperty("vehicleUid", appPreferences.getBikeRefId());
                data.addProperty("rideRef", appPreferences.getRideRefId());
                data.addProperty("lat", currentLocation != null ? String.valueOf(currentLocation.getLatitude()) : defaultLat);
                data.addProperty("lon", currentLocation != null ? String.valueOf(currentLocation.getLongitude()) : defaultLon);
                data.addProperty("userRef", appPreferences.getPrefUserRefId());
                data.addProperty("ignition", true);
                if (mActions != null) {
                    mActions.updateBleRideStatus(data);
                }
                break;
            case "ride_pause":
                if (mActions != null) {
                    mActions.requestBatteryInfo(appPreferences.getBikeRefId(), true, false, rideStatus, false);
                }
                break;
            case "ride_resume":
                if (mActions != null) {
                    mActions.updateRideStatus("bikes/vehicle/op/resume", ridePausePayload(legId), rideStatus);
                }
                break;
            case "ltr_stop":
                data = new JsonObject();
                data.addProperty("vehicleRef", appPreferences.getBikeRefId());
                data.addProperty("ltrRequestRef", appPreferences.getLtrRefId());
                Log.d(TAG, "CurrentLocation ===>" + currentLocation);
                data.addProperty("lat", currentLocation != null ? String.valueOf(currentLocation.getLatitude()) : defaultLat);
                data.addProperty("lon", currentLocation != null ? String.valueOf(currentLocation.getLongitude()) : defaultLon);
                data.addProperty("userRef", appPreferences.getPrefUserRefId());
                data.addProperty("reasonForGPRS", "Initial Mode");
                data.addProperty("initiatedMode", appPreferences.isBLE() ? "BLE" : "GPRS");
                if (mActions != null) {
                    mActions.ltrVehicleStop(data);
                }
                break;
            default:
                hideRideViews(false);
                loadParkingPhoto();
                break;
        }
    }

    /**
     * Without a stored ride reference it validates the rider again, passing true, so a pending
     * payment stores the reference and returns here. With one, it clears the map and opens the
     * wallet screen in the "RIDE" flow, passing the rider position when known.
     */
    private void loadParkingPhoto() {
        if (TextUtils.isEmpty(appPreferences.getRideRefId())) {
            mActions.requestValidateBikeRider(true);
        } else {
            mGoogleMap.clear();
            Bundle bundle = new Bundle();
            bundle.putInt("RIDE", 0);
            bundle.putString("flow_type", "RIDE");
            if (currentLocation != null) {
                bundle.putString("riderLat", String.valueOf(currentLocation.getLatitude()));
                bundle.putString("riderLng", String.valueOf(currentLocation.getLongitude()));
            }
            WalletActivity.start(requireActivity(), bundle);
        }
    }

    /**
     * isNoOrZone true means the zone question is already settled. Ending a ride over Bluetooth
     * runs: end tile sets "ride_end", this call with false goes to checkRideStatus, the vehicle
     * info leads to checkVehicleZone, an in-zone answer calls here with true, the scan reaches
     * bleStatus 0 and locks, and 1 or 2 sends the server stop.
     */
    private void checkBleRideStatus(boolean isNoOrZone) {
        if (isAdded()) {
            if (!isNoOrZone && rideStatus.equalsIgnoreCase("ride_end")) {
                checkRideStatus();
                return;
            }
            // Without Bluetooth permission it returns; the permission prompt itself belongs to
            // DisplayUtil.
            if (!DisplayUtil.checkBluetoothPermission(requireActivity())) {
                return;
            }
            if (retryCount > 2) {
                showBleInfo(getString(R.string.contact_support), getString(R.string.ride_wait_msg), getString(R.string.okay), R.drawable.ic_customer_support, true, 7);
            } else {
                showBleDiscovery(R.raw.bluetooth_discovery, R.string.search_ble, R.string.ble_search_hint);
                // A non-cycle connection is never reused; a new one is built by name and brand and
                // starts scanning. A cycle reuses its existing connection and issues the command
                // at once through bleStatus(0), or connects by MAC address when none exists yet.
                if (bleConnection != null && !appPreferences.isCycle()) {
                    bleConnection = null;
                }
                if (appPreferences.isCycle()) {
                    if (bleConnection != null) {
                        bleConnection.setCallBack();
                        bleStatus(0, null);
                    } else {
                        bleConnection = new BleConnection(appPreferences.getBleMac(), requireActivity(), appPreferences.getAuthTable());
                    }
                } else {
                    bleConnection = new BleConnection(appPreferences.getBleName(), requireActivity(), appPreferences.getAuthTable(), appPreferences.getBleBrand());
                    bleConnection.startScan();
                }
            }
        }
    }

    /**
     * The dialog views are kept in fields so updateDiscoveryDialog can change the animation and
     * texts as the connection progresses. Close and retry stay hidden, so only code cancels it.
     */
    private void showBleDiscovery(int anim, int title, int hint) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ble_discovery_layout, null);
        dialog.setView(dialogView);
        searchDialog = dialog.create();
        lottieAnimationView = (LottieAnimationView) dialogView.findViewById(R.id.animationView);
        lottieAnimationView.setAnimation(anim);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.iv_close);
        closeView.setVisibility(View.GONE);
        bleStatusTextView = (TextView) dialogView.findViewById(R.id.tv_title);
        bleStatusHintTextView = (TextView) dialogView.findViewById(R.id.tv_description);
        bleStatusTextView.setText(title);
        bleStatusHintTextView.setText(hint);
        Button retryButton = (Button) dialogView.findViewById(R.id.btn_retry);
        retryButton.setVisibility(View.GONE);
        retryButton.setOnClickListener(v -> searchDialog.cancel());
        closeView.setOnClickListener(v -> searchDialog.cancel());
        searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchDialog.setCanceledOnTouchOutside(false);
        searchDialog.show();
    }

    /**
     * Each view is null-checked, so updates are skipped when no discovery dialog has been built.
     */
    private void updateDiscoveryDialog(int anim, int title, int hint) {
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(anim);
        }
        if (bleStatusTextView != null) {
            bleStatusTextView.setText(title);
        }
        if (bleStatusHintTextView != null) {
            bleStatusHintTextView.setText(hint);
        }
    }

    /**
     * Cancels only a dialog that is showing, and always drops the reference.
     */
    private void cancelDiscoveryDialog() {
        if (searchDialog != null) {
            if (searchDialog.isShowing()) {
                searchDialog.cancel();
            }
        }
        searchDialog = null;
    }

    /**
     * The tile must hold a LinearLayout whose first child is the icon and second the label; an
     * iconId of -1 hides the icon. When location is off, a tap only restarts the location request,
     * and the action is not stored. Otherwise the tile's status becomes rideStatus before the
     * Bluetooth or server path runs.
     */
    private void updateDialogViews(RelativeLayout layout, int drawableId, int iconId, String hint, String rideStatus, androidx.appcompat.app.AlertDialog dialog, int color) {
        layout.setBackgroundResource(drawableId);
        LinearLayout ll = (LinearLayout) layout.getChildAt(0);
        ImageView iconView = (ImageView) ll.getChildAt(0);
        if (iconId != -1) {
            iconView.setBackgroundResource(iconId);
        } else {
            iconView.setVisibility(View.GONE);
        }
        TextView hintTextView = (TextView) ll.getChildAt(1);
        hintTextView.setText(hint);
        hintTextView.setTextColor(ContextCompat.getColor(requireContext(), color));
        layout.setOnClickListener(v -> {
            dialog.cancel();
            if (!DisplayUtil.isLocationServiceOn(requireActivity())) {
                createLocationRequest();
            } else {
                this.rideStatus = rideStatus;
                if (appPreferences.isBLE()) {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // With Bluetooth missing or off, the enable prompt opens with request 1, and
                    // onActivityResult resumes the action with the status already stored.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                    } else {
                        checkBleRideStatus(false);
                    }
                } else {
                    checkRideStatus();
                }
            }
        });
    }

    /**
     * Swaps between the ride panel and the idle controls (scan, refresh, rental button), keeps
     * isRideExist in step and hides the activity's navigation during a ride. It casts the activity
     * to HomeActivity.
     */
    private void hideRideViews(boolean isVisible) {
        rideProgressLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ltrBtnLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        zoneRefreshView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        scannerImageView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        refreshImageView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        isRideExist = isVisible;
        ((HomeActivity) getActivity()).hideNavigationView(isVisible);
    }

    /**
     * Chronometer bases use elapsed realtime, so the wall-clock start is shifted by the offset
     * between the two clocks. A ride that started 90 s ago gives a base of elapsedRealtime minus
     * 90 000 and shows 01:30; a null date starts from 00:00. The chronometer does not tick for
     * long-term rentals.
     */
    private void updateRideTime(Date date, boolean isPause, boolean isLTR) {
        if (date != null) {
            rideStartView.setBase(date.getTime() - (System.currentTimeMillis() - SystemClock.elapsedRealtime()));
        } else {
            rideStartView.setBase(SystemClock.elapsedRealtime() - 0);
        }
        if (!isLTR) {
            rideStartView.start();
        }
    }

    /**
     * Opens the ride panel for a given status. Non-rental rides load the boundary file, battery
     * and range start blank until the vehicle-info reply fills them, and the status goes into
     * bikeNumberView's tag, which the slide control reads later.
     */
    private void showRideDialog(String title, int iconId, String hint, String bikeNumber, String status, String bikeId, Date rideTime, boolean isLTR, String days) {
        hideRideViews(true);
        scannerImageView.setVisibility(View.GONE);
        refreshImageView.setVisibility(View.GONE);
        if (!isLTR) {
            loadKMLFile("RIDE");
        }

        View childView = rideProgressLayout.getChildAt(0);
        bikeDetailsLayout = (LinearLayout) childView.findViewById(R.id.ll_battery_details);
        RelativeLayout relativeLayout = (RelativeLayout) bikeDetailsLayout.getChildAt(0);
        updateBikeChildViews(relativeLayout, R.drawable.ic_battery_percentage, getString(R.string.battery_level), "");
        RelativeLayout relativeLayout2 = (RelativeLayout) bikeDetailsLayout.getChildAt(2);
        updateBikeChildViews(relativeLayout2, R.drawable.ic_ride_distance_range, getString(R.string.distance_range), "");
        mActions.requestBatteryInfo(appPreferences.getBikeRefId(), false, false, status, false);
        bikeNumberView = (TextView) childView.findViewById(R.id.bike_type_tv);
        ImageView hooterImageView = (ImageView) childView.findViewById(R.id.iv_hooter);
        hooterImageView.setVisibility(appPreferences.isCycle() ? View.GONE : View.VISIBLE);
        // Over Bluetooth, the hooter opens its own connection marked by hooterStatus, so bleStatus
        // sounds it instead of locking or unlocking; otherwise the server is asked.
        hooterImageView.setOnClickListener(v -> {
            if (appPreferences.isBLE()) {
                hooterStatus = "HOOTER";
                showBleDiscovery(R.raw.bluetooth_discovery, R.string.search_ble, R.string.ble_search_hint);
                bleConnection = new BleConnection(appPreferences.getBleName(), requireActivity(), appPreferences.getAuthTable(), appPreferences.getBleBrand());
                bleConnection.startScan();
            } else {
                mActions.requestHooterStatus(bikeId, bikeNumber, true);
            }
        });
        ((HomeActivity) getActivity()).hideNavigationView(true);
        bikeNumberView.setText(bikeNumber);
        bikeNumberView.setTag(status);
        rideStatusLabel = (TextView) childView.findViewById(R.id.tv_ride_label);
        rideDaysView = (TextView) childView.findViewById(R.id.tv_ltr_ride_value);
        rideDaysView.setVisibility(isLTR ? View.VISIBLE : View.GONE);
        if (isLTR) {
            rideDaysView.setText(days);
        }
        rideStatusLabel.setText(title);
        rideStartView = (Chronometer) childView.findViewById(R.id.ch_ride);
        rideStartView.setVisibility(isLTR ? View.GONE : View.VISIBLE);
        updateRideTime(rideTime, status.equalsIgnoreCase("ride_pause"), isLTR);
        startRideView = (SlideView) childView.findViewById(R.id.slide_start_ride);
        startRideView.setButtonImage(ContextCompat.getDrawable(requireContext(), R.drawable.ic_slider_icon));
        startRideView.setText(hint);
        // The slide control reads the panel tag. A paused ride resumes (over Bluetooth after
        // making sure the adapter is on). A started or resumed ride opens the end dialog with
        // pause available; a rental opens it without pause. A missing tag reserves the vehicle in
        // startRideView's tag, passing any reservationRef kept on the features layout.
        startRideView.setOnSlideCompleteListener(view -> {
            hooterStatus = "";
            if (!DisplayUtil.isLocationPermissionEnable(requireActivity())) {
                DisplayUtil.requestLocationPermission(requireActivity());
            } else {
                if (bikeNumberView.getTag() != null) {
                    switch (bikeNumberView.getTag().toString()) {
                        case "ride_pause":
                            if (appPreferences.isBLE()) {
                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                                } else {
                                    rideStatus = "ride_resume";
                                    checkBleRideStatus(false);
                                }

                            } else {
                                mActions.updateRideStatus("bikes/vehicle/op/resume", ridePausePayload(legId), "ride_resume");
                            }
                            break;
                        case "ride_start":
                        case "ride_resume":
                            endRideDialog(false, null, getString(R.string.inst_1), false);
                            break;
                        case "ltr_start":
                            endRideDialog(false, null, getString(R.string.inst_1), true);
                            break;
                    }
                } else {
                    JsonObject reservedJsonObject = (JsonObject) featuresLayout.getTag();
                    String reservationRef = "";
                    if (reservedJsonObject != null) {
                        if (reservedJsonObject.has("reservationRef")) {
                            reservationRef = reservedJsonObject.get("reservationRef").getAsString();
                        }
                    }
                    mActions.reserveBike(startRideView.getTag().toString(), reservationRef, "", "", false, 1);
                }
            }
        });
    }

    /**
     * Asks for zones within a radius of "3000" around the point; zonesWithRadiusResponse draws
     * them.
     */
    private void getZonesWithRadius(String lat, String lon) {
        mActions.requestZonesWithRadius(lat, lon, "3000");
    }


    /**
     * The row must hold a LinearLayout of icon plus a nested LinearLayout in which the value is
     * the first child and the hint the second.
     */
    private void updateBikeChildViews(RelativeLayout layout, int iconId, String hint, String value) {
        LinearLayout ll = (LinearLayout) layout.getChildAt(0);
        ImageView iconView = (ImageView) ll.getChildAt(0);
        iconView.setBackgroundResource(iconId);
        LinearLayout ll2 = (LinearLayout) ll.getChildAt(1);
        TextView hintTextView = (TextView) ll2.getChildAt(1);
        TextView valueTextView = (TextView) ll2.getChildAt(0);
        hintTextView.setText(hint);
        valueTextView.setText(value);
    }


    /**
     * Posts a single vehicle-info request 5 minutes out. showBatteryInfo posts the same runnable
     * again after each panel update, so a reply at minute 0 leads to the next request at minute 5.
     */
    private void runScheduler() {
        bikeMarkerRunnable = () -> mActions.requestBatteryInfo(appPreferences.getBikeRefId(), false, false, rideStatus, false);
        bikeMarkerHandler.postDelayed(bikeMarkerRunnable, TimeUnit.MINUTES.toMillis(5));
    }

    /**
     * Removes any pending vehicle-info request and drops the runnable, so the next panel update
     * creates a new one through runScheduler.
     */
    public void cancelScheduler() {
        if (bikeMarkerRunnable != null) {
            bikeMarkerHandler.removeCallbacks(bikeMarkerRunnable);
            bikeMarkerRunnable = null;
        }
    }


    /**
     * For any status other than APPROVED, it shows a sheet that cannot be dismissed by the user.
     * Approved riders skip the sheet and go straight to profile and rider validation.
     */
    private void loadKYCBottomSheet(JsonObject jsonObject) {
        JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
        if (!"APPROVED".equalsIgnoreCase(bodyJsonObject.get("status").getAsString())) {
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.home_kyc_status_layout, null);
            kycSheetDialog = new BottomSheetDialog(requireActivity());
            kycSheetDialog.setContentView(view);
            LinearLayout topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
            TextView statusTextView = (TextView) topLayout.getChildAt(0);
            TextView hintTextView = (TextView) topLayout.getChildAt(1);
            TextView logoutTextView = (TextView) topLayout.getChildAt(3);
            Button uploadButtonView = (Button) view.findViewById(R.id.btn_upload);
            uploadButtonView.setText(R.string.kyc_complete);
            // The button retries the KYC request for the "UN_KNOWN" and "INTERNET" states, opens
            // the profile for a selfie step when "PENDING", and otherwise opens the profile with
            // the stored KYC data.
            uploadButtonView.setOnClickListener(v -> {
                if (kycSheetDialog != null) {
                    kycSheetDialog.cancel();
                }
                String status = bodyJsonObject.get("status").getAsString();
                if ("UN_KNOWN".equalsIgnoreCase(status) || "INTERNET".equalsIgnoreCase(status)) {
                    mActions.requestKYCStatus();
                } else {
                    Bundle bundle = new Bundle();
                    if ("PENDING".equalsIgnoreCase(status)) {
                        bundle.putBoolean("e_selfie", false);
                    } else {
                        bundle.putBoolean("is_KYC", false);
                        if (kycJsonObject != null) {
                            bundle.putString("KYC_KEY", kycJsonObject.toString());
                        }
                    }
                    ProfileActivity.start(requireActivity(), bundle);
                }
            });
            logoutTextView.setOnClickListener(v -> {
                if (kycSheetDialog != null) {
                    kycSheetDialog.cancel();
                }
                ((HomeActivity) requireActivity()).performLogout();
            });
            new MoEngageAppHelper().updateKycStatus(requireActivity(), bodyJsonObject.get("status").getAsString());
            // Cases match exact labels, so default sitting beside "REVIEW" does not catch
            // "UN_KNOWN" or "INTERNET". Any unlisted status shows the review text and hides the
            // button.
            switch (bodyJsonObject.get("status").getAsString()) {
                case "PENDING":
                    statusTextView.setText(R.string.kyc_pending_label);
                    statusTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color));
                    hintTextView.setText(R.string.kyc_pending_hint);
                    break;
                case "REJECTED":
                    statusTextView.setText(R.string.kyc_reject_label);
                    statusTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color));
                    hintTextView.setText(R.string.kyc_reject_hint);
                    break;
                case "REVIEW":
                default:
                    statusTextView.setCompoundDrawablePadding(10);
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pending, 0, 0);
                    statusTextView.setText(R.string.kyc_review_label);
                    statusTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.holo_blue_dark));
                    hintTextView.setText(R.string.kyc_review_hint);
                    uploadButtonView.setVisibility(View.GONE);
                    break;
                case "UN_KNOWN":
                    statusTextView.setCompoundDrawablePadding(10);
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0);
                    statusTextView.setText(R.string.oops);
                    statusTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color));
                    hintTextView.setText(R.string.kyc_error);
                    uploadButtonView.setVisibility(View.VISIBLE);
                    uploadButtonView.setText(R.string.retry);
                    break;
                case "INTERNET":
                    statusTextView.setCompoundDrawablePadding(10);
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0);
                    statusTextView.setText(R.string.internet_msg);
                    statusTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color));
                    hintTextView.setText(R.string.internet_not_available);
                    uploadButtonView.setVisibility(View.VISIBLE);
                    logoutTextView.setVisibility(View.GONE);
                    uploadButtonView.setText(R.string.retry);
                    break;
            }
            // Cancelling forgets the sheet, so onStart and the code-"1330" path only cancel one
            // that still exists.
            kycSheetDialog.setOnCancelListener(dialogInterface -> kycSheetDialog = null);
            kycSheetDialog.setCanceledOnTouchOutside(false);
            kycSheetDialog.setCancelable(false);
            kycSheetDialog.show();

        } else {
            mActions.onViewAttached(this);
            mActions.requestProfile();
            mActions.requestValidateBikeRider(false);
        }
    }

    /**
     * Keeps the body (null when it is JSON null) but passes the whole response on, because the
     * sheet reads body.status itself; a failed response shows the "UN_KNOWN" sheet.
     */
    @Override
    public void kycResponse(JsonObject jsonObject) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                kycJsonObject = !jsonObject.get("body").isJsonNull() ? jsonObject.getAsJsonObject("body") : null;
                loadKYCBottomSheet(jsonObject);
            } else {
                prepareObject("UN_KNOWN");
            }
        }
    }

    /**
     * Zone results are dropped while a ride is shown, when no city is set or before the map
     * exists. An empty array still shows the no-zones sheet and clears the old markers. Each zone
     * becomes a bitmap marker whose count is capped, so 7 shows as "5+". The campaign argument is
     * acted on only once per instance.
     */
    @Override
    public void zonesResponse(JsonObject jsonObject) {
        if (isAdded()) {
            if (!isRideExist) {
                if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                    if (!TextUtils.isEmpty(appPreferences.getCityRef())) {
                        if (mGoogleMap != null) {
                            JsonElement jsonElement = jsonObject.get("body");
                            if (!jsonElement.isJsonNull()) {
                                JsonArray jsonArray = jsonElement.getAsJsonArray();
                                if (jsonArray.size() == 0) {
                                    loadNoZonesBottomDialog(false);
                                }
                                mGoogleMap.setOnMarkerClickListener(this);
                                clearMarkers(bikeZoneMarkers);
                                for (JsonElement element : jsonArray) {
                                    JsonObject bodyJsonObject = element.getAsJsonObject();
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View markerView = inflater.inflate(R.layout.marker_zone_layout, null);
                                    RelativeLayout zoneRelativeLayout = (RelativeLayout) markerView.findViewById(R.id.rl_zone);
                                    zoneRelativeLayout.setOnClickListener(v -> {
                                        if (selectedZoneRelativeLayout != null) {
                                            selectedZoneRelativeLayout.setBackgroundResource(R.drawable.ic_zone);
                                        }
                                        zoneRelativeLayout.setBackgroundResource(R.drawable.ic_zone_select);
                                        selectedZoneRelativeLayout = zoneRelativeLayout;
                                    });
                                    TextView bikesCountTextView = (TextView) markerView.findViewById(R.id.tv_bikes_count);
                                    int availableBikesCount = bodyJsonObject.get("availableBikesCount").getAsInt();
                                    bikesCountTextView.setText(availableBikesCount > 5 ? "5+" : String.valueOf(availableBikesCount));
                                    markerView.setTag(bodyJsonObject);
                                    Marker zoneMarker = mGoogleMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(bodyJsonObject.get("lat").getAsDouble(), bodyJsonObject.get("lon").getAsDouble()))
                                            .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(getActivity(), markerView))));
                                    bikeZoneMarkers.add(zoneMarker);
                                    zoneMarker.setTag(bodyJsonObject);
                                }
                                Bundle bundle = getArguments();
                                if (bundle != null) {
                                    if (bundle.containsKey("campaignName") && !isLtrLoad) {
                                        isLtrLoad = true;
                                        String campaignName = bundle.getString("campaignName");
                                        if ("LTR_PAYMENT_PENDING".equalsIgnoreCase(campaignName)) {
                                            Bundle ltrBundle = new Bundle();
                                            ltrBundle.putInt("POSITION", 0);
                                            DisplayUtil.navigateLTR(requireActivity());
                                        } else if ("WALLET".equalsIgnoreCase(campaignName)) {
                                            ((HomeActivity) requireActivity()).loadWalletActivity(2);
                                        }
                                    }
                                }
                            } else {
                                loadNoZonesBottomDialog(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * status true means the rider is outside any served city: the event is logged, and the hint
     * opens the boundary map. false means no zones nearby, and the sheet offers the long-term
     * rental screen. The cancel listener clears the field only for the same dialog, so cancelling
     * the old sheet never clears a newer one.
     */
    private void loadNoZonesBottomDialog(boolean status) {
        if (status) {
            mActions.sendLogs(logsPayload("", "", "", "UN_SERVICEABLE_LOCATION"), "UN_SERVICEABLE_LOCATION", false);
        }
        View view = getLayoutInflater().inflate(R.layout.nozonesdialog, null);
        LinearLayout bottomLayout = (LinearLayout) view;
        TextView noZonesTextView = (TextView) bottomLayout.getChildAt(1);
        TextView hintTextView = (TextView) bottomLayout.getChildAt(2);
        Button ltrButton = (Button) bottomLayout.getChildAt(3);
        if (status) {
            noZonesTextView.setText(R.string.not_serving_loc);
            hintTextView.setText(R.string.view_area);
            noZonesTextView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
            hintTextView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.colorAccent));
            hintTextView.setOnClickListener(v -> {
                noZonesAvailableDialog.cancel();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_kml", true);
                LTRMapActivity.start(requireActivity(), bundle);
            });
        } else {
            ltrButton.setVisibility(View.VISIBLE);
            noZonesTextView.setText(getString(R.string.no_zones_header));
            noZonesTextView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.ltr_start_btn_color));
            hintTextView.setText(getString(R.string.no_zones_message));
            ltrButton.setOnClickListener(v -> {
                noZonesAvailableDialog.cancel();
                noZonesAvailableDialog = null;
                DisplayUtil.navigateLTR(requireActivity());
            });
        }
        if (noZonesAvailableDialog != null) {
            noZonesAvailableDialog.cancel();
            noZonesAvailableDialog = null;
        }
        noZonesAvailableDialog = new BottomSheetDialog(requireActivity());
        noZonesAvailableDialog.setOnCancelListener(dialogInterface -> {
            if (noZonesAvailableDialog == dialogInterface) {
                noZonesAvailableDialog = null;
            }
        });
        noZonesAvailableDialog.setCanceledOnTouchOutside(true);
        noZonesAvailableDialog.setContentView(view);
        noZonesAvailableDialog.show();
    }

    /**
     * Renders a view into a bitmap for a marker icon; the context must be an Activity. The raw
     * screen sizes are passed as measure specs whose mode bits are zero, so they read as
     * UNSPECIFIED, and the view keeps its wrapped content size, which sets the bitmap size.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Stores the first message code and the messages, then checks the body flags in a fixed order:
     * a pending-payment shortcut when isRideRef, inactive user, invalid profile, pending ride,
     * pending payment, rider group, and finally the stored code. A body with both pendingRides and
     * pendingPayments restores the ride. A JSON-null body only loads zones on success.
     */
    @Override
    public void validateRider(JsonObject jsonObject, boolean isRideRef) {
        if (isAdded()) {
            if (!jsonObject.get("body").isJsonNull()) {
                JsonArray jsonArray = jsonObject.getAsJsonArray("messageCodes");
                messageArray = jsonObject.getAsJsonArray("messages");
                JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
                if (!jsonArray.isJsonNull() && jsonArray.size() > 0) {
                    riderCode = jsonArray.get(0).getAsString();
                }
                if (isRideRef) {
                    if (bodyJsonObject.has("pendingPayments") && bodyJsonObject.get("pendingPayments").getAsBoolean()) {
                        appPreferences.setRideRefId(bodyJsonObject.get("rideRef").getAsString());
                        loadParkingPhoto();
                        return;
                    }
                }
                if (bodyJsonObject.has("invalidUserStatus") && bodyJsonObject.get("invalidUserStatus").getAsBoolean()) {
                    checkRiderStatus("1333", bodyJsonObject);
                } else if (bodyJsonObject.has("invalidProfileStatus") && bodyJsonObject.get("invalidProfileStatus").getAsBoolean()) {
                    checkRiderStatus("1330", bodyJsonObject);
                } else if (bodyJsonObject.has("pendingRides") && bodyJsonObject.get("pendingRides").getAsBoolean()) {
                    checkRiderStatus("1314", bodyJsonObject);
                } else if (bodyJsonObject.has("pendingPayments") && bodyJsonObject.get("pendingPayments").getAsBoolean()) {
                    if (bodyJsonObject.has("invoiceNotGenerated") && bodyJsonObject.get("invoiceNotGenerated").getAsBoolean()) {
                        DisplayUtil.showSupportDialog(requireActivity(), R.drawable.ic_customer_support, getString(R.string.contact_customer_support), getString(R.string.support_msg), this);
                    } else {
                        checkRiderStatus("1332", bodyJsonObject);
                    }
                } else if (bodyJsonObject.has("invalidRiderGroup") && bodyJsonObject.get("invalidRiderGroup").getAsBoolean()) {
                    DisplayUtil.showSupportDialog(requireActivity(), R.drawable.ic_customer_support, getString(R.string.contact_customer_support), getString(R.string.rider_group_msg), this);
                } else {
                    checkRiderStatus(riderCode, bodyJsonObject);
                }
            } else {
                if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                    getZones(currentLocation);
                }
            }
        }
    }

    /**
     * "1314" restores the ongoing ride; "1329" stores the minimum-balance settings and loads
     * zones; "1332" opens payment for the pending ride; "1330" asks for KYC and profile again and
     * shows the first message; "1333" logs out. Any other code loads zones.
     */
    private void checkRiderStatus(String status, JsonObject bodyJsonObject) {
        switch (status) {
            case "1314":
                isRideExist = true;
                if (mGoogleMap != null) {
                    mGoogleMap.clear();
                }
                appPreferences.setRideRefId(bodyJsonObject.get("rideRef").getAsString());
                appPreferences.setBikeRefId(bodyJsonObject.get("vehicleRef").getAsString());
                legId = (bodyJsonObject.has("rideLegId") && !bodyJsonObject.get("rideLegId").isJsonNull()) ? bodyJsonObject.get("rideLegId").getAsString() : "";
                String rideStatus = DisplayUtil.getRideStatus(bodyJsonObject.get("rideStatus").getAsString());
                if ("LTR".equalsIgnoreCase(DisplayUtil.checkJsonKey(bodyJsonObject, "rideType"))) {
                    rideStatus = "ltr_start";
                }
                String remainingDuration = DisplayUtil.checkJsonKey(bodyJsonObject, "remainingDuration");
                rideStartTime = DisplayUtil.checkJsonKey(bodyJsonObject, "rideStartTime");
                // remainingDuration is in seconds and converted to a days label; an empty value
                // stays empty.
                String ltrDays = !TextUtils.isEmpty(remainingDuration) ? DisplayUtil.convertSecondsToDays(Long.parseLong(remainingDuration)) : remainingDuration;

                if (isAdded()) {
                    // The start time is parsed as "yyyy-MM-dd'T'HH:mm:ss"; this value, not
                    // rideStartTime, sets the chronometer.
                    Date rideTime = DateUtils.convertStringToDate(bodyJsonObject.get("rideStartTime").getAsString(), "yyyy-MM-dd'T'HH:mm:ss");
                    showRideDialog("ltr_start".equalsIgnoreCase(rideStatus) ? requireActivity().getString(R.string.slide_stop_vehicle) : rideStatus.equalsIgnoreCase("ride_start") ? requireActivity().getString(R.string.ride_inprogress) : requireActivity().getString(R.string.ride_pause), -1, "ltr_start".equalsIgnoreCase(rideStatus) ? requireActivity().getString(R.string.slide_stop_vehicle) : requireActivity().getString(R.string.slide_pause_ride), appPreferences.getBikeNumber(), rideStatus, appPreferences.getBikeId(), rideTime, "LTR".equalsIgnoreCase(DisplayUtil.checkJsonKey(bodyJsonObject, "rideType")), ltrDays);
                }
                // A restored long-term rental builds the panel and then hides it again, clearing
                // the status and refreshing the map, so the home screen stays in its idle mode for
                // rentals.
                if ("LTR".equalsIgnoreCase(DisplayUtil.checkJsonKey(bodyJsonObject, "rideType"))) {
                    isRideExist = false;
                    this.rideStatus = "";
                    hideRideViews(isRideExist);
                    refreshImageView.performClick();
                }
                break;
            case "1329":
                this.riderBodyJsonObject = bodyJsonObject;
                if (riderBodyJsonObject != null) {
                    appPreferences.setIsMinBal(riderBodyJsonObject.get("minBalReq").getAsBoolean());
                    appPreferences.setMinWalletBal(riderBodyJsonObject.get("minBal").getAsString());
                }
                getZones(currentLocation);
                break;
            case "1332":
                isRideExist = true;
                appPreferences.setRideRefId(bodyJsonObject.get("rideRef").getAsString());
                Bundle bundle = new Bundle();
                bundle.putString("rideRef", appPreferences.getRideRefId());
                bundle.putBoolean("menu", false);
                bundle.putInt("RIDE", 1);
                bundle.putString("flow_type", "RIDE");
                WalletActivity.start(requireActivity(), bundle);
                break;
            case "1330":
                if (kycSheetDialog != null) {
                    kycSheetDialog.cancel();
                }
                mActions.requestKYCStatus();
                mActions.requestProfile();
                DisplayUtil.showToast(requireActivity(), messageArray.size() > 0 ? messageArray.get(0).getAsString() : "");
                break;
            case "1333":
                ((HomeActivity) requireActivity()).performLogout();
                DisplayUtil.showLongToast(requireActivity(), requireActivity().getString(R.string.user_inactive));
                break;
            default:
                getZones(currentLocation);
                break;
        }

    }

    /**
     * Asks the rider to confirm parking. Force end stays disabled until the box is checked, and
     * then resends the same end request with location validation off; the other button only closes
     * the dialog.
     */
    @Override
    public void endRideResponse(JsonObject jsonObject, JsonObject data) {
        JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
        dismissDialog();
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.park_end_ride_layout, null);
        dialog.setView(view);
        Button forceEndButton = (Button) view.findViewById(R.id.btn_force_end);
        Button parkingLotsButton = (Button) view.findViewById(R.id.btn_parking_lots);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_park_agree);
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> forceEndButton.setEnabled(b));
        forceEndButton.setEnabled(false);
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        forceEndButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            loadDialog();
            data.addProperty("validateLocation", false);
            mActions.requestEndRide(data);
        });
        parkingLotsButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void showHooterStatus(JsonObject jsonObject) {
        Log.e(getClass().getSimpleName(), "Hooter Response ====>" + jsonObject);
    }

    /**
     * Each successful track reply moves the vehicle marker to the last point that has both
     * coordinates above zero, and checks it against the boundary. Vehicle info is requested when
     * batteryLoop equals 15 before the increment, so it follows the 16th reply and then every
     * 15th.
     */
    @Override
    public void showTrackStatus(JsonObject jsonObject) {
        if (jsonObject.get("success").getAsBoolean() && !jsonObject.get("body").isJsonNull()) {
            if (batteryLoop == batteryCount) {
                mActions.requestBatteryInfo(appPreferences.getBikeRefId(), false, false, rideStatus, false);
                batteryLoop = 0;
            }
            batteryLoop++;
            JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
            trackId = bodyJsonObject.get("trackId").getAsString();
            if (!bodyJsonObject.get("latLngs").isJsonNull()) {
                List<LatLng> latLngs = new ArrayList<>();
                JsonArray jsonArray = bodyJsonObject.getAsJsonArray("latLngs");
                Log.i(getClass().getSimpleName(), "Response Lanlang Size====>" + jsonArray.size());
                for (JsonElement element : jsonArray) {
                    JsonObject dataJsonObject = element.getAsJsonObject();
                    Double lat = dataJsonObject.get("lat").getAsDouble();
                    Double lng = dataJsonObject.get("lng").getAsDouble();
                    if (lat > 0 && lng > 0) {
                        latLngs.add(new LatLng(lat, lng));
                    }
                }
                Log.i(getClass().getSimpleName(), "Lanlang Size====>" + latLngs.size());
                if (!latLngs.isEmpty()) {
                    updateBikeMarker(latLngs.get(latLngs.size() - 1));
                    if (polygonsInLayer != null) {
                        LatLng vehicalLatlng = latLngs.get(latLngs.size() - 1);
                        if (!liesOnPolygon(polygonsInLayer, vehicalLatlng)) {
                            // The notification and log are sent for every outside position; only
                            // the dialog is suppressed while one is open.
                            DisplayUtil.showNotification(requireActivity(), "Ride Notification", getString(R.string.not_serving_loc), 10);
                            mActions.sendLogs(logsPayload(preferences.getBikeRefId(), String.valueOf(vehicalLatlng.latitude), String.valueOf(vehicalLatlng.longitude), "OUT_OF_BOUNDARY"), "", false);
                            if (!isOutSide) {
                                showGeofenseDialog();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the existing marker, or adds one when none exists and the map is ready; calls before
     * onMapReady are dropped.
     */
    private void updateBikeMarker(LatLng latLng) {
        if (bikeMarker != null) {
            bikeMarker.setPosition(latLng);
        } else {
            if (mGoogleMap != null) {
                bikeMarker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_map_rider)));
            }
        }
    }


    @Override
    public void bikeReserveResponse(JsonObject jsonObject, int status) {

    }

    /**
     * Sets isOutSide for as long as the warning is open; both closing it and cancelling clear it.
     */
    private void showGeofenseDialog() {
        isOutSide = true;
        androidx.appcompat.app.AlertDialog.Builder geofenceDialog
                = new androidx.appcompat.app.AlertDialog
                .Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.customdialog, null);
        geofenceDialog.setView(dialogView);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.close);
        androidx.appcompat.app.AlertDialog alertDialog = geofenceDialog.create();
        imageView.setOnClickListener(v -> {
            isOutSide = false;
            alertDialog.cancel();
        });
        alertDialog.setOnCancelListener(dialog -> isOutSide = false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * getDir returns an app-private directory named from the app_name string plus "_Files",
     * creating it when needed.
     */
    private File getDirectory(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        String name = context.getResources().getString(R.string.app_name) + "_Files";
        File directory = cw.getDir(name, Context.MODE_PRIVATE);
        return directory;
    }

    /**
     * Writes the downloaded boundary to app-private storage as "<locationRef>_<rideType>_MAP.kml", or
     * "<millis>_MAP.kml" with no boundary record. It then records the path and parses the file off
     * the main thread.
     */
    @Override
    public void saveKMLFile(ResponseBody responseBody) {
        try {
            // The whole body is read into memory first, then copied to the file in 1 KB chunks.
            InputStream inputStream = new ByteArrayInputStream(responseBody.bytes());
            File path1 = getDirectory(getContext());
            if (!path1.exists()) {
                path1.mkdir();
            }
            File m = new File(path1, (boundaryModel != null ? boundaryModel.getLocationRef() + "_" + boundaryModel.getRideType() : System.currentTimeMillis()) + "_MAP.kml");
            OutputStream output = new FileOutputStream(m);
            try {
                byte[] buffer = new byte[1024];
                int size = 0;
                while ((size = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, size);
                }
                inputStream.close();
                output.flush();
            } finally {
                output.close();
            }
            Log.e(getTag(), "KMl File Path====>" + m.getName());
            // The saved path is written back to the boundary record; a file name based on the
            // current time is used only when no record exists.
            if (boundaryModel != null) {
                boundaryModel.setFilePath(m.getAbsolutePath());
                appConfigHelper.insertEntitySet(boundaryModel, "");
            }
            FileInputStream fileInputStream = new FileInputStream(m.getAbsolutePath());
            // Parsing runs on the thread pool; LoadLocalKmlFile closes the stream and adds the
            // layer on the main thread.
            new LoadLocalKmlFile(fileInputStream).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (FileNotFoundException exception) {
            Log.e("tag", exception.getMessage());
        } catch (Exception exception) {
            Log.e("tag", exception.getMessage());
        }
    }

    /**
     * A successful status-0 reply hides and untags the ignition slider. The toast uses the first
     * server message, or else a fixed text by status: status 1 with no messages shows "Geofence
     * crossed. Ignition OFF".
     */
    @Override
    public void responseIgniteOn(JsonObject jsonObject, int status) {
        String successMsg = "";
        if (jsonObject.has("messages")) {
            JsonArray jsonArray = jsonObject.getAsJsonArray("messages");
            if (jsonArray.size() > 0) {
                successMsg = jsonArray.get(0).getAsString();
            }
        }
        if (jsonObject.get("success").getAsBoolean()) {
            if (status == 0) {
                igniteOnView.setTag(null);
                igniteOnView.setVisibility(View.GONE);
            }
        }
        String msg = TextUtils.isEmpty(successMsg) ? status == 1 ? "Geofence crossed. Ignition OFF" : "Ignition is On" : successMsg;
        DisplayUtil.showToast(requireActivity(), msg);
    }

    /**
     * Only a "ride_pause" lock result changes the label, which then shows the resume prompt.
     */
    @Override
    public void showLockStatus(JsonObject jsonObject, String from) {
        if (from.equalsIgnoreCase("ride_pause")) {
            rideStatusLabel.setText(getString(R.string.slide_resume_ride));
        }

    }

    /**
     * Puts the vehicle marker at the vehicle's lat and "lan" when both are present, then takes one
     * fresh rider fix and asks the server whether the vehicle is in a zone; the answer arrives in
     * bikeZoneStatusResponse.
     */
    private void checkVehicleZone(JsonObject bodyJsonObject) {
        if (!TextUtils.isEmpty(DisplayUtil.checkJsonKey(bodyJsonObject, "lat")) && !TextUtils.isEmpty(DisplayUtil.checkJsonKey(bodyJsonObject, "lan"))) {
            updateBikeMarker(new LatLng(bodyJsonObject.get("lat").getAsDouble(), bodyJsonObject.get("lan").getAsDouble()));
        }
        loadDialog();
        Wherebouts wherebouts = Wherebouts.instance();
        wherebouts.onChange(location -> {
            dismissDialog();
            userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            Wherebouts.instance().stop();
            mActions.checkBikeZone(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), DisplayUtil.checkJsonKey(bodyJsonObject, "lat"), DisplayUtil.checkJsonKey(bodyJsonObject, "lan"));
        });
        wherebouts.start();

    }

    /**
     * Asks the rider to lock the cycle by hand, and the dialog can only close through submit.
     * Submit checks the zone for "ride_end" and sends the pause for "ride_pause"; any other status
     * just closes it.
     */
    private void showCycleDialog(JsonObject jsonObject, String status) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.lock_cycle_dialog_layout, null);
        dialog.setView(dialogView);
        AlertDialog alertDialog = dialog.create();
        Button submitButton = (Button) dialogView.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(v -> {
            alertDialog.cancel();
            if ("ride_end".equalsIgnoreCase(status)) {
                checkVehicleZone(jsonObject);
            } else if ("ride_pause".equalsIgnoreCase(status)) {
                mActions.updateRideStatus("bikes/vehicle/op/pause", ridePausePayload(""), rideStatus);
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Nothing is checked until a boundary has loaded. Outside it, the notification and log go out
     * every time, and the dialog only when none is open.
     */
    private void vehicleBoundary(LatLng vehicleLanlang) {
        Log.e(TAG, "Vehicle Lat Lng ====>" + vehicleLanlang.latitude + " " + vehicleLanlang.longitude);
        if (polygonsInLayer == null) {
            return;
        }
        if (!liesOnPolygon(polygonsInLayer, vehicleLanlang)) {
            DisplayUtil.showNotification(requireActivity(), getString(R.string.outside_boundary), getString(R.string.outside_boundary_msg), 10);
            mActions.sendLogs(logsPayload(preferences.getBikeRefId(), String.valueOf(vehicleLanlang.latitude), String.valueOf(vehicleLanlang.longitude), "OUT_OF_BOUNDARY"), "", false);
            if (!isOutSide) {
                showGeofenseDialog();
            }
        }

    }

    /**
     * Rasterizes a drawable at its intrinsic size, because marker icons take bitmaps; a missing
     * resource would throw at setBounds.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void showBootBike(JsonObject jsonObject) {

    }

    @Override
    public void showReserveStatus(JsonObject jsonObject) {

    }

    /**
     * Vehicle-info reply. It updates the vehicle marker, then either finishes an end (cycle dialog
     * for the "OMINI" vendor code, else zone check) or a pause (cycle dialog or pause call), or
     * refreshes the panel. The panel branch reschedules the 5-minute poll and maps server states
     * to local ones.
     */
    @Override
    public void showBatteryInfo(JsonObject jsonObject, boolean isEndRide, String from, boolean isMobileData) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                if (jsonObject.get("body") != null && !jsonObject.get("body").isJsonNull()) {
                    JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
                    LatLng latLng = null;
                    vehicleJsonObject = bodyJsonObject;
                    if (!TextUtils.isEmpty(DisplayUtil.checkJsonKey(bodyJsonObject, "lat")) && !TextUtils.isEmpty(DisplayUtil.checkJsonKey(bodyJsonObject, "lan"))) {
                        latLng = new LatLng(bodyJsonObject.get("lat").getAsDouble(), bodyJsonObject.get("lan").getAsDouble());
                        updateBikeMarker(latLng);
                    }

                    if (isEndRide) {
                        if ("OMINI".equalsIgnoreCase(DisplayUtil.checkJsonKey(bodyJsonObject, "iotVendorCode"))) {
                            showCycleDialog(bodyJsonObject, from);
                        } else {
                            checkVehicleZone(bodyJsonObject);
                        }
                    } else {
                        // A pause reply marked as mobile-data falls through to the panel refresh
                        // instead of sending the pause.
                        if ("ride_pause".equalsIgnoreCase(from) && !isMobileData) {
                            if ("OMINI".equalsIgnoreCase(DisplayUtil.checkJsonKey(bodyJsonObject, "iotVendorCode"))) {
                                showCycleDialog(bodyJsonObject, from);
                            } else {
                                mActions.updateRideStatus("bikes/vehicle/op/pause", ridePausePayload(""), rideStatus);
                            }
                        } else {
                            String batteryLevel = DisplayUtil.checkJsonKey(bodyJsonObject, "bikeBatteryPercentage");
                            if (bikeDetailsLayout == null) {
                                View childView = rideProgressLayout.getChildAt(0);
                                bikeDetailsLayout = (LinearLayout) childView.findViewById(R.id.ll_battery_details);
                            }
                            RelativeLayout relativeLayout = (RelativeLayout) bikeDetailsLayout.getChildAt(0);
                            updateBikeChildViews(relativeLayout, R.drawable.ic_battery_percentage, getString(R.string.battery_level), batteryLevel + " %");
                            RelativeLayout distanceRangeLayout = (RelativeLayout) bikeDetailsLayout.getChildAt(2);
                            updateBikeChildViews(distanceRangeLayout, R.drawable.ic_distance_range, getString(R.string.distance_range), bodyJsonObject.get("distanceCover").getAsString() + " Km");
                            // This local value shadows the field; the field is written through
                            // this.rideStatus. A hidden chronometer marks a long-term rental, so
                            // the local value becomes "ltr_start".
                            String rideStatus = bodyJsonObject.get("rideStatus").getAsString();
                            if (rideStartView.getVisibility() != View.VISIBLE) {
                                rideStatus = "ltr_start";
                            }
                            if (bikeNumberView != null) {
                                bikeNumberView.setTag(DisplayUtil.getRideStatus(rideStatus));
                                bikeNumberView.setText(bodyJsonObject.get("registrationNumber").getAsString());
                            }
                            if (bikeMarkerRunnable != null) {
                                bikeMarkerHandler.postDelayed(bikeMarkerRunnable, TimeUnit.MINUTES.toMillis(5));
                            } else {
                                runScheduler();
                            }
                            switch (rideStatus) {
                                // Transitional server states are translated to local ones:
                                // INITIATED becomes "ride_start", RESUME_INITIATED "ride_resume",
                                // PAUSE_INITIATED "ride_pause" and END_INITIATED "ride_end". The
                                // pending command is then re-sent through checkInitiateRideStatus.
                                case "INITIATED":
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(getString(R.string.starting_ride));
                                    }
                                    this.rideStatus = "ride_start";
                                    rideStartView.stop();
                                    checkInitiateRideStatus(this.rideStatus, rideStatus);
                                    break;
                                case "RESUME_INITIATED":
                                    this.rideStatus = "ride_resume";
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(getString(R.string.resuming_ride));
                                    }
                                    checkInitiateRideStatus(this.rideStatus, rideStatus);
                                    break;
                                case "IN_RIDE":
                                    if (currentLocation != null) {
                                        refreshMap(currentLocation, true);
                                    }
                                    if (latLng != null) {
                                        vehicleBoundary(latLng);
                                    }
                                    if (!TextUtils.isEmpty(batteryLevel)) {
                                        // A battery level below 15 vibrates the phone; the level
                                        // must be an integer string.
                                        if (Integer.parseInt(batteryLevel) < 15) {
                                            DisplayUtil.vibrateMobile(requireActivity());
                                        }
                                    }
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(getString(R.string.ride_inprogress));
                                    }
                                    startRideView.setVisibility(View.VISIBLE);
                                    break;
                                case "PAUSED":
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(getString(R.string.ride_pause) + ":");
                                    }
                                    startRideView.setText(getString(R.string.slide_resume_ride));
                                    startRideView.setVisibility(View.VISIBLE);
                                    break;
                                case "ltr_start":
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(R.string.remaining_days);
                                    }
                                    break;
                                case "PAUSE_INITIATED":
                                    this.rideStatus = "ride_pause";
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(getString(R.string.pausing_ride));
                                    }
                                    checkInitiateRideStatus(this.rideStatus, rideStatus);
                                    break;
                                case "END_INITIATED":
                                    this.rideStatus = "ride_end";
                                    if (rideStatusLabel != null) {
                                        rideStatusLabel.setText(getString(R.string.ending_ride));
                                    }
                                    checkInitiateRideStatus(this.rideStatus, rideStatus);
                                    break;
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Over Bluetooth, a pending start goes to the Bluetooth start endpoint with a fresh fix, while
     * other steps repeat the Bluetooth command; the zone check is skipped for everything except
     * "ride_end". Without Bluetooth, the status-check endpoint for the step is polled.
     */
    private void checkInitiateRideStatus(String rideStatus, String from) {
        if (appPreferences.isBLE()) {
            if (from.equalsIgnoreCase("INITIATED")) {
                checkRideLocation("bikes/vehicle/op/bude/v1/ble/start", from, "");
            } else {
                checkBleRideStatus(!rideStatus.equalsIgnoreCase("ride_end"));
            }
        } else {
            dismissDialog();
            String url = getStatusUrl(rideStatus);
            if (mActions != null) {
                loadDialog();
                mActions.requestUpdateRideStatus(url, appPreferences.getBikeRefId());
            }
        }
    }

    /**
     * Replaces everything on the map with plot markers; locMarker is nulled because clear removed
     * it.
     */
    @Override
    public void bikePlots(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            mGoogleMap.clear();
            locMarker = null;
            JsonArray jsonArray = jsonObject.getAsJsonArray("body");
            loadPlots(jsonArray);
        }
    }

    /**
     * Each plot becomes a centred marker with its name as title and hue 30 (HUE_RED is 0), tagged
     * with its JSON so a tap opens the details sheet.
     */
    private void loadPlots(JsonArray jsonArray) {
        for (JsonElement element : jsonArray) {
            JsonObject bodyJsonObject = element.getAsJsonObject();

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(bodyJsonObject.get("lat").getAsDouble(), bodyJsonObject.get("lng").getAsDouble()))
                    .anchor(0.5f, 0.5f)
                    .title(bodyJsonObject.get("name").getAsString())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED + 30));
            Marker plotMarker = mGoogleMap.addMarker(markerOptions);
            plotMarker.setTag(bodyJsonObject);
        }
    }

    @Override
    public void responseWalletBalance(JsonObject jsonObject, JsonObject data) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            Double balance = jsonObject.get("body").getAsDouble();
            Double minBalance = riderBodyJsonObject.get("minBal").getAsDouble();
        }
    }

    /**
     * A reply carrying a status records it, keeps the leg id for pause and resume, and resets the
     * attempt count. Over Bluetooth the panel is updated directly; otherwise the status endpoint
     * is polled. A reply without a status is a poll result: body true confirms the step, and false
     * schedules another poll or gives up.
     */
    @Override
    public void rideStatusResponse(JsonObject jsonObject, String rideStatus) {
        if (isAdded() && !TextUtils.isEmpty(rideStatus) && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            this.rideStatus = rideStatus;
            if (rideStatus.equalsIgnoreCase("ride_pause") || this.rideStatus.equalsIgnoreCase("ride_resume")) {
                JsonObject bodyJsonObject = jsonObject.get("body").getAsJsonObject();
                if (bodyJsonObject.has("legId")) {
                    legId = bodyJsonObject.get("legId").getAsString();
                }
            }
            retryCount = 0;
            if (appPreferences.isBLE()) {
                dismissDialog();
                if (this.rideStatus.equalsIgnoreCase("ride_pause") || this.rideStatus.equalsIgnoreCase("ride_resume") || this.rideStatus.equalsIgnoreCase("ride_start") || this.rideStatus.equalsIgnoreCase("INITIATED")) {
                    if (this.rideStatus.equalsIgnoreCase("ride_pause")) {
                        rideStatusLabel.setText(R.string.ride_pause);
                        startRideView.setText(getString(R.string.slide_resume_ride));
                        bikeNumberView.setTag(this.rideStatus);
                    }
                    if (this.rideStatus.equalsIgnoreCase("ride_resume") || this.rideStatus.equalsIgnoreCase("ride_start")) {
                        rideStartView.start();
                        rideStatusLabel.setText(R.string.ride_inprogress);
                        startRideView.setText(getString(R.string.slide_pause_ride));
                        startRideView.setVisibility(View.VISIBLE);
                        bikeNumberView.setTag(this.rideStatus);
                    }
                    if (this.rideStatus.equalsIgnoreCase("INITIATED")) {
                        checkBleRideStatus(false);
                    }
                } else if (this.rideStatus.equalsIgnoreCase("ride_end")) {
                    cancelScheduler();
                    hideRideViews(false);
                    loadParkingPhoto();
                }
            } else {
                String url = getStatusUrl(rideStatus);
                if (mActions != null) {
                    loadDialog();
                    mActions.requestUpdateRideStatus(url, appPreferences.getBikeRefId());
                }
            }
        } else if (isAdded() && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            if (jsonObject.get("body").getAsBoolean()) {
                rideRetryCount = 0;
                dismissDialog();
                if (this.rideStatus.equalsIgnoreCase("ride_pause")) {
                    rideStatusLabel.setText(R.string.ride_pause);
                    startRideView.setText(getString(R.string.slide_resume_ride));
                    bikeNumberView.setTag(this.rideStatus);
                }
                if (this.rideStatus.equalsIgnoreCase("ride_resume") || this.rideStatus.equalsIgnoreCase("ride_start")) {
                    rideStartView.setVisibility(View.VISIBLE);
                    startRideView.setVisibility(View.VISIBLE);
                    zoneRefreshView.setVisibility(View.VISIBLE);
                    rideStartView.start();
                    rideStatusLabel.setText(R.string.ride_inprogress);
                    startRideView.setText(getString(R.string.slide_pause_ride));
                    bikeNumberView.setTag(this.rideStatus);
                } else if (this.rideStatus.equalsIgnoreCase("ride_end")) {
                    cancelScheduler();
                    hideRideViews(false);
                    loadParkingPhoto();
                } else if (this.rideStatus.equalsIgnoreCase("ltr_stop")) {
                    resetLtrViews();
                }
            } else {
                // More than 10 false polls stop polling and show the retry dialog.
                if (rideRetryCount > 10) {
                    cancelRideStatusScheduler();
                    dismissDialog();
                    showRideErrorDialog(this.rideStatus);
                } else {
                    // A start resets the counter on every false poll, so it ends through the
                    // two-minute rule instead. toMinutes rounds down, so a start 119 s ago reads
                    // as 1 and keeps polling, while one 150 s ago reads as 2 and cancels the ride.
                    if ("ride_start".equalsIgnoreCase(this.rideStatus)) {
                        rideRetryCount = 0;
                        rideStartView.setVisibility(View.GONE);
                        startRideView.setVisibility(View.GONE);
                        zoneRefreshView.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(rideStartTime)) {
                            Date date = DateUtils.convertStringToDate(rideStartTime, "yyyy-MM-dd'T'HH:mm:ss");
                            if (date != null) {
                                long differnceInMillis = new Date().getTime() - date.getTime();
                                long difference = TimeUnit.MILLISECONDS.toMinutes(differnceInMillis);
                                if (difference >= 2) {
                                    cancelRideStatusScheduler();
                                    dismissDialog();
                                    JsonObject data = new JsonObject();
                                    data.addProperty("rideRef", appPreferences.getRideRefId());
                                    data.addProperty("reason", "Unable to start ride");
                                    mActions.requestCancelRide(data);
                                    return;
                                }
                            }
                        }
                    }
                    initiateRideStatusRunner();
                }
            }
        }
    }

    /**
     * Hides the ride panel before asking. OK clears the zone markers, the vehicle marker and the
     * boundary layer, then reloads zones.
     */
    private void showRideCancelDialog(Activity activity, String title, String message, String buttonText) {
        isRideExist = false;
        hideRideViews(isRideExist);
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.location_permission_dialog, null);
        dialog.setView(dialogView);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_continue);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView messageTextView = (TextView) dialogView.findViewById(R.id.tv_sub_title);
        titleTextView.setText(title);
        messageTextView.setText(message);
        okButton.setText(buttonText);
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        okButton.setOnClickListener(v -> {
            alertDialog.cancel();
            clearMarkers(zoneMarkers);
            if (bikeMarker != null) {
                bikeMarker.remove();
            }
            if (kmlLayer != null) {
                kmlLayer.removeLayerFromMap();
            }
            getZones(currentLocation);
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

    }

    /**
     * Retry resets the counter, restarts polling and sends the command again. Bluetooth uses the
     * current rideStatus to decide on skipping the zone check, while the endpoint uses the status
     * the dialog was opened with.
     */
    private void showRideErrorDialog(String status) {
        View.OnClickListener clickListener = v -> {
            rideRetryCount = 0;
            loadDialog();
            initiateRideStatusRunner();
            if (appPreferences.isBLE()) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                } else {
                    checkBleRideStatus(rideStatus.equalsIgnoreCase("ride_end"));
                }
            } else {
                if (mActions != null) {
                    String url = getStatusUrl(status);
                    mActions.requestUpdateRideStatus(url, appPreferences.getBikeRefId());
                }
            }
        };
        DisplayUtil.showErrorDialog(requireActivity(), clickListener, "", "", "");
    }

    /**
     * Stops the pending status poll and drops the runnable, so the next poll builds a new one.
     */
    public void cancelRideStatusScheduler() {
        if (rideStatusRunnable != null) {
            rideStatusHandler.removeCallbacks(rideStatusRunnable);
            rideStatusRunnable = null;
        }
    }

    /**
     * Counts one attempt and schedules a single poll 10 s later, reusing the runnable when it
     * exists.
     */
    private void initiateRideStatusRunner() {
        rideRetryCount++;
        if (rideStatusRunnable != null) {
            rideStatusHandler.postDelayed(rideStatusRunnable, TimeUnit.SECONDS.toMillis(10));
        } else {
            rideStatusRunScheduler();
        }
    }

    /**
     * The runnable reads the rideStatus field when it runs, so a status change before then changes
     * the polled URL.
     */
    private void rideStatusRunScheduler() {
        rideStatusRunnable = () -> {
            if (mActions != null) {
                String url = getStatusUrl(rideStatus);
                mActions.requestUpdateRideStatus(url, appPreferences.getBikeRefId());
            }
        };
        rideStatusHandler.postDelayed(rideStatusRunnable, TimeUnit.SECONDS.toMillis(10));
    }

    /**
     * Only an invalid QR-code reply shows a toast; every other reply, including those without
     * message codes, opens the bike screen with the raw JSON under request code 50.
     */
    @Override
    public void bikeDetailsResponse(JsonObject jsonObject) {
        if (isAdded()) {
            if (jsonObject.has("messageCodes") && jsonObject.get("messageCodes") != null && !jsonObject.get("messageCodes").isJsonNull()) {
                JsonArray jsonArray = jsonObject.getAsJsonArray("messageCodes");
                if (jsonArray.size() > 0) {
                    String message = jsonArray.get(0).getAsString();
                    if ("vehicles.invalid.qrcode".equalsIgnoreCase(message)) {
                        DisplayUtil.showInfoToast(requireActivity(), jsonObject.getAsJsonArray("messages").get(0).getAsString());
                    } else {
                        loadBikes("", "", jsonObject.toString(), "");
                    }
                } else {
                    loadBikes("", "", jsonObject.toString(), "");
                }
            } else {
                loadBikes("", "", jsonObject.toString(), "");
            }
        }
    }

    @Override
    public void ticketResponse(JsonObject jsonObject) {

    }

    /**
     * Inside a zone the penalty is cleared and the stop continues, over Bluetooth with the zone
     * settled or through a location-confirmed server stop. Outside, the rider is asked to accept
     * the returned penalty.
     */
    @Override
    public void bikeZoneStatusResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
            boolean isInZone = bodyJsonObject.get("inZone").getAsBoolean();
            String penaltyAmount = bodyJsonObject.get("penalty").getAsString();
            if (isInZone) {
                this.penaltyAmount = "";
                if (appPreferences.isBLE()) {
                    checkBleRideStatus(true);
                } else {
                    checkRideLocation("bikes/vehicle/op/stop", rideStatus, "");
                }
            } else {
                displayZoneParkingDialog(penaltyAmount);
            }
        }
    }

    /**
     * Pushes name, email and selfie to the activity, and stores the referral code; the selfie path
     * is joined onto the document base URL.
     */
    @Override
    public void showProfile(JsonObject jsonObject) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
                ((HomeActivity) requireActivity()).setUserName(DisplayUtil.checkJsonKey(bodyJsonObject, "firstName") + " " + DisplayUtil.checkJsonKey(bodyJsonObject, "lastName"));
                if (bodyJsonObject.get("email") != null && !bodyJsonObject.get("email").isJsonNull()) {
                    ((HomeActivity) requireActivity()).updateLabels(bodyJsonObject.get("email").getAsString());
                }
                if (bodyJsonObject.get("kycDetailsDTO") != null && !bodyJsonObject.get("kycDetailsDTO").isJsonNull()) {
                    JsonObject kycJsonObject = bodyJsonObject.getAsJsonObject("kycDetailsDTO");
                    if (kycJsonObject.get("selfieUrl") != null && !kycJsonObject.get("selfieUrl").isJsonNull()) {
                        ((HomeActivity) requireActivity()).loadSelfie(Constants.serverUrl("https://api.example/docs/" + kycJsonObject.get("selfieUrl").getAsString()));
                    }
                }
                updateMoEngageUserInfo(bodyJsonObject);
                appPreferences.setReferralCode(DisplayUtil.checkJsonKey(bodyJsonObject, "referralCode"));
            }
        }
    }

    /**
     * Only email is optional; every other field is copied as checkJsonKey returns it. The current
     * location passed to the helper may still be null.
     */
    private void updateMoEngageUserInfo(JsonObject bodyJsonObject) {
        MoEngageAppHelper helper = new MoEngageAppHelper();
        UserModel userModel = new UserModel();
        String mail = DisplayUtil.checkJsonKey(bodyJsonObject, "email");
        userModel.setFirstName(DisplayUtil.checkJsonKey(bodyJsonObject, "firstName"));
        userModel.setLastName(DisplayUtil.checkJsonKey(bodyJsonObject, "lastName"));
        userModel.setRiderGroupName(DisplayUtil.checkJsonKey(bodyJsonObject, "riderGroupName"));
        userModel.setUserStatus(DisplayUtil.checkJsonKey(bodyJsonObject, "status"));
        userModel.setNumber(DisplayUtil.checkJsonKey(bodyJsonObject, "mobileNumber"));
        userModel.setUserRefId(DisplayUtil.checkJsonKey(bodyJsonObject, "userRef"));
        userModel.setDob(DisplayUtil.checkJsonKey(bodyJsonObject, "dob"));
        userModel.setGender(DisplayUtil.checkJsonKey(bodyJsonObject, "gender"));
        if (!TextUtils.isEmpty(mail)) {
            userModel.setEmail(mail);
        }
        helper.updateUserInfo(requireActivity(), userModel, currentLocation);

    }

    /**
     * A confirmed Bluetooth start turns "INITIATED" into "ride_start", after which the panel shows
     * the ride as running.
     */
    @Override
    public void bleRideStatusResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            if (rideStatus.equalsIgnoreCase("INITIATED")) {
                rideStatus = "ride_start";
            }
            if (rideStatus.equalsIgnoreCase("ride_pause")) {
                rideStatusLabel.setText(R.string.ride_pause);
                startRideView.setText(getString(R.string.slide_resume_ride));
                bikeNumberView.setTag(rideStatus);
            }
            if (rideStatus.equalsIgnoreCase("ride_resume") || rideStatus.equalsIgnoreCase("ride_start")) {
                rideStartView.start();
                rideStatusLabel.setText(R.string.ride_inprogress);
                startRideView.setText(getString(R.string.slide_pause_ride));
                startRideView.setVisibility(View.VISIBLE);
                bikeNumberView.setTag(rideStatus);
            }
        }
    }

    /**
     * Without a city, the unserviceable sheet appears. With a location, zones are requested for
     * it. Otherwise one fresh fix is taken, only when location permission is granted, and that
     * path also marks no ride as existing.
     */
    private void getZones(Location location) {
        if (TextUtils.isEmpty(appPreferences.getCityRef())) {
            loadNoZonesBottomDialog(true);
        } else {
            if (location != null) {
                if (mActions != null) {
                    mActions.requestZones(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                }
            } else {
                if (DisplayUtil.isLocationPermissionEnable(requireActivity())) {
                    loadDialog();
                    Wherebouts wherebouts = Wherebouts.instance();
                    wherebouts.onChange(location1 -> {
                        dismissDialog();
                        userLatLng = new LatLng(location1.getLatitude(), location1.getLongitude());
                        Wherebouts.instance().stop();
                        isRideExist = false;
                        if (mActions != null) {
                            mActions.requestZones(String.valueOf(location1.getLatitude()), String.valueOf(location1.getLongitude()));
                        }
                    });
                    wherebouts.start();
                }
            }

        }
    }

    /**
     * Requests zones around a tapped point; a null point is ignored.
     */
    private void getZones(LatLng latLng) {
        if (latLng != null) {
            mActions.requestZones(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
        }
    }

    /**
     * Ends a long-term rental on the phone: restarts location updates, clears stored preferences,
     * stops the vehicle-info poll, removes the vehicle marker, restores the idle controls and
     * reloads zones.
     */
    private void resetLtrViews() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                mGoogleApiClient.connect();
            }
        }
        appPreferences.resetPreferences();
        cancelScheduler();
        isRideExist = false;
        if (bikeMarker != null) {
            bikeMarker.remove();
        }
        scannerImageView.setVisibility(View.VISIBLE);
        refreshImageView.setVisibility(View.VISIBLE);
        hideRideViews(false);
        getZones(currentLocation);
    }

    /**
     * Over Bluetooth the rental ends at once; otherwise the reply is handled as an "ltr_stop"
     * status update, which polls the ended endpoint and resets the views once confirmed.
     */
    @Override
    public void ltrStopResponse(JsonObject jsonObject) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                if (appPreferences.isBLE()) {
                    resetLtrViews();
                } else {
                    rideStatusResponse(jsonObject, "ltr_stop");
                }

            }
        }
    }

    /**
     * Removes each marker from the map and empties the list, so the same list object is reused.
     */
    private void clearMarkers(List<Marker> markers) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Draws a "Z" marker for each zone and a circle around one zone chosen by sorting with
     * MapCircleModel.distanceComparator. A missing radius counts as 50. Distances need
     * currentLocation, so it must be known before this runs.
     */
    private void loadZones(JsonArray jsonArray) {
        List<MapCircleModel> circleModelList = new ArrayList<>();
        clearMarkers(zoneMarkers);
        for (JsonElement element : jsonArray) {
            JsonObject bodyJsonObject = element.getAsJsonObject();
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View markerView = inflater.inflate(R.layout.marker_zone_layout, null);
            TextView bikesCountTextView = (TextView) markerView.findViewById(R.id.tv_bikes_count);
            bikesCountTextView.setText("Z");
            markerView.setTag(bodyJsonObject);
            LatLng zoneLatlng = new LatLng(bodyJsonObject.get("lat").getAsDouble(), bodyJsonObject.get("lon").getAsDouble());
            Marker zoneMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(zoneLatlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(getActivity(), markerView))));
            zoneMarkers.add(zoneMarker);
            MapCircleModel mapCircleModel = new MapCircleModel();
            String radius = DisplayUtil.checkJsonKey(bodyJsonObject, "radius");
            mapCircleModel.setRadius(!TextUtils.isEmpty(radius) ? Integer.parseInt(radius) : 50);
            mapCircleModel.setZoneLatlng(zoneLatlng);
            mapCircleModel.setDistance(calculateDistance(zoneLatlng));
            zoneMarker.setTag(bodyJsonObject);
            circleModelList.add(mapCircleModel);
        }
        if (!circleModelList.isEmpty()) {
            Collections.sort(circleModelList, MapCircleModel.distanceComparator);
            MapCircleModel circleModel = circleModelList.get(0);
            drawCircle(circleModel.getZoneLatlng(), circleModel.getRadius());

        }
    }

    /**
     * Great-circle distance in metres from the current fix to the zone.
     */
    private double calculateDistance(LatLng zoneLatlng) {
        LatLng currentLatlng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        return SphericalUtil.computeDistanceBetween(currentLatlng, zoneLatlng);
    }


    /**
     * Replaces the single zone circle: blue 1-pixel outline, fill 0x30FFA500, an ARGB value whose
     * alpha 0x30 is about 19% opacity.
     */
    private void drawCircle(LatLng point, int zoneRadius) {
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(point);
        circleOptions.radius(zoneRadius);
        circleOptions.strokeColor(Color.BLUE);
        circleOptions.fillColor(0x30FFA500);
        circleOptions.strokeWidth(1);
        if (circle != null) {
            circle.remove();
        }
        circle = mGoogleMap.addCircle(circleOptions);
    }

    @Override
    public void zonesWithRadiusResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            if (jsonObject.get("body") != null && !jsonObject.get("body").isJsonNull()) {
                JsonArray jsonArray = jsonObject.getAsJsonArray("body");
                loadZones(jsonArray);
            }
        }
    }

    /**
     * Only a cancellation confirmed by rideCancelled shows the cancel dialog, which also hides the
     * ride panel.
     */
    @Override
    public void cancelRideResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            if (jsonObject.get("body") != null && !jsonObject.get("body").isJsonNull()) {
                JsonObject bodyJsonObject = jsonObject.getAsJsonObject("body");
                if (bodyJsonObject.get("rideCancelled").getAsBoolean()) {
                    showRideCancelDialog(requireActivity(), getString(R.string.oops_coupon), getString(R.string.unable_ride), getString(R.string.okay));
                }
            }
        }
    }

    /**
     * The reply is only passed through the success check; nothing here depends on its content.
     */
    @Override
    public void logsResponse(JsonObject jsonObject, String type) {
        if (isAdded()) {
            DisplayUtil.isReponseSuccess(jsonObject, requireActivity());
        }
    }

    /**
     * With createLtr the rider first sees a prompt that only its own buttons can close; otherwise
     * the rental screen opens directly.
     */
    private void showLtrDialog(boolean createLtr) {
        if (createLtr) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity());

            LayoutInflater inflater = getLayoutInflater();

            View dialogView = inflater.inflate(R.layout.home_ltr_dialog, null);

            dialog.setView(dialogView);
            AlertDialog alertDialog = dialog.create();
            Button requestButton = (Button) dialogView.findViewById(R.id.btn_request);
            ImageView imageView = (ImageView) dialogView.findViewById(R.id.iv_close);
            imageView.setOnClickListener(v -> alertDialog.cancel());
            requestButton.setOnClickListener(v -> {
                alertDialog.cancel();
                ltrCreateNavigation();
            });
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        } else {
            ltrCreateNavigation();
        }
    }

    private void ltrCreateNavigation() {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        bundle.putBoolean("LTR_CREATE", true);
        DisplayUtil.navigateLTR(requireActivity());
    }

    /**
     * Any delivered or pending rental request opens the rental screen; no requests, or a failed
     * reply, goes to the prompt or straight to creation.
     */
    @Override
    public void ltrVehiclesResponse(GenericResponse response, boolean createLtr) {
        if (isAdded()) {
            if (response.isSuccess()) {
                LTRResponseModel responseModel = (LTRResponseModel) response.getData();
                boolean isLTRStatus = ((responseModel.getDeliveredRequests() != null && responseModel.getDeliveredRequests().size() > 0) || (responseModel.getPendingRequests() != null && responseModel.getPendingRequests().size() > 0));
                if (isLTRStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", 0);
                    DisplayUtil.navigateLTR(requireActivity());
                } else {
                    showLtrDialog(createLtr);
                }
            } else {
                showLtrDialog(createLtr);
            }
        }
    }

    /**
     * After the paired list is cleared, the Bluetooth flow is retried with the zone check skipped.
     */
    @Override
    public void pairedListResponse(JsonObject jsonObject) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                checkBleRideStatus(true);
            }
        }
    }

    /**
     * After a reboot request a support ticket is filed, and the rider is told to wait.
     */
    @Override
    public void vehicleRebootResponse(JsonObject jsonObject) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                createTicket();
                showBleInfo(getString(R.string.contact_support), getString(R.string.ride_wait_msg), getString(R.string.okay), R.drawable.ic_customer_support, true, 7);
            }
        }
    }

    /**
     * The end tile stays disabled until the penalty box is checked. Accepting stores the penalty
     * and continues the stop over Bluetooth or the server; cancel clears it, and close leaves it
     * as it was.
     */
    private void displayZoneParkingDialog(String penaltyAmount) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.parking_outside_zone_layouy, null);
        dialog.setView(dialogView);
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        ImageView closeImageView = (ImageView) dialogView.findViewById(R.id.close);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        RelativeLayout endRideRelativeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_end_ride);
        CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.penalty_agree_checkbox);
        endRideRelativeLayout.setEnabled(false);
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> endRideRelativeLayout.setEnabled(b));
        cancelButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            this.penaltyAmount = "";
        });
        endRideRelativeLayout.setOnClickListener(v -> {
            alertDialog.dismiss();
            this.penaltyAmount = penaltyAmount;
            if (appPreferences.isBLE()) {
                checkBleRideStatus(true);
            } else {
                checkRideLocation("bikes/vehicle/op/stop", rideStatus, penaltyAmount);
            }
        });
        closeImageView.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();

    }

    /**
     * Maps a local status to its status-check path; a status without a mapping, such as
     * "ltr_start" or "INITIATED", returns "".
     */
    private String getStatusUrl(String rideStatus) {
        String baseUrl = "";
        switch (rideStatus) {
            case "ride_start":
            case "ride_resume":
                baseUrl = "bikes/vehicle/op/isRideStarted/";
                break;
            case "ltr_stop":
            case "ride_end":
                baseUrl = "bikes/vehicle/op/isRideEnded/";
                break;
            case "ride_pause":
                baseUrl = "bikes/vehicle/op/isRidePaused/";
                break;
        }
        return baseUrl;
    }

    /**
     * Updates pause with the screen and resume in onResume or onStart.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    /**
     * Stops the 5-minute vehicle-info poll and disconnects the location client; onStart reconnects
     * it, and the status poll is not touched here.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelScheduler();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }


    /**
     * A mock fix shows its dialog once. Only the first fix recenters the map, without the idle
     * zone search; later fixes just replace currentLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (!isMockLocation) {
            if (location.isFromMockProvider()) {
                isMockLocation = true;
                DisplayUtil.showMockDialog(requireActivity());
            }
        }
        if (currentLocation == null) {
            refreshMap(location, false);
        }
        currentLocation = location;
    }

    /**
     * The first animation (zoom 18) is cut short by the second, so the camera ends at zoom 17 with
     * a 40° tilt. With isCamera, each time the camera stops over the loaded boundary, zones near
     * the centre are requested; outside it or with no boundary, nothing is requested.
     */
    private void refreshMap(Location location, boolean isCamera) {
        if (mGoogleMap == null) return;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18f));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the center of the map to location user
                .zoom(17)                   // Sets the zoom
                .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                .build();                   // Creates a CameraPosition from the builder
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        if (isCamera) {
            mGoogleMap.setOnCameraIdleListener(() -> {
                LatLng pos = mGoogleMap.getCameraPosition().target;
                boolean isInPolygon = liesOnPolygon(polygonsInLayer, pos);
                if (isInPolygon) {
                    getZonesWithRadius(String.valueOf(pos.latitude), String.valueOf(pos.longitude));
                }
            });
        } else {
            mGoogleMap.setOnCameraIdleListener(null);
        }
    }

    /**
     * All three of camera, fine location and coarse location must be granted.
     */
    private boolean checkPermission() {
        return ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED));

    }

    private void requestPermission() {

        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);

    }

    /**
     * Only the first result, camera, is checked before loading the map. When all three stay
     * denied, a dialog offers to ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    loadMap(rootView);
                    if (!isRideExist) {
                        if (kycJsonObject != null) {
                            if (DisplayUtil.isLocationPermissionEnable(requireActivity())) {
                                getZones(currentLocation);
                            }
                        }
                    }
                } else {

                    Toast.makeText(requireActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            showMessageOKCancel(
                                    "You need to allow access permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermission();
                                            }
                                        }
                                    });
                        }
                    }
                }


                break;
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create();
        alertDialog.show();
    }

    /**
     * A zone id takes precedence over bike info; either way the bike screen opens with request
     * code 50.
     */
    private void loadBikes(String uid, String name, String bikeInfo, String count) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(uid)) {
            bundle.putString("ZONE_ID", uid);
            bundle.putString("ZONE_NAME", name);
            bundle.putString("ZONE_COUNT", count);
        } else if (!TextUtils.isEmpty(bikeInfo)) {
            bundle.putString("BIKE_INFO", bikeInfo);
        }
        BikeActivity.start(requireActivity(), bundle, 50);
    }

    /**
     * Flattens polygons from all containers, depth first, each container's own placemarks before
     * its nested ones. That order decides which polygon the boundary check treats as first.
     */
    private List<KmlPolygon> getPolygons(Iterable<KmlContainer> KmlContainers) {

        List<KmlPolygon> polygons = new ArrayList<>();

        if (KmlContainers == null) {
            return polygons;
        }

        for (KmlContainer container : KmlContainers) {
            List<KmlPolygon> polygons1 = getPolygons(container);
            polygons.addAll(polygons1);
        }
        return polygons;
    }

    /**
     * Only polygon geometry is kept; points and lines in placemarks are skipped.
     */
    private List<KmlPolygon> getPolygons(KmlContainer container) {
        List<KmlPolygon> coordinates = new ArrayList<>();
        if (container == null) {
            return coordinates;
        }
        Iterable<KmlPlacemark> placemarks = container.getPlacemarks();
        if (placemarks != null) {
            for (KmlPlacemark placemark : placemarks) {
                if (placemark.getGeometry() instanceof KmlPolygon) {
                    coordinates.add((KmlPolygon) placemark.getGeometry());
                }
            }
        }
        if (container.hasContainers()) {
            List<KmlPolygon> polygons = getPolygons(container.getContainers());
            coordinates.addAll(polygons);
        }
        return coordinates;
    }

    /**
     * Closes any spinner and stops the vehicle-info poll before releasing the injected component.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        cancelScheduler();
        ((EbikeApp) requireActivity().getApplication()).releaseHomeActivityComponent();
    }

    /**
     * Moves the map's my-location button to the top right corner of the map.
     */
    public void allignMapLocation(View mapView) {
        // Finds the map's internal location button by its tag; if the lookup fails, the exception
        // is logged and the layout stays as it was.
        try {
            Log.d(TAG, "moveCompassButton()");
            View target = mapView.findViewWithTag("GoogleMapMyLocationButton");
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE; the margins are raw pixels, 150 from the top and 16 from
            // the right.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            layoutParams.setMargins(0, 150, 16, 0);
            target.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Log.e(TAG, "moveCompassButton() - failed: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Parses a KML stream into a layer off the main thread and adds it to the map on the main
     * thread.
     */
    private class LoadLocalKmlFile extends AsyncTask<String, Void, KmlLayer> {

        private InputStream stream;

        LoadLocalKmlFile(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Builds the layer with the current map; on a parse or read error it returns null, which
         * addKmlToMap ignores, and the stream is closed in every case.
         */
        @Override
        protected KmlLayer doInBackground(String... params) {
            KmlLayer layer = null;
            try {
                layer = new KmlLayer(mGoogleMap, stream, getActivity().getApplicationContext());
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return layer;
        }

        @Override
        protected void onPostExecute(KmlLayer layer) {
            addKmlToMap(layer);
        }

    }
}
