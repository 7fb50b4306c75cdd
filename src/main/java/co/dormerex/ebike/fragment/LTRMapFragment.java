/*
 * Shows a map screen whose behaviour is picked by keys in the fragment arguments. With "is_map",
 * the user positions a pin by panning the map, the centre is turned into an address, and the
 * address can be labelled and saved before moving on. With "is_kml", ride-type chips and a city
 * spinner choose a boundary record, whose KML file is downloaded once, cached in a private
 * directory and drawn as a map layer. Otherwise a vehicle marker is placed from the
 * "vehicleLat"/"vehicleLng" strings. Fused location fixes arrive through a GoogleApiClient
 * connected in onViewCreated and onStart, paused in onPause and disconnected in onStop. Results
 * from mActions come back through saveKMLFile, boundaryVersions, cityResponse and
 * tagAddressResponse, and the shared tag field carries either the ride type or the address label.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.adapters.CityDropdownAdapter;
import co.dormerex.ebike.adapters.MarkerInfoAdapter;
import co.dormerex.ebike.contracts.LTRMapFragmentContract;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.models.AddressModel;
import co.dormerex.ebike.models.BoundaryVersionModel;
import co.dormerex.ebike.models.DropDownModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.Constants;
import co.dormerex.ebike.util.DisplayUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Registers this one instance as the contract's view callbacks, the map-ready callback, the
 * location listener and the client connection callbacks, so all asynchronous results land on the
 * fields below.
 */
