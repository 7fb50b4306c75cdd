/*
 * Hosts the long-term rental fragments in auth_container of the shared auth layout, after
 * injecting actions from the application's LTR component, which onDestroy releases. The launch
 * bundle chooses the first fragment. loadFragment swaps in later screens, and hideToolbar,
 * actionBarTitle, actionBarColor and displayBack change the toolbar. Location updates are
 * requested once the first fragment has been added.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRActivityContract;
import co.dormerex.ebike.databinding.ActivityAuthNewBinding;
import co.dormerex.ebike.fragment.LTRSelectionFragment;
import co.dormerex.ebike.fragment.LTRTicketsFragment;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * Long-term rental host. "POSITION" 0 opens the rentals list, 1 the vehicle selection for the
 * bundle's address; the whole bundle becomes the fragment's arguments. It is started for a result: a
 * rental ride started here goes back to the home screen under request code 40.
 */
public class LTRActivity extends BaseActivity<LTRActivityContract.Actions> implements LTRActivityContract.Views {

    private ActivityAuthNewBinding binding;

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, LTRActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, 40);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getLTRActivityComponent().inject(this);
        // Injection happens before super.onCreate, so mActions is already set when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
        binding = ActivityAuthNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbarMain);
        binding.toolbar.ivToolbar.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launch bundle must be present. Any POSITION other than 1 opens the rentals list,
        // including a missing key, for which getInt gives 0.
        Fragment fragment = bundle.getInt("POSITION") == 1 ? LTRSelectionFragment.getInstance() : LTRTicketsFragment.getInstance();
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
        // The rentals list reads the current location through getCurrentInfoLocation.
        createLocationRequest();
    }

    public void loadFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        // Unlike the first fragment, screens loaded here replace the current one in
        // auth_container.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.auth_container, true);
    }

    public void hideToolbar(boolean hide) {
        // GONE frees the toolbar's space for fragments that have their own header, and VISIBLE
        // restores it.
        binding.toolbar.getRoot().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void actionBarTitle(String title) {
        binding.toolbar.tvToolbarTitle.setText(title);
    }

    public void actionBarColor(int colorId) {
        // colorId is resolved to a color value through DisplayUtil.addColor before it is applied
        // to the toolbar background.
        binding.toolbar.toolbarMain.setBackgroundColor(DisplayUtil.addColor(this, colorId));
    }

    public void displayBack(boolean show) {
        binding.toolbar.ivToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Each onCreate injects from the LTR component and each onDestroy releases it, so the two
        // stay paired for each instance.
        super.onDestroy();
        ((EbikeApp) getApplication()).releaseLTRActivityComponent();
    }
}
