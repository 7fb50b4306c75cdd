/*
 * Hosts MobileNumberFragment, ManualKYCFragment, ResetPINFragment or RegisterFragment in
 * R.id.auth_container, choosing the first one from boolean flags in the "bundle" extra. After the
 * header is bound, it asks for storage, camera and fine-location permissions under code 200. Once
 * all three are held, BaseActivity builds the location client, and if location services are off a
 * settings check reports back through locationListener. A RESOLUTION_REQUIRED status opens the
 * system dialog under code 1000; onActivityResult then loops back into loadPermissions. Permission
 * and activity results are also passed on to the fragment currently in the container.
 */
package co.dormerex.ebike.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.AuthActivityContract;
import co.dormerex.ebike.databinding.LtrHeaderItemLayoutBinding;
import co.dormerex.ebike.fragment.EkycFragment;
import co.dormerex.ebike.fragment.KYCInfoFragment;
import co.dormerex.ebike.fragment.ManualKYCFragment;
import co.dormerex.ebike.fragment.MobileNumberFragment;
import co.dormerex.ebike.fragment.RegisterFragment;
import co.dormerex.ebike.fragment.ResetPINFragment;
import co.dormerex.ebike.fragment.SelfieFragment;
import co.dormerex.ebike.fragment.SuccessFragment;
import co.dormerex.ebike.interfaces.LocationResponseListener;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.ArrayList;
import java.util.List;

