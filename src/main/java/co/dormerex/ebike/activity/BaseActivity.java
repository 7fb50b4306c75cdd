/*
 * Base for the app's screens: it wraps each screen layout inside activity_base, forwards lifecycle
 * events to the injected mActions presenter, and drives a header through a binding that subclasses
 * hand over with updateHeader. It owns one progress dialog and blocks all touches while loading is
 * shown. It also runs a fused-location client: createLocationRequest builds and connects it,
 * onConnected, onStart and onResume start updates, onPause stops them, onStop disconnects, and
 * each fix lands in currentInfoLocation. Smaller helpers cover fragment transactions, back
 * navigation, marker animation on a map and dumping logcat to a file.
 */
package co.dormerex.ebike.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.BaseActivityContract;
import co.dormerex.ebike.databinding.LtrHeaderItemLayoutBinding;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.CustomProgressDialog;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class BaseActivity<T extends BaseActivityContract.BaseActivityActions> extends AppCompatActivity implements BaseActivityContract.BaseActivityView ,
        LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    /**
     * Resolved at runtime, so log lines carry the subclass name, such as AuthActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Most recent fix from onLocationChanged; null until the first update.
     */
    protected Location currentInfoLocation = null;

    /**
     * Root inflated from activity_base that wraps every screen's layout.
     */
    protected CoordinatorLayout mRootLayout;

    private FrameLayout mBaseContentLayout;

    private Unbinder mUnbinder;

    protected LtrHeaderItemLayoutBinding headerItemLayoutBinding;

    /**
     * While true, dispatchTouchEvent swallows every touch; showLoading sets it, and hideLoading or
     * hideReport clear it.
     */
    private boolean mDisableTouches;

    /**
     * Supplied by the subclass's injection and possibly null, so every lifecycle call checks it;
     * it is cleared in onDestroy.
     */
    @Inject
    protected T mActions;

    private Snackbar mSnackbar;

    private CustomProgressDialog progressDialog;

    /**
     * Update intervals in milliseconds: 10 s normal, 5 s fastest.
     */
    private static final long INTERVAL = 10000;
    private static final long FASTEST_INTERVAL = 5000;

    /**
     * Null until createLocationRequest runs with location permission, so the lifecycle methods
     * check it before use.
     */
    protected GoogleApiClient googleApiClient;

    /**
     * Kept for subclasses that run a location settings check with it, as AuthActivity does.
     */
    protected LocationSettingsRequest.Builder builder;
    protected AppPreferences preferences;
    private LocationRequest mLocationRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppPreferences.getInstance();
    }
    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, then routed through the View overload so every layout gets
        // wrapped.
        setContentView(getLayoutInflater()
                .inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // The screen's view serves only as parent for layout params, with attachToRoot false; the
        // cast requires activity_base to have a CoordinatorLayout root.
        mRootLayout = (CoordinatorLayout) getLayoutInflater()
                .inflate(R.layout.activity_base, (ViewGroup) view, false);

        mBaseContentLayout = mRootLayout.findViewById(R.id.base_content_layout);

        if (view != null) {
            mBaseContentLayout.addView(view);
        }

        // The wrapped tree is set first so the ButterKnife binding that follows can search the
        // whole root, covering both base and screen views.
        super.setContentView(mRootLayout);

        // Bind to Views
        mUnbinder = ButterKnife.bind(this, mRootLayout);
        // The status bar colour is reset every time content is set.
        updateStatusColor(R.color.register_btn_color,true);


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The presenter is attached once the window exists and detached again in
        // onDetachedFromWindow.
        if (mActions != null) {
            mActions.onViewAttached(this);
        }
    }

    protected void updateStatusColor(int colorID, boolean isIconWhite) {

        DisplayUtil.updateStatusBar(this, colorID, isIconWhite);

    }

    @Override
    protected void onStart() {
        // Updates restart here if the client is still connected. Otherwise the client reconnects
        // and onConnected starts them after connect.
        if(googleApiClient!=null && googleApiClient.isConnected()){
            startLocationUpdates();
        } else if (googleApiClient != null) {
            googleApiClient.connect();
        }
        super.onStart();
        if (mActions != null) {
            mActions.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mActions != null) {
            mActions.onResume();
        }
        // Restarts updates that onPause stopped while the client stayed connected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onStop() {
        if (mActions != null) {
            mActions.onStop();
        }
        // Disconnecting ends updates; onStart reconnects, and onConnected then restarts them.
        if(googleApiClient!=null){
            googleApiClient.disconnect();
        }

        super.onStop();
    }

    /**
     * Must be called before any header helper below, since they use headerItemLayoutBinding
     * without a null check.
     */
    public void updateHeader(LtrHeaderItemLayoutBinding bindedView) {
        this.headerItemLayoutBinding = bindedView;
    }

    public void updateHeaderBackGround(int color) {
        headerItemLayoutBinding.getRoot().setBackgroundColor(DisplayUtil.addColor(this,color));
    }

    public void updateBackIcon(int resource) {
        headerItemLayoutBinding.ivLtrBack.setBackgroundResource(resource);
    }

    public void hideBackIcon(boolean hide) {

        headerItemLayoutBinding.ivLtrBack.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void updateHeaderLabel(String text) {
        headerItemLayoutBinding.tvHeadLabel.setText(DisplayUtil.htmlFormat(text));
    }

    public void updateSubLabel(String text) {
        headerItemLayoutBinding.tvSubLabel.setText(text);
    }

    /**
     * Despite the parameter name, true hides the label and false shows it; the same holds for
     * hideSubLabel and hideHeader.
     */
    public void hideMainHeaderLabel(boolean visibility) {
        headerItemLayoutBinding.tvHeadLabel.setVisibility(visibility ? View.GONE : View.VISIBLE);

    }

    public void hideSubLabel(boolean visibility) {
        headerItemLayoutBinding.tvSubLabel.setVisibility(visibility ? View.GONE : View.VISIBLE);

    }

    public void hideHeader(boolean visibility) {
        headerItemLayoutBinding.getRoot().setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        if (mActions != null) {
            mActions.onViewDetached();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog while the window still exists, then notifies and drops the
        // presenter before unbinding views.
        hideLoading();

        if (mActions != null) {
            mActions.onViewDestroyed();
        }

        mActions = null;

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        super.onDestroy();
    }


    /**
     * With isFrameLayout true the fragment is added on top without a back stack entry; otherwise
     * it replaces the container's content and is pushed under tag, so back pops it.
     */
    public void fragmentTransactions(Fragment fragment, String tag, boolean isFrameLayout, int layoutId) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (isFrameLayout) {
            fragmentTransaction.add(layoutId, fragment, tag);
        } else {
            fragmentTransaction.replace(layoutId, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void showSnackBar(String message) {

    }

    @Override
    public void showReport(View.OnClickListener listener, String path) {
        dimBackground(true);
    }

    /**
     * Dismisses any snackbar and re-enables touches that showLoading or disableTouches turned off.
     */
    @Override
    public void hideReport() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }

        dimBackground(false);

        disableTouches(false);
    }

    @Override
    public void dimBackground(boolean dim) {
    }

    @Override
    public void disableTouches(boolean disable) {
        mDisableTouches = disable;
    }

    /**
     * Any dialog already open is dismissed and replaced, so at most one is held; touches stay
     * blocked until hideLoading.
     */
    @Override
    public void showLoading(Integer colorId, Integer alpha, String message, boolean cancelable) {
        Log.d(TAG, "showLoading ----> Show");
        DisplayUtil.hideKeyboard(this);
        disableTouches(true);

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new CustomProgressDialog(this);

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void showLoading(Integer colorId, Integer alpha, Integer progressMsgId, boolean cancelable) {
        Log.d(TAG, "showLoading ----> Show");
        DisplayUtil.hideKeyboard(this);
        disableTouches(true);

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new CustomProgressDialog(this);

        progressDialog.setCanceledOnTouchOutside(false);
        // Unlike the String overload, this one does not show the dialog while finishing, but
        // touches are still blocked until hideLoading.
        if (!isFinishing())
            progressDialog.show();
    }

    @Override
    public void setProgressValue(int value) {

    }

    @Override
    public void hideLoading() {
        // Can be called with no dialog present; touches are re-enabled and the reference cleared
        // either way.
        Log.d(TAG, "hideLoading ----> Hide");
        disableTouches(false);

        if (progressDialog != null  && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = null;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showDialog(String title, String message) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While touches are disabled, the event is reported as unhandled and never reaches any
        // view.
        return !mDisableTouches && super.dispatchTouchEvent(ev);
    }


    /**
     * Detaching and then attaching in one transaction destroys and recreates the fragment's view.
     */
    public void refreshFragmentScreen(Fragment fragment) {


        FragmentTransaction tran = getSupportFragmentManager()
                .beginTransaction();
        tran.detach(fragment);
        tran.attach(fragment);
        tran.commit();

    }

    /**
     * Moves the marker linearly to toPosition and turns it to toRotation over 500 ms, one frame
     * every 16 ms. The no-argument Handler binds to the calling thread's Looper, so this must be
     * called on a Looper thread such as the main thread.
     */
    public void animateMarker(final Marker marker, final LatLng toPosition, final boolean hideMarker, final float toRotation, GoogleMap mMap) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mMap.getProjection();
        final float startRotation = marker.getRotation();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        // The start point is round-tripped through the map's screen projection, so it matches
        // where the marker is drawn.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // t runs from 0 and is capped at 1; for example 250 ms elapsed gives 0.5, the
                // midpoint, and a turn from 0 to 90 degrees reaches 45.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / 500));
                double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                float rotation = t * (toRotation) + (1 - t) * (startRotation);
                // Below -180 the rotation is wrapped by 360, for example -200 becomes 160.
                float bearing = -rotation > 180 ? rotation + 360 : rotation;
                marker.setRotation(bearing);

                // At t = 1 the marker rests at toPosition, and its visibility follows hideMarker.
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);

                    }
                }
            }
        });
    }

    /**
     * Pops the top back stack entry synchronously if there is one, otherwise finishes the
     * activity.
     */
    public void backNav(){
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            finish();
        }
    }


    /**
     * Does nothing without location permission. Each call builds and connects a new client, and
     * onConnected starts updates once the connection is up. Subclasses use builder for the
     * settings check, with setAlwaysShow(true) applied.
     */
    protected void createLocationRequest() {

        if (DisplayUtil.isLocationPermissionEnable(this)) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(INTERVAL);
            mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            builder.setAlwaysShow(true);

            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
        }


    }

    /**
     * Returns quietly unless fine or coarse permission is held. createLocationRequest sets
     * mLocationRequest before googleApiClient, so any client created there comes with a request.
     */
    protected void startLocationUpdates() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        Log.i("TAG", "Location Update Called");
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);

    }

    protected void stopLocationUpdates() {
        // Called from onPause only while the client is connected.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    @Override
    public void onLocationChanged(Location location) {

        // Each fix replaces the previous one; subclasses call super to keep this.
        this.currentInfoLocation = location;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Runs after connect() from createLocationRequest or onStart succeeds.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Runs logcat -d, which dumps the current log buffer and exits, and appends the whole output
     * to logcat.txt in an app-named folder under public Downloads. An IOException is only logged.
     */
    private void readLogcatData() {
        File logDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name));
        if (!logDirectory.exists()) {
            logDirectory.mkdirs();
        }

        File logFile = new File(logDirectory, "logcat.txt");

        // Creates the file empty before anything is appended.
        if (!logFile.exists()) {
            writeTextData(logFile, "");
        }

        try {
            try (FileWriter writer = new FileWriter(logFile, true)) {
                Process process = Runtime.getRuntime().exec("logcat -d");
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(process.getInputStream()));

                StringBuilder log = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    log.append(line).append("\n");
                }

                writer.append(log.toString()); // Store logs as stream in file
                writer.flush();
            }
        } catch (IOException e) {
            Log.e(getClass().getName(), e.getMessage());

        }
    }

    /**
     * Overwrites the file with data encoded in the platform default charset; exceptions are
     * printed, and the stream is closed in finally.
     */
    private void writeTextData(File file, String data) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same value as AuthActivity.getLocation: null until a fix arrives.
     */
    public Location getCurrentInfoLocation() {
        return currentInfoLocation;
    }

}