public class LTRMapFragment extends BaseFragment<LTRMapFragmentContract.Actions> implements LTRMapFragmentContract.Views,
        View.OnClickListener, OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Returns a new instance with no arguments, so the caller must set an arguments Bundle before
     * the fragment is shown, because onViewCreated, onMapReady and onLocationChanged read keys
     * from it.
     */
    public static LTRMapFragment getInstance() {
        return new LTRMapFragment();
    }

    /**
     * Extra address detail typed by the user, appended on a new line after the geocoded address
     * when saving or continuing.
     */
    @BindView(R.id.ed_input_address)
    EditText inputAddressEditText;
    @BindView(R.id.iv_back)
    ImageView backImageView;
    @BindView(R.id.btn_continue)
    Button locationButton;
    @BindView(R.id.ll_loc_layout)
    LinearLayout locationLayout;
    /**
     * Holds the geocoded address text, and its view tag holds the same point as a "lat,lng"
     * string.
     */
    @BindView(R.id.ed_loc_address)
    EditText locAddressEditText;
    @BindView(R.id.ll_addr_layout)
    LinearLayout addressLinearLayout;
    @BindView(R.id.tv_loc_error)
    TextView locErrorTextView;
    @BindView(R.id.cg_ride_type)
    ChipGroup rideTypeGroup;
    @BindView(R.id.ll_city_layout)
    LinearLayout cityLayout;
    @BindView(R.id.city_spinner)
    Spinner citySpinner;

    /**
     * Update interval of 10 000 ms (10 s) with a fastest interval of 5 000 ms (5 s), applied to
     * the request built in onViewCreated.
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    /**
     * The fragment arguments, whose keys ("is_map", "is_kml", "vehicleLat") select the mode across
     * onViewCreated, onMapReady and onLocationChanged.
     */
    private Bundle bundle;
    /**
     * Used for two things: the ride type filtering boundary records in KML mode, and the chosen
     * address label in the save dialog; an empty value means none is chosen.
     */
    private String tag;
    /**
     * Set the first time onViewCreated runs, so the setup there runs at most once for this
     * instance.
     */
    private boolean isSavedState = false;
    /**
     * Stays null until the first usable location fix in map or vehicle mode; once set,
     * onLocationChanged ignores every later fix.
     */
    private Marker locMarker;
    private AppConfigHelper appConfigHelper;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private GoogleMap mGoogleMap;
    /**
     * The KML layer currently drawn and its polygons; both are reset when a new city or ride type
     * is chosen so only one boundary layer is on the map.
     */
    private KmlLayer kmlLayer;
    private List<KmlPolygon> polygonsInLayer;
    /**
     * All boundary records from AppConfigHelper, loaded only in KML mode and used both for city
     * names and for matching a city and ride type.
     */
    private List<BoundaryModel> boundaryModelList;
    /**
     * Ride type to spinner items, filled by cityResponse and read when a ride chip is tapped.
     */
    private Map<String, List<DropDownModel>> rideMap;
    /**
     * The boundary record last matched by loadKMLContent; saveKMLFile names the downloaded file
     * after it and stores the file path on it.
     */
    private BoundaryModel boundaryModel;
    private CityDropdownAdapter dropdownAdapter;
    /**
     * Volley queue created on first use in getGeocodeAddress and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getLTRMapActivityComponent().inject(this);
        // Injection on the line above runs before this call, so injected fields are already set
        // when the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Delegates to the BaseFragment overload that inflates the given layout.
        return onCreateView(R.layout.fragment_ltr_map_layout, inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early on any later call so listeners, the location client and the KML setup are
        // not created a second time.
        if (isSavedState) return;
        isSavedState = true;
        this.bundle = getArguments();
        backImageView.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        // Created here because the chip listeners and cityResponse read and fill it.
        rideMap = new HashMap<>();
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frag_map)).getMapAsync(this);
        // When permission is missing, only a request is made and mGoogleApiClient stays null, so
        // onStart, onPause and onStop skip it and this instance gets no location fixes.
        if (DisplayUtil.isLocationPermissionEnable(requireActivity())) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(INTERVAL);
            mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            mGoogleApiClient = new GoogleApiClient.Builder(requireActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            // Once connected, onConnected calls startLocationUpdates, which delivers fixes to
            // onLocationChanged.
            mGoogleApiClient.connect();
        } else {
            DisplayUtil.requestLocationPermission(requireActivity());
        }
        // In vehicle mode the location-picking layout is hidden, since no address is chosen there.
        if (bundle.containsKey("vehicleLat")) {
            locationLayout.setVisibility(View.GONE);
        }
        // KML mode hides the address entry and error text, shows the city picker, and starts with
        // tag "RIDE", the ride type whose cities cityResponse first puts in the spinner.
        if (bundle.containsKey("is_kml")) {
            locErrorTextView.setVisibility(View.GONE);
            addressLinearLayout.setVisibility(View.GONE);
            cityLayout.setVisibility(View.VISIBLE);
            tag = "RIDE";
            appConfigHelper = new AppConfigHelper(requireActivity());
            boundaryModelList = appConfigHelper.getAllBoundaryList();
            // Collects each distinct location ref once, in order of first appearance; refs A, B, A
            // give [A, B].
            List<String> cityNamesList = new ArrayList<>();
            for (BoundaryModel boundaryModel : boundaryModelList) {
                if (!cityNamesList.contains(boundaryModel.getLocationRef())) {
                    cityNamesList.add(boundaryModel.getLocationRef());
                }
            }
            // Every city selection clears the map and the current layer first, then loads the
            // chosen city's KML, so layers of two cities never overlap.
            citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (mGoogleMap != null) {
                        mGoogleMap.clear();
                    }
                    if (kmlLayer != null) {
                        kmlLayer.removeLayerFromMap();
                    }
                    kmlLayer = null;
                    polygonsInLayer = null;
                    DropDownModel ddm = (DropDownModel) parent.getItemAtPosition(position);
                    loadKMLContent(ddm);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Starts from a list built from an empty list; real items arrive later through
            // cityResponse or a chip tap.
            dropdownAdapter = new CityDropdownAdapter(requireContext(), R.layout.dropdown_item_layout, DisplayUtil.updateDropDownList(new ArrayList<>()));
            citySpinner.setAdapter(dropdownAdapter);
            loadChips(getResources().getStringArray(R.array.ride_array), rideTypeGroup);
            // City names are requested only when at least one boundary record exists; the answer
            // comes back in cityResponse.
            if (!cityNamesList.isEmpty()) {
                mActions.getCityNames(DisplayUtil.convertListToJsonArray(cityNamesList));
            }
        }
    }

    /**
     * Matches a boundary whose location ref equals the dropdown key and whose ride type equals
     * tag, both ignoring case, and uses the first match. With no stored file path it asks mActions
     * to download the file, whose bytes reach saveKMLFile; otherwise it parses the cached file off
     * the main thread. No match leaves the map unchanged.
     */
    private void loadKMLContent(DropDownModel ddm) {
        List<BoundaryModel> flist = DisplayUtil.searchIn(boundaryModelList, model -> ddm.getKey().equalsIgnoreCase(model.getLocationRef()) &&
                tag.equalsIgnoreCase(model.getRideType()));
        if (!flist.isEmpty()) {
            boundaryModel = flist.get(0);
            if (TextUtils.isEmpty(boundaryModel.getFilePath())) {
                // The download URL is built from the record's file URL; the response is written
                // and parsed in saveKMLFile.
                mActions.downloadKMLFile(Constants.serverUrl("https://gateway.example/docs/" + boundaryModel.getFileUrl()));
            } else {
                try {
                    FileInputStream inputStream = new FileInputStream(boundaryModel.getFilePath());
                    // The stream is closed by LoadLocalKmlFile in its finally block, whether
                    // parsing succeeds or not.
                    new LoadLocalKmlFile(inputStream).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (FileNotFoundException e) {
                    // A cached path whose file is gone is only logged, so the map stays without a
                    // boundary layer.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates resume here if the client is already connected; otherwise the client reconnects
        // and onConnected starts them.
        if (this.mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        } else if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void errorCallback(Throwable t) {
        // Every failure reported through this callback shows the same generic error, whatever the
        // throwable.
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ((BaseActivity) requireActivity()).backNav();
                break;
            case R.id.btn_continue:
                // Blank or whitespace-only extra detail blocks the save dialog and shows a prompt
                // instead.
                if (TextUtils.isEmpty(inputAddressEditText.getText().toString().trim())) {
                    DisplayUtil.showInfoToast(requireActivity(), getString(R.string.enter_address));
                    return;
                }
                showSaveDialog();
                break;

        }
    }


    /**
     * Returns without requesting anything when neither fine nor coarse location permission is
     * granted; otherwise it registers this fragment as listener with the connected client and the
     * request built in onViewCreated.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);
    }

    /**
     * Unregisters this listener; onPause calls it only while the client is connected.
     */
    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient, this);
        Log.d(TAG, "Location update stopped .......................");
    }


    /**
     * Requires mGoogleMap to be set. The second animation targets the same point, ending at zoom
     * 17 with a 40 degree tilt, and the map toolbar is turned off.
     */
    private void animateCamera(LatLng latLng) {
        Log.e(TAG, "Lat ===>" + latLng.latitude + " lng===>" + latLng.longitude);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(17).tilt(40).build();
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);


    }

    /**
     * Asks the platform Geocoder for one result. On success the first address line fills the
     * field, the coordinates go into its tag and a boundary check is requested; an empty result or
     * IOException falls back to the web geocoding request.
     */
    private void getAddress(LatLng loc) {
        Geocoder geocoder = new Geocoder(requireActivity(), Locale.getDefault());
        List<Address> addresses = null;
        String address = null;
        try {
            addresses = geocoder.getFromLocation(loc.latitude, loc.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL
                locAddressEditText.setText(address);
                // Stored as "latitude,longitude", for example 12.9716 and 77.5946 give
                // "12.9716,77.5946".
                locAddressEditText.setTag(loc.latitude + "," + loc.longitude);
                // The answer arrives in boundaryVersions, which shows either the address entry or
                // the out-of-area error; only this Geocoder path requests that check.
                mActions.getBoundaryVersions(String.valueOf(loc.latitude), String.valueOf(loc.longitude));

                Log.e(TAG, "Address ===>" + address + "\t City===>" + city + "\t State===>" + state
                        + "\t Country===>" + country + "\t PostalCode===>" + postalCode + "\t KnownName===>" + knownName);
            } else {
                getGeocodeAddress(loc);
            }
        } catch (IOException e) {
            Log.e(TAG, "Unable to fetch location");
            getGeocodeAddress(loc);
        }


    }

    /**
     * Fallback when the Geocoder fails: shows a wait dialog, sends a Volley GET and hides the
     * dialog in both the success and error listeners. Only the first result's formatted_address is
     * used, and only when status is "OK"; this path does not request a boundary check.
     */
    private void getGeocodeAddress(LatLng loc) {
        showLoading(null, null, R.string.title_wait, true);
        String latlng = loc.latitude + "," + loc.longitude;
        locAddressEditText.setTag(loc.latitude + "," + loc.longitude);
        // The query carries the coordinates as latlng and the key read from the google_maps_key
        // string resource.
        String url = Constants.serverUrl("https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latlng + "&sensor=true" + "&key=" + getString(R.string.google_maps_key));

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideLoading();
                try {
                    if ("OK".equalsIgnoreCase(response.getString("status"))) {
                        JSONArray results = response.getJSONArray("results");
                        // Only the first result is read; any JSON error, including a missing
                        // result, is caught and logged below.
                        JSONObject object = results.getJSONObject(0);
                        // The response arrives asynchronously, so the bound view is checked before
                        // it is written.
                        if (locAddressEditText != null)
                            locAddressEditText.setText(object.getString("formatted_address"));
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Json Parse Exception");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                Log.e(TAG, "Unable to fetch Geocode location");
            }
        });
        // Created once and reused by later fallbacks, from the application context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /**
     * Stores the map for the other methods, turns off the compass, shows the my-location layer
     * only with permission, and in map mode installs the marker info window and re-shows it on
     * each map tap.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        if (DisplayUtil.isLocationPermissionEnable(requireActivity())) {
            googleMap.setMyLocationEnabled(true);
        } else {
            DisplayUtil.requestLocationPermission(requireActivity());
        }
        // Zoom levels below 12 are not allowed, so the user cannot zoom out past city scale.
        googleMap.setMinZoomPreference(12.0f);
        if (bundle.containsKey("is_map")) {
            googleMap.setInfoWindowAdapter(new MarkerInfoAdapter(requireActivity(), false));
            googleMap.setOnMapClickListener(latLng -> {
                if (locMarker != null) {
                    locMarker.showInfoWindow();
                }
            });

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop when the fragment pauses; onStart resumes them if the client is still
        // connected, or reconnects it.
        if (this.mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting here is what makes onStart reconnect, which in turn restarts updates
        // through onConnected.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending geocoding requests so no callback runs after the fragment is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


    /**
     * Acts on a fix only while locMarker is null. Map mode is tested before KML mode, so when both
     * keys are present map mode wins. In map mode the camera moves to the fix and a pin is dropped
     * there; in KML mode updates stop after the camera move; otherwise a vehicle marker is added.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (locMarker == null) {
            LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
            animateCamera(loc);
            if (bundle.containsKey("is_map")) {
                locMarker = mGoogleMap.addMarker(new MarkerOptions().draggable(true).position(loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.selected_location_pin)));
                locMarker.showInfoWindow();
                locationLayout.setVisibility(View.VISIBLE);
                // Fills the address field for the first fix; later addresses come from
                // updateMarker when the camera stops.
                getAddress(loc);
                // Posts updateMarker on the main thread 1000 ms later, so the camera listeners are
                // attached only after that delay.
                new Handler(Looper.getMainLooper()).postDelayed(this::updateMarker, 1000);
            } else if (bundle.containsKey("is_kml")) {
                stopLocationUpdates();
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.disconnect();
                }
            } else {
                // Reached when neither "is_map" nor "is_kml" is present; the two strings must
                // parse as doubles, else Double.parseDouble throws (NullPointerException when a
                // key is missing).
                LatLng desLatlng = new LatLng(Double.parseDouble(bundle.getString("vehicleLat")), Double.parseDouble(bundle.getString("vehicleLng")));
                locMarker = mGoogleMap.addMarker(new MarkerOptions().position(desLatlng).icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_map_rider)));
            }
        }
    }

    /**
     * Builds the label dialog. Cancel moves on without saving; Save needs a label that is not
     * already used and then sends tagAddress; the close icon clears the label and dismisses. The
     * dialog is not closed by touches outside it.
     */
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.addr_save_dialog, null);
        builder.setView(view);
        ChipGroup chipGroup = view.findViewById(R.id.cg_address);
        EditText editText = view.findViewById(R.id.ed_loc_tag);
        Button button = view.findViewById(R.id.btn_cancel);
        Button btn_save = view.findViewById(R.id.btn_save);
        AlertDialog dialog = builder.create();
        addChips(chipGroup, getResources().getStringArray(R.array.addr_array), editText);
        dialog.setCanceledOnTouchOutside(false);
        ImageView imageView = view.findViewById(R.id.close);
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    loadNextScreen();
                    break;
                case R.id.btn_save:
                    // A label must come from either a chip (tag) or the custom text field.
                    if (TextUtils.isEmpty(tag) && TextUtils.isEmpty(editText.getText().toString())) {
                        DisplayUtil.showInfoToast(requireActivity(), getString(R.string.mandit_msg));
                    } else {
                        // A chosen chip wins over typed text; the custom field only matters after
                        // the "other" chip cleared tag.
                        tag = TextUtils.isEmpty(tag) ? editText.getText().toString() : tag;
                        List<AddressModel> addressModels = Common.getInstance().getSavedList();
                        if (addressModels != null && addressModels.size() > 0) {
                            // Duplicate check trims and ignores case, so "Home " is rejected when
                            // "home" is already saved; tag is then reset so the user must choose
                            // again.
                            List<AddressModel> list = DisplayUtil.searchIn(addressModels, model -> tag.trim().equalsIgnoreCase(model.getAddressType()));
                            if (!list.isEmpty()) {
                                DisplayUtil.showInfoToast(requireActivity(), String.format(getString(R.string.tag_address_msg), tag.trim()));
                                tag = "";
                                return;
                            }
                        }

                        // The dialog closes before the request; if locMarker is null no request is
                        // sent and nothing follows.
                        dialog.cancel();
                        JsonObject jsonObject = new JsonObject();
                        // Sent address is the geocoded line, a newline, then the trimmed extra
                        // detail.
                        jsonObject.addProperty("address", locAddressEditText.getText().toString() + "\n" + inputAddressEditText.getText().toString().trim());
                        jsonObject.addProperty("type", tag);
                        if (locMarker != null) {
                            LatLng latLng = locMarker.getPosition();
                            jsonObject.addProperty("lat", String.valueOf(latLng.latitude));
                            jsonObject.addProperty("lng", String.valueOf(latLng.longitude));
                            // The server answer reaches tagAddressResponse, which opens the next
                            // screen on success.
                            mActions.tagAddress(jsonObject);
                        }
                    }
                    break;
                case R.id.close:
                    tag = "";
                    dialog.cancel();
                    break;
            }
        };
        button.setOnClickListener(listener);
        btn_save.setOnClickListener(listener);
        imageView.setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Adds one chip per label. Tapping the "other" chip, compared ignoring case, clears tag and
     * shows the custom text field; any other chip sets tag to its text and hides the field.
     */
    private void addChips(ChipGroup chipGroup, String[] addrArray, EditText editText) {
        for (String type : addrArray) {
            Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
            chip.setText(type);
            chip.setTag(type);
            chip.setCheckedIconVisible(false);
            chip.setOnClickListener(view -> {
                tag = getString(R.string.other).equalsIgnoreCase(chip.getText().toString()) ? "" : chip.getText().toString();
                editText.setVisibility(getString(R.string.other).equalsIgnoreCase(chip.getText().toString()) ? View.VISIBLE : View.GONE);
            });
            chipGroup.addView(chip);
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, then wraps that bitmap as
     * a marker icon.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * While the camera moves, the pin follows the screen centre without any lookup; only when the
     * camera stops is the centre geocoded, which also triggers the boundary check. Both listeners
     * replace any earlier ones.
     */
    private void updateMarker() {
        mGoogleMap.setOnCameraIdleListener(() -> {
            CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
            LatLng centerlatLng = cameraPosition.target;
            if (locMarker != null) {
                locMarker.setPosition(centerlatLng);
                getAddress(centerlatLng);
            }

        });
        mGoogleMap.setOnCameraMoveListener(() -> {
            CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
            LatLng centerlatLng = cameraPosition.target;
            if (locMarker != null) {
                locMarker.setPosition(centerlatLng);
            }
        });
    }

    /**
     * Starts the fixes once the client connects, whether from onViewCreated or the reconnect in
     * onStart.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e(TAG, "onConnectionSuspended: " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "Connection failed: " + connectionResult.toString());
    }

    /**
     * Reads the whole body into memory, writes it in 1024-byte chunks into the private directory,
     * stores the file path on the current boundary record and saves it through AppConfigHelper so
     * the next loadKMLContent reads the cached file, then parses it. Any exception is only logged.
     */
    @Override
    public void saveKMLFile(ResponseBody response) {
        try {
            InputStream inputStream = new ByteArrayInputStream(response.bytes());
            File file = getDirectory(getContext());
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name is locationRef_rideType_MAP.kml, e.g. "123_LTR_MAP.kml". When no boundary is
            // selected, the current time in milliseconds is used instead.
            File kmlFile = new File(file, ((boundaryModel != null) ? boundaryModel.getLocationRef() + "_" + boundaryModel.getRideType() : System.currentTimeMillis()) + "_MAP.kml");
            // try-with-resources closes the output stream even when a write fails.
            try (OutputStream outputStream = new FileOutputStream(kmlFile)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                inputStream.close();
                outputStream.flush();
            }
            Log.e(getTag(), "KMl File Path====>" + kmlFile.getName());
            if (boundaryModel != null) {
                boundaryModel.setFilePath(kmlFile.getAbsolutePath());
                // Persisting the path is what lets later selections of this city skip the
                // download.
                appConfigHelper.insertEntitySet(boundaryModel, "");
            }
            FileInputStream inputStream1 = new FileInputStream(kmlFile.getAbsolutePath());
            // The new stream is closed by LoadLocalKmlFile once parsing ends.
            new LoadLocalKmlFile(inputStream1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (FileNotFoundException e) {
            Log.e("tag", e.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }


    /**
     * Ignored once the fragment is detached. The local boundaryModel is a BoundaryVersionModel and
     * leaves the field of that name untouched. An empty city ref hides the address entry and shows
     * the error text; a non-empty one does the reverse.
     */
    @Override
    public void boundaryVersions(GenericResponse response) {
        if (isAdded()) {
            if (response.isSuccess()) {
                BoundaryVersionModel boundaryModel = (BoundaryVersionModel) response.getData();
                addressLinearLayout.setVisibility(TextUtils.isEmpty(boundaryModel.getCityRef()) ? View.GONE : View.VISIBLE);
                locErrorTextView.setVisibility(TextUtils.isEmpty(boundaryModel.getCityRef()) ? View.VISIBLE : View.GONE);
            } else {
                DisplayUtil.showGenericError(requireActivity(), response);
            }
        }
    }

    /**
     * Clears the label, then starts LTRActivity with POSITION 1, the pin's coordinates as strings
     * and the combined address; locMarker must be set, since its position is read without a check.
     */
    private void loadNextScreen() {
        tag = "";
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 1);
        LatLng latLng = locMarker.getPosition();
        bundle.putString("lat", String.valueOf(latLng.latitude));
        bundle.putString("lng", String.valueOf(latLng.longitude));
        bundle.putString("address", locAddressEditText.getText().toString() + "\n" + inputAddressEditText.getText().toString().trim());
        LTRActivity.start(requireActivity(), bundle);
    }

    @Override
    public void tagAddressResponse(JsonObject responseJsonObject) {
        // Moves on only when the tag request succeeds; failures leave the user on this screen.
        if (DisplayUtil.isReponseSuccess(responseJsonObject, requireActivity())) {
            loadNextScreen();
        }
    }

    /**
     * The constructor receives the city name first and the location ref second.
     */
    private DropDownModel updateDropDownModel(String locationRef, String cityName) {
        return new DropDownModel(cityName, locationRef);
    }

    /**
     * @param responseObject Fetching City names
     */
    @Override
    public void cityResponse(JsonObject responseObject) {
        // Skips the response when detached, unsuccessful, or when "body" is missing or JSON null.
        if (isAdded() && DisplayUtil.isReponseSuccess(responseObject, requireActivity()) && responseObject.get("body") != null &&
                !responseObject.get("body").isJsonNull()) {
            JsonArray jsonArray = responseObject.getAsJsonArray("body");
            Map<String, String> locationMap = new HashMap<>();
            for (JsonElement jsonElement : jsonArray) {
                JsonObject object = jsonElement.getAsJsonObject();
                // Maps refId to cityName; a repeated refId keeps the last name, and a ref the
                // server does not list later gives a null name.
                locationMap.put(DisplayUtil.checkJsonKey(object, "refId"), DisplayUtil.checkJsonKey(object, "cityName"));
            }
            // Groups one item per boundary record under its ride type; records (A, RIDE), (B,
            // RIDE), (A, LTR) give RIDE: [A, B] and LTR: [A]. Lists already in rideMap are
            // appended to.
            for (BoundaryModel boundaryModel1 : boundaryModelList) {
                if (rideMap.containsKey(boundaryModel1.getRideType())) {
                    List<DropDownModel> dropDownModelList = rideMap.get(boundaryModel1.getRideType());
                    dropDownModelList.add(updateDropDownModel(boundaryModel1.getLocationRef(), locationMap.get(boundaryModel1.getLocationRef())));
                    rideMap.put(boundaryModel1.getRideType(), dropDownModelList);
                } else {
                    List<DropDownModel> dropDownModelList = new ArrayList<>();
                    dropDownModelList.add(updateDropDownModel(boundaryModel1.getLocationRef(), locationMap.get(boundaryModel1.getLocationRef())));
                    rideMap.put(boundaryModel1.getRideType(), dropDownModelList);
                }
            }
            // Fills the spinner with the "RIDE" cities to match the initial tag.
            List<DropDownModel> keraMap = rideMap.get("RIDE");
            if (keraMap != null) {
                dropdownAdapter.updateItems(DisplayUtil.updateDropDownList(keraMap));
            }
        }

    }

    /**
     * Parses KML on the thread pool and always closes the stream. A parse or IO error yields null,
     * which addKmlToMap ignores; onPostExecute runs on the main thread and hands the layer on.
     */
    private class LoadLocalKmlFile extends AsyncTask<String, Void, KmlLayer> {
        private InputStream inputStream;

        LoadLocalKmlFile(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        @Override
        protected KmlLayer doInBackground(String... voids) {
            try {
                return new KmlLayer(mGoogleMap, inputStream, getActivity().getApplicationContext());
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(KmlLayer kmlLayer) {
            addKmlToMap(kmlLayer);
        }
    }

    /**
     * Keeps the layer so it can be removed later, draws it, gathers every polygon from nested
     * containers, and moves the camera to the first outer-boundary point of the first polygon. A
     * null layer changes nothing.
     */
    private void addKmlToMap(KmlLayer kmlLayer) {
        if (kmlLayer != null) {
            this.kmlLayer = kmlLayer;
            kmlLayer.addLayerToMap();
            polygonsInLayer = getPolygons(kmlLayer.getContainers());
            if (polygonsInLayer != null && !polygonsInLayer.isEmpty()) {
                List<LatLng> latLngList = polygonsInLayer.get(0).getOuterBoundaryCoordinates();
                if (latLngList != null && !latLngList.isEmpty()) {
                    Log.e(TAG, "Map Location ====>" + latLngList.get(0));
                    animateCamera(latLngList.get(0));
                }
            }

        }
    }

    /**
     * Flattens polygons from each container into one list; a null iterable gives an empty list.
     */
    @NonNull
    private List<KmlPolygon> getPolygons(Iterable<KmlContainer> containers) {
        List<KmlPolygon> polygons = new ArrayList<>();
        if (containers == null) {
            return polygons;
        }
        for (KmlContainer container : containers) {
            polygons.addAll(getPolygons(container));
        }
        return polygons;
    }

    /**
     * One chip per ride type, tagged with the upper-cased text, and only the first starts checked.
     */
    private void loadChips(String[] serviceList, ChipGroup chipGroup) {
        int i = 0;
        for (String type : serviceList) {
            Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
            chip.setText(type);
            chip.setTag(type.toUpperCase());
            chip.setCheckedIconVisible(false);
            chip.setChecked(i == 0);
            // Sets tag to the chip's ride type and shows that type's cities; a type with no cities
            // clears tag, the map and the spinner. The old layer is removed either way and the
            // first spinner item is loaded directly here, not through the spinner's selection
            // listener.
            chip.setOnClickListener(view -> {
                tag = chip.getTag().toString();
                List<DropDownModel> keraMap = rideMap.get(chip.getTag().toString());
                if (keraMap != null) {
                    dropdownAdapter.updateItems(DisplayUtil.updateDropDownList(keraMap));
                } else {
                    tag = "";
                    if (mGoogleMap != null) {
                        mGoogleMap.clear();
                    }
                    dropdownAdapter.updateItems(DisplayUtil.updateDropDownList(new ArrayList<>()));
                }
                if (kmlLayer != null) {
                    kmlLayer.removeLayerFromMap();
                    kmlLayer = null;
                }
                citySpinner.setSelection(0);
                DropDownModel ddm = (DropDownModel) citySpinner.getSelectedItem();
                // An item with a null or empty key loads nothing.
                if (ddm != null && !TextUtils.isEmpty(ddm.getKey())) {
                    loadKMLContent(ddm);
                }
            });
            chipGroup.addView(chip);
            i++;
        }
    }

    /**
     * Collects polygon geometries of the container's own placemarks first, then those of nested
     * containers through the Iterable overload, giving a depth-first order; other geometry types
     * are skipped and a null container gives an empty list.
     */
    private List<KmlPolygon> getPolygons(KmlContainer container) {
        List<KmlPolygon> polygons = new ArrayList<>();
        if (container == null) {
            return polygons;
        }
        Iterable<KmlPlacemark> placemarks = container.getPlacemarks();
        if (placemarks != null) {
            for (KmlPlacemark placemark : placemarks) {
                if (placemark.getGeometry() instanceof KmlPolygon) {
                    polygons.add((KmlPolygon) placemark.getGeometry());
                }
            }
        }
        if (container.hasContainers()) {
            polygons.addAll(getPolygons(container.getContainers()));
        }
        return polygons;
    }

    /**
     * Returns the app-private directory named after the app_name string resource plus "_Files",
     * used as the KML cache.
     */
    private File getDirectory(Context context) {
        ContextWrapper wrapper = new ContextWrapper(context);
        return wrapper.getDir(context.getResources().getString(R.string.app_name) + "_Files", Context.MODE_PRIVATE);

    }
}