public class AuthActivity extends BaseActivity<AuthActivityContract.Actions>
        implements AuthActivityContract.Views, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
                    LocationListener,LocationResponseListener, DialogInterface.OnClickListener {


    /**
     * Own header binding, separate from BaseActivity's field of the same name; updateHeader passes
     * it up so the base header helpers have a view to work on.
     */
    private LtrHeaderItemLayoutBinding headerItemLayoutBinding;

    /**
     * Set the first time a mock-provider fix arrives and never cleared here, so the mock dialog
     * appears at most once per activity instance.
     */
    private boolean isMockLocation=false;
    /**
     * Gates only the header back arrow; the system back key goes straight to onBackPressed.
     */
    private boolean isBackEnable=true;


    /**
     * Opens AuthActivity in a cleared task so it becomes the only activity in the stack, and
     * finishes the caller; the bundle travels as the "bundle" extra read in onCreate.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent starter = new Intent(activity, AuthActivity.class);
        starter.putExtra("bundle", bundle);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(starter);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) this.getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);


        // The header view lives inside activity_auth, so it can only be bound after setContentView
        // has inflated and wrapped that layout.
        headerItemLayoutBinding = LtrHeaderItemLayoutBinding.bind(findViewById(R.id.nav_header));
        headerItemLayoutBinding.ivLtrBack.setOnClickListener(view -> {
           if(isBackEnable)
            onBackPressed();
        });

        // Without this, the BaseActivity header helpers used by actionBarTitle and displayBack
        // would dereference a null binding.
        this.updateHeader(headerItemLayoutBinding);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Flags are checked in order, so is_login wins over is_KYC, which wins over change_pin; a
        // missing bundle or no true flag falls through to RegisterFragment.
        Fragment fragment = null;
        if (bundle != null && bundle.getBoolean("is_login")) {
            fragment = MobileNumberFragment.getInstance();
        } else if (bundle != null && bundle.getBoolean("is_KYC")) {
            fragment = ManualKYCFragment.getInstance();
        } else if (bundle != null && bundle.getBoolean("change_pin")) {
            fragment = ResetPINFragment.getInstance();
        } else
            fragment = RegisterFragment.getInstance();
        // The whole launch bundle, possibly null, becomes the fragment's arguments.
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
        loadPermissions();

    }

    public void isBackEnable(boolean isBackEnable) {
        this.isBackEnable = isBackEnable;
    }

    /**
     * Continues only when checkAndRequestPermissions finds nothing missing; otherwise the request
     * dialog opens and this method is re-entered from onRequestPermissionsResult. The settings
     * check is skipped when location services are already on.
     */
    public void loadPermissions() {
        if (checkAndRequestPermissions()) {
            createLocationRequest();

            // Check Location ON OFF
            if (!DisplayUtil.isLocationServiceOn(this)) {
                DisplayUtil.locationResponseCallBack(googleApiClient, builder, this, this);
            }

        }
    }
    @Override
    public void onBackPressed() {

        // Back is ignored while any of these five fragments is showing, both for the system key
        // and for the header arrow, which also routes here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.auth_container);
        if (!((fragment instanceof ManualKYCFragment) || (fragment instanceof KYCInfoFragment) || (fragment instanceof SelfieFragment)
                || (fragment instanceof EkycFragment) || (fragment instanceof SuccessFragment))){
            super.onBackPressed();
        }

    }

    /**
     * Collects the permissions not yet granted and requests them together under code 200. For
     * example, with camera granted but storage and fine location not, it requests those two and
     * returns false; it returns true only when all three are held. permissionCamera holds the
     * storage result.
     */
    private boolean checkAndRequestPermissions() {
        int permissionCamera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int locationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 200);
            return false;
        }

        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of grantResults is checked, which is whichever permission came
        // first in the request, plus fine location on its own. With [CAMERA, ACCESS_FINE_LOCATION]
        // both granted, loadPermissions runs again, finds nothing missing and builds the location
        // request. If fine location is still denied, it is asked for again through DisplayUtil.
        if (requestCode == 200) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && DisplayUtil.isLocationPermissionEnable(this)) {

                loadPermissions();

            } else if (!DisplayUtil.isLocationPermissionEnable(this)) {

                DisplayUtil.requestLocationPermission(this);
            }

        }

        // Every result is forwarded whatever its code, so permission requests made by the current
        // fragment still reach it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.auth_container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    }

    /**
     * Shows the header with the given title. An empty or null title hides the main label, so ""
     * hides it and "Verify" shows it; the sub label is hidden either way.
     */
    public void actionBarTitle(String title) {

        updateHeaderLabel(title);
        hideMainHeaderLabel(!(!TextUtils.isEmpty(title)));
        hideSubLabel(true);
        hideHeader(false);


    }

    /**
     * Sets the back icon drawable and shows or hides the whole header, not only the arrow.
     */
    public void displayBack(boolean show) {

        updateBackIcon(R.drawable.ic_ltr_fill_back);
        headerItemLayoutBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the code passed to startResolutionForResult in locationListener. If the user
        // accepted, the permission and settings flow restarts; otherwise a location dialog opens,
        // and its positive button calls loadPermissions through onClick.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                loadPermissions();
            } else {
                DisplayUtil.showLocationDialog(this, this);
            }
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.auth_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
    }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((EbikeApp) this.getApplication()).releaseAuthActivityComponent();
    }


    /**
     * Last fix stored by BaseActivity.onLocationChanged; null until the first update arrives.
     */
    public Location getLocation() {
        return currentInfoLocation;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The positive button of the location dialog retries the whole permission and settings
        // sequence.
        if (i == DialogInterface.BUTTON_POSITIVE)
            loadPermissions();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The base call stores the fix first, so even a mock fix becomes the current location.
        super.onLocationChanged(location);
        if (isMockLocation == false && location.isFromMockProvider()) {
            isMockLocation = true;
            DisplayUtil.showMockDialog(this);
        }

    }

    /**
     * Callback from the settings check started in loadPermissions. data is cast to
     * LocationSettingsResult without a check, and status codes other than RESOLUTION_REQUIRED are
     * ignored.
     */
    @Override
    public void locationListener(Object data, String requestTypeWithId) {
        LocationSettingsResult result = (LocationSettingsResult) data;
        final com.google.android.gms.common.api.Status status = result.getStatus();
        switch (status.getStatusCode()) {

            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(this, 1000);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
