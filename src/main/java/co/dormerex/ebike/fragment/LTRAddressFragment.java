/*
 * Lets the user pick one of their saved addresses and see it on a map before going on.
 * onViewCreated wires the clicks, asks for the map asynchronously and asks the presenter for the
 * address list. showAddressList then builds one chip per address, or opens LTRMapActivity when
 * there are none. A chip click stores its model in addressModel and, when the map is ready and the
 * model has coordinates, loadMarker moves the camera and the one shared marker. onMapReady does
 * the same for a chip picked before the map arrived, and the location button hands the chosen
 * address to LTRActivity.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.adapters.MarkerInfoAdapter;
import co.dormerex.ebike.contracts.LTRAddressFragmentContract;
import co.dormerex.ebike.models.AddressModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public class LTRAddressFragment extends BaseFragment<LTRAddressFragmentContract.Actions> implements LTRAddressFragmentContract.Views, View.OnClickListener, OnMapReadyCallback {

    @BindView(R.id.tv_add_addr)
    TextView addAddressView;

    @BindView(R.id.btn_loc)
    Button locationButton;
    @BindView(R.id.cg_address)
    ChipGroup addressGroup;
    @BindView(R.id.tv_view_addr)
    TextView addressView;
    private GoogleMap mGoogleMap;
    private SupportMapFragment mapFragment;
    /**
     * Address of the last clicked chip. It stays null until a chip is clicked, and while it is
     * null the location button only shows a toast.
     */
    private AddressModel addressModel;
    /**
     * The single marker reused across selections. It is set back to null whenever the map is
     * cleared, so that loadMarker adds a fresh marker instead of moving a removed one.
     */
    private Marker locMarker;
    private List<AddressModel> addressModelList;
    private boolean isSavedState = false;

    public static LTRAddressFragment getInstance() {
        return new LTRAddressFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getLTRActivityComponent().inject(LTRAddressFragment.this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ltr_address_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        addAddressView.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.summery_map);
        mapFragment.getMapAsync(this);
        // The presenter is attached before getAddressList is called, so its reply through
        // showAddressList has a view to reach.
        mActions.onViewAttached(this);
        mActions.getAddressList();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((LTRActivity) getActivity()).displayBack(true);
        ((LTRActivity) getActivity()).hideToolbar(false);
        ((LTRActivity) getActivity()).actionBarTitle(getString(R.string.deliver_loc));
        ((LTRActivity) getActivity()).actionBarColor(R.color.colorWhite);
    }


    @Override
    public void errorCallback(Throwable cause) {
        DisplayUtil.displayError(requireActivity());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_loc:
                if (addressModel == null) {
                    DisplayUtil.showInfoToast(requireActivity(), getString(R.string.select_address));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", 1);
                    // Empty coordinates are sent as "0": a model with lat "" and lng "77.5" gives
                    // lat "0" and lng "77.5".
                    bundle.putString("lat", TextUtils.isEmpty(addressModel.getLat()) ? "0" : addressModel.getLat());
                    bundle.putString("lng", TextUtils.isEmpty(addressModel.getLng()) ? "0" : addressModel.getLng());
                    bundle.putString("address", addressModel.getAddress());
                    LTRActivity.start(requireActivity(), bundle);
                }
                break;
            case R.id.tv_add_addr:
                Bundle bundle = new Bundle();
                // These are the same extras showAddressList sends when the list is empty.
                bundle.putBoolean("is_map", true);
                LTRMapActivity.start(requireActivity(), bundle);
                break;
        }
    }

    private void addChips() {
        for (AddressModel model : addressModelList) {
            Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
            chip.setText(model.getAddressType());
            chip.setTag(model);
            chip.setCheckedIconVisible(false);
            // Each listener captures its own model, so a click selects that address whatever chip
            // was chosen before.
            chip.setOnClickListener((v) -> {
                addressModel = model;
                // With the map ready and both lat and lng non-empty, the pin moves. Otherwise only
                // the address text changes and any pin is removed.
                if (mGoogleMap != null && !TextUtils.isEmpty(model.getLat()) && !TextUtils.isEmpty(model.getLng())) {
                    loadMarker(model.getLat(), model.getLng(), model);
                } else {
                    // clear() removes every marker, so the old reference is dropped here to keep
                    // loadMarker from reusing it.
                    locMarker = null;
                    addressView.setText(model.getAddress());
                    if (mGoogleMap != null)
                        mGoogleMap.clear();
                }
            });
            // indexOf compares with equals, so the first model and any later model equal to it get
            // the automatic click. performClick runs the listener above, so the first address is
            // selected and shown without user input.
            if (addressModelList.indexOf(model) == 0) {
                chip.performClick();
                chip.setChecked(true);
            }

            addressGroup.addView(chip);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.setMyLocationEnabled(false);
        googleMap.setMinZoomPreference(12f);
        googleMap.setInfoWindowAdapter(new MarkerInfoAdapter(requireActivity(), true));
        // Tapping anywhere on the map reopens the info window of the current pin, if there is one.
        googleMap.setOnMapClickListener(point -> {
            if (locMarker != null)
                locMarker.showInfoWindow();
        });
        // A chip picked before the map was ready gets its marker now.
        if (addressModel != null && !TextUtils.isEmpty(addressModel.getLat()) && !TextUtils.isEmpty(addressModel.getLng()))
            loadMarker(addressModel.getLat(), addressModel.getLng(), addressModel);

    }

    private void loadMarker(String lat, String lng, AddressModel addressModel) {
        // Both strings must parse as doubles, and callers only check that they are non-empty.
        LatLng currentLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(currentLatLng)
                .zoom(17)
                .tilt(40)
                .build();

        // This second animation follows the first at once, targeting the same point at zoom 17
        // with a 40 degree tilt.
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        // Only one pin ever exists: later selections move it rather than adding more.
        if (locMarker != null) {
            locMarker.setPosition(currentLatLng);
        } else {
            locMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .draggable(true)

                    .position(currentLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.selected_location_pin)));
        }
        locMarker.showInfoWindow();
        addressView.setText(addressModel.getAddress());
    }

    @Override
    public void showAddressList(GenericResponse response) {
        // The reply can arrive after the fragment is detached, and then requireActivity would
        // throw, so it is dropped.
        if (isAdded()) {
            if (response.isSuccess()) {
                addressModelList = (List<AddressModel>) response.getData();
                // The list is shared through the Common singleton before it is checked, so a null
                // or empty list is shared too.
                Common.getInstance().setSavedList(addressModelList);
                if (addressModelList != null && addressModelList.size() > 0) {
                    addChips();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_map", true);
                    LTRMapActivity.start(requireActivity(), bundle);
                }
            } else {
                DisplayUtil.showGenericError(requireActivity(), response);
            }
        }
    }
}
