/*
 * Shows the long-term rental map full screen. After injecting actions from the application's map
 * component, it reuses the auth layout, hides its toolbar and adds LTRMapFragment with the launch
 * bundle as arguments. It is started without a result, and onDestroy releases the component.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRMapActivityContract;
import co.dormerex.ebike.databinding.ActivityAuthNewBinding;
import co.dormerex.ebike.fragment.LTRMapFragment;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * Hosts LTRMapFragment with the launch bundle ("is_kml", "is_map" or "vehicleLat"/"vehicleLng").
 * The fragment has its own header, so the toolbar stays hidden.
 */
public class LTRMapActivity extends BaseActivity<LTRMapActivityContract.Actions> implements LTRMapActivityContract.Views {

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, LTRMapActivity.class);
        intent.putExtra("bundle", bundle);
        // This is a plain startActivity call, so unlike LTRActivity nothing is returned to the
        // caller.
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getLTRMapActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        ActivityAuthNewBinding binding = ActivityAuthNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getRoot().setVisibility(View.GONE);
        Fragment fragment = LTRMapFragment.getInstance();
        // The bundle is passed through as is, and LTRMapFragment reads from these arguments which
        // map to show.
        fragment.setArguments(getIntent().getBundleExtra("bundle"));
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((EbikeApp) getApplication()).releaseLTRMapActivityComponent();
    }
}
