/*
 * Ride history host. It injects actions from the application's rides component, makes the toolbar
 * the action bar with a back click, and adds MyRidesFragment. actionBarTitle and displayBack are
 * exposed for changing that toolbar.
 */
package co.dormerex.ebike.activity;

import android.os.Bundle;
import android.view.View;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.MyRidesActivityContract;
import co.dormerex.ebike.databinding.ActivityRidesBinding;
import co.dormerex.ebike.fragment.MyRidesFragment;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * Ride history. MyRidesFragment fills auth_container_rides and opens the ride summary itself.
 */
public class MyRidesActivity extends BaseActivity<MyRidesActivityContract.Actions> implements MyRidesActivityContract.Views {

    private ActivityRidesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getRidesActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityRidesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbarMain);
        binding.toolbar.ivToolbar.setOnClickListener(v -> onBackPressed());
        // No launch bundle is read, so the fragment starts with no arguments, in the rides
        // layout's own container.
        FragmentUtil.addFragment(getSupportFragmentManager(), MyRidesFragment.getInstance(), R.id.auth_container_rides, false, null, null);
    }

    public void actionBarTitle(String title) {
        binding.toolbar.tvToolbarTitle.setText(title);
    }

    public void displayBack() {
        // This only ever shows the back arrow; nothing in this class hides it again.
        binding.toolbar.ivToolbar.setVisibility(View.VISIBLE);
    }
}
