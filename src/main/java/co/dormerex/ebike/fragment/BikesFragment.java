/*
 * Lists the vehicles in one zone and lets the user pick one by QR scan. On the first onStart, the
 * zone name, count and id are read from the arguments to set the title, and the injected presenter
 * is asked for bikes. bikesResponse then fills the adapter or shows the empty layout. A scan
 * result from ScannerActivity goes to the presenter together with the current or fallback
 * location, and bikeDetailsResponse opens BikeDetailsFragment with the bike JSON. The fragment
 * registers itself as the shared Common data listener, and dataInfoListener returns the chosen
 * object to whoever started the host activity, then finishes that activity.
 */
package co.dormerex.ebike.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.BikeActivity;
import co.dormerex.ebike.activity.ScannerActivity;
import co.dormerex.ebike.adapters.BikesListAdapter;
import co.dormerex.ebike.contracts.BikesFragmentContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class BikesFragment extends BaseFragment<BikesFragmentContract.Actions> implements
        BikesFragmentContract.Views,
        CallBackDataListener {

    /**
     * Bound and wired to refreshBikes by the generated binding; emptyLayout below is only bound.
     */
    @BindView(R.id.refresh_iv)
    ImageView refresh_iv;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private BikesListAdapter bikesListAdapter;
    /**
     * Looked up by hand in onViewCreated rather than bound, so it stays null until the first setup
     * runs.
     */
    private RecyclerView bikesRecycleView;
    /**
     * Separate from BaseFragment's private flag. Set on the first onStart, it makes the view setup
     * and the initial request run only once per instance.
     */
    private boolean isSavedState = false;
    private Bundle bundle;

    /**
     * This static field hides the base class's instance TAG inside this class; both hold
     * "BikesFragment".
     */
    public static final String TAG = "BikesFragment";

    public static BikesFragment getInstance() {
        return new BikesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getActivity() is non-null because onCreate follows onAttach; injection fills mActions
        // before any later callback uses it.
        EbikeApp ebikeApp = (EbikeApp) getActivity().getApplication();
        ebikeApp.getBikeActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_bikes_layout,inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once started, the view comes back from BaseFragment's cached rootView, so the recycler
        // and adapter already exist and setup is skipped.
        if (isSavedState)
            return;
        bikesRecycleView = view.findViewById(R.id.bikes_list_rv);
        bikesRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        bikesListAdapter = new BikesListAdapter(new ArrayList<>(),requireActivity(),BikesFragment.this);
        bikesRecycleView.setAdapter(bikesListAdapter);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isSavedState) {

            isSavedState = true;
            // The arguments must be set by the creator; ZONE_NAME, ZONE_COUNT and ZONE_ID are read
            // from them, here and in refreshBikes.
            bundle = getArguments();
            ((BikeActivity)requireActivity()).displayBack();
            // The title appends the count in parentheses only when one is present: name "Central"
            // with count "5" gives "Central(5)", and an empty count gives "Central".
            String zoneCount = bundle.getString("ZONE_COUNT");
            ((BikeActivity)requireActivity()).actionBarTitle((bundle.getString("ZONE_NAME") + (TextUtils.isEmpty(zoneCount) ? "" :  "(" + zoneCount + ")")).trim());
            // Only the first start requests bikes; the reply arrives in bikesResponse.
            mActions.requestBikes(bundle.getString("ZONE_ID"));
        }
        // This runs on every start, not only the first, so the shared listener points back here
        // after another screen has replaced it.
        Common.getInstance().setDataListener(BikesFragment.this);
    }

    @OnClick(R.id.scan_iv)
    public void openScan() {
        // Request code 20 is the value onActivityResult matches to recognise a scanner result.
        startActivityForResult(new Intent(requireActivity(), ScannerActivity.class), 20);
    }

    @OnClick(R.id.refresh_iv)
    public void refreshBikes() {
        // Reuses the bundle saved in onStart, so refreshing before the first start would find it
        // null.
        mActions.requestBikes(bundle.getString("ZONE_ID"));
    }

    /**
     * Forwards the vehicle id and QR code to the presenter; the outcome is shown in
     * hooterResponse.
     */
    public void callHooter(String vid, String qrcode) {
        mActions.requestHooter(vid,qrcode);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(getActivity());
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the host's application releases the bike component that
        // onCreate injected from.
        super.onDestroy();
        ((EbikeApp) getActivity().getApplication()).releaseBikeActivityComponent();
    }

    @Override
    public void bikesResponse(GenericResponse genericResponse) {
        // A null or failed response shows a generic error and leaves the list unchanged.
        if (genericResponse == null || !genericResponse.isSuccess()){
            DisplayUtil.showGenericError(requireActivity(),genericResponse);
            return;
        }
        List<JsonObject> jsonObjects = (List<JsonObject>) genericResponse.getData();
        // A null or empty list hides the recycler and shows the empty layout with the no-vehicles
        // message; otherwise the list is shown and the empty layout hidden.
        if ((jsonObjects == null || jsonObjects.isEmpty())){
            bikesRecycleView.setVisibility(View.GONE);
            DisplayUtil.updateEmptyLayout(emptyLayout, getString(R.string.no_vehicles), R.drawable.ic_no_vehicles);
        } else {
            bikesRecycleView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        // Null is replaced by an empty list, so the adapter always receives a non-null collection.
        bikesListAdapter.addAll(jsonObjects == null ? new ArrayList<>() : jsonObjects);
    }

    @Override
    public void hooterResponse(JsonObject jsonObject) {
        DisplayUtil.isReponseSuccess(jsonObject,requireActivity());
    }

    @Override
    public void bikeDetailsResponse(JsonObject jsonObject) {
        // A fresh local bundle, not the zone arguments, carries the bike JSON to
        // BikeDetailsFragment as the BIKE_INFO string.
        Bundle bundle = new Bundle();
        bundle.putString("BIKE_INFO",jsonObject.toString());
        Fragment fragment = BikeDetailsFragment.getInstance();
        fragment.setArguments(bundle);
        FragmentUtil.replaceFragment(getActivity().getSupportFragmentManager(),fragment,R.id.auth_container,true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 20://Scanner
                // Only a successful scan continues; the scanner returns the QR code in the
                // "result" extra.
                if (resultCode == Activity.RESULT_OK ){
                    String qrCode = data.getStringExtra("result");
                    loadBikeDetails(qrCode);
                }
                break;
            default:
                break;

        }
    }

    private void loadBikeDetails(String qrCode) {
        Location location = ((BikeActivity)requireActivity()).getCurrentLocation();
        // Fixed fallback coordinates, sent only when the host has no current location.
        String latitude = "17.434994199695158";
        String longitude = "78.3876932412386";
        if (location != null){
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        mActions.requestBikeDetails(latitude,longitude,qrCode);

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void dataInfoListener(Object dataObject, String from) {
        // Ignores a null object or a host that is already finishing, so finish is not called
        // twice.
        if (dataObject == null || requireActivity().isFinishing())
            return;

        Intent intent = new Intent();
        // dataObject must be a JsonObject. It is serialised into the "data" extra and returned
        // with RESULT_OK to the host's caller; the from argument is not used.
        intent.putExtra("data",((JsonObject)dataObject).toString());
        requireActivity().setResult(Activity.RESULT_OK,intent);
        requireActivity().finish();
    }
}
