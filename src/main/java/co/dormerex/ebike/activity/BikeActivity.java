/*
 * Hosts a single fragment picked by the launch bundle, under a toolbar that the fragment sets
 * through actionBarTitle and displayBack. Its Dagger component comes from the application in
 * onCreate and is released in onDestroy. getCurrentLocation gives fragments the location kept in
 * the inherited currentInfoLocation field.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.BikeActivityContract;
import co.dormerex.ebike.databinding.ActivityAuthNewBinding;
import co.dormerex.ebike.fragment.BikeDetailsFragment;
import co.dormerex.ebike.fragment.BikesFragment;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * Shows a zone's bikes ("ZONE_ID") or one scanned bike ("BIKE_INFO"). The fragments set the
 * result (the started bike under "data") and finish, so the caller's request code answers.
 */
public class BikeActivity extends BaseActivity<BikeActivityContract.Actions> implements BikeActivityContract.Views {

    private ActivityAuthNewBinding binding;

    /**
     * The caller's bundle travels under the "bundle" extra, and requestCode lets the caller match
     * the result in onActivityResult.
     */
    public static void start(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, BikeActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Injection runs before super.onCreate, so injected members are set before the base class's
     * setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getBikeActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityAuthNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbarMain);
        binding.toolbar.ivToolbar.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Any bundle without ZONE_ID, such as one carrying BIKE_INFO, opens the details screen.
        // The bundle becomes the fragment's arguments.
        Fragment fragment = bundle.containsKey("ZONE_ID") ? BikesFragment.getInstance() : BikeDetailsFragment.getInstance();
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
        // BikesFragment asks for the current location when it looks a scanned bike up.
        createLocationRequest();
    }

    public void actionBarTitle(String title) {
        binding.toolbar.tvToolbarTitle.setText(title);
    }

    public void displayBack() {
        binding.toolbar.ivToolbar.setVisibility(View.VISIBLE);
    }

    public Location getCurrentLocation() {
        return currentInfoLocation;
    }

    /**
     * Releasing the component here means the next BikeActivity is injected from a new component.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((EbikeApp) getApplication()).releaseBikeActivityComponent();
    }
}
