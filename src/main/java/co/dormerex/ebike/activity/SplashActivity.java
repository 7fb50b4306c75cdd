/*
 * Runs the launch sequence: it checks network and permissions, plays the splash animation,
 * requests remote config and error messages, locates the device, syncs ride boundaries and then
 * routes to the dashboard, onboarding or login. The presenter in mActions does the network work
 * and answers through the View callbacks here, so each callback starts the next request. The order
 * is appConfigResponse, then updateViews, then startIntro, then boundaryVersions, then
 * boundaryInfoResponse, then loadScreens. Permission prompts, location-settings prompts and the
 * store screen pause the sequence, and onRequestPermissionsResult, onActivityResult and onResume
 * restart it.
 */
package co.dormerex.ebike.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import co.dormerex.ebike.BuildConfig;
import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.SplashActivityContract;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.interfaces.LocationResponseListener;
import co.dormerex.ebike.models.BoundaryInfoModel;
import co.dormerex.ebike.models.BoundaryVersionModel;
import co.dormerex.ebike.models.BusinessModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.CustomProgressDialog;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.ErrorHandler;
import co.dormerex.ebike.util.MoEngageAppHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Serves as the presenter's view, as the location callback target and as the click listener for
 * the location dialog that DisplayUtil.showLocationDialog receives in onActivityResult.
 */
public class SplashActivity extends BaseActivity<SplashActivityContract.Actions> implements SplashActivityContract.View, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, LocationResponseListener, DialogInterface.OnClickListener {
    @BindView(R.id.animationView)
    LottieAnimationView splashAnimationView;
    @BindView(R.id.ll_wait)
    LinearLayout waitLayout;
    /**
     * Local store of boundary records, read in boundaryVersions to find stale ones and written in
     * boundaryInfoResponse.
     */
    private AppConfigHelper configHelper;
    private CustomProgressDialog progressDialog;
    /**
     * Set when startIntro has no location and starts updates, so that only the next
     * onLocationChanged restarts the first-start request.
     */
    private boolean isLocationUpdate = false;
    private AppPreferences appPreferences;
    /**
     * Set when the store page is opened from the update dialog, so that onResume re-requests the
     * config once the user comes back.
     */
    private boolean isAppUpdateCheck = false;

    /**
     * The splash component is injected before super.onCreate, so injected members exist before the
     * base class setup runs, and it is released in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getSplashActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        DisplayUtil.updateStatusBar(this, R.color.colorWhite, false);
        appPreferences = AppPreferences.getInstance();
        configHelper = new AppConfigHelper(this);

        setContentView(R.layout.activity_splash);
        // The stored version is raised to the installed build number when it is lower. The
        // version check in appConfigResponse reads this value back.
        if (appPreferences.getAppVersion() < BuildConfig.VERSION_CODE) {
            appPreferences.setAppVersion(BuildConfig.VERSION_CODE);
        }

        // Offline start shows only the retry dialog; no presenter call is made until the network
        // is back.
        if (DisplayUtil.isNetworkAvailable(this)) {
            mActions.onViewAttached(this);
            mActions.getErrorMessagesConfig();
            // When a permission is missing, a request is raised and the animation stops;
            // onRequestPermissionsResult resumes the flow.
            if(!checkAndRequestPermissions()){
                splashAnimationView.cancelAnimation();
            }else {
                // With location services off, checkLocation asks for the settings change and the
                // animation waits for the result in onActivityResult.
                if (!DisplayUtil.isLocationServiceOn(this)) {
                    splashAnimationView.cancelAnimation();
                    checkLocation();
                } else {
                    checkLocation();
                    loadSplashAnimation();
                    splashAnimationView.playAnimation();
                }
            }
        }
        else {
            splashAnimationView.cancelAnimation();
            internetDialogWithRetry();
        }

    }


    /**
     * Each call both may request config and attaches a further end listener, so one call is made
     * for every path that restarts the animation.
     */
    private void loadSplashAnimation(){
        // With both tokens present, the config is requested at once. Otherwise it waits for the
        // animation to end.
        if (!TextUtils.isEmpty(appPreferences.getPrefToken()) && !TextUtils.isEmpty(appPreferences.getRefreshToken())) {
            initializeData();
        }

        splashAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With a missing token, the config request waits until the animation has finished
                // playing once.
                if (TextUtils.isEmpty(appPreferences.getPrefToken()) || TextUtils.isEmpty(appPreferences.getRefreshToken())) {
                    initializeData();
                }
                if (waitLayout != null)
                    waitLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        
    }

    /**
     * The dialog cannot be dismissed by touch or back; Retry repeats the same start checks as
     * onCreate, and a still-offline device gets a fresh dialog, while Close ends the task.
     */
    public void internetDialogWithRetry(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.internet_not_available));
        builder.setMessage(getString(R.string.internet_msg)).setPositiveButton(getString(R.string.retry), (dialog, which) -> {
            dialog.cancel();

            if (DisplayUtil.isNetworkAvailable(this)) {
                mActions.onViewAttached(SplashActivity.this);
                mActions.getErrorMessagesConfig();
                if(checkAndRequestPermissions()){
                    checkLocation();

                    if (DisplayUtil.isLocationServiceOn(SplashActivity.this)) {
                        loadSplashAnimation();
                        splashAnimationView.playAnimation();
                    }
                }
            } else {
                internetDialogWithRetry();
            }
        }).setNegativeButton(getString(R.string.close), (dialog, which) -> {
            dialog.cancel();
            finishAndRemoveTask();
        });

        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Does nothing until all permissions are granted; the location-settings check is sent only
     * when location services are off, and its result arrives in locationListener.
     */
    private void checkLocation() {
        if(checkAndRequestPermissions()) {
            createLocationRequest();
            if (!DisplayUtil.isLocationServiceOn(this)) {
                DisplayUtil.locationResponseCallBack(googleApiClient, builder, this, this);
            }
        }
    }

    /**
     * Skipped while finishing; when DisplayUtil.isInternetDialog returns false, the retry dialog
     * is shown instead of requesting config.
     */
    private void initializeData() {
        if (!isFinishing()) {
            if (DisplayUtil.isInternetDialog(this)) {
                if (mActions != null) {
                    mActions.onViewAttached(SplashActivity.this);
                    mActions.requestAppConfig();
                }
            } else {
                internetDialogWithRetry();
            }
        }
    }



    /**
     * Returns true only when every listed permission is already granted. Otherwise it requests
     * just the missing ones with code 200 and returns false. For example, with camera granted and
     * location denied, only location is asked for, plus the Bluetooth pair on newer systems if
     * those are missing.
     */
    private boolean checkAndRequestPermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int locationAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (locationAccess != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Bluetooth connect and scan are runtime permissions only from Android 12 (S), so they are
        // checked only there.
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.S) {
            int connectPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
            int scanPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
            if (connectPermission != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_CONNECT);
            if (scanPermission != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_SCAN);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 200);
            return false;
        }
        return true;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDestroy() {
        ((EbikeApp) getApplication()).releaseSplashActivityComponent();
        super.onDestroy();
    }

    /**
     * A saved token goes straight to the dashboard; otherwise users not yet onboarded see
     * onboarding, and the rest get the auth screen in login mode.
     */
    private void loadScreens() {
        if (!TextUtils.isEmpty(preferences.getPrefToken())) {
            DisplayUtil.navigateDashboard(this);
        } else if (!AppPreferences.getInstance().isOnBoard()) {
            OnBoardingActivity.start(this, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_login", true);
            AuthActivity.start(this, bundle);
        }
    }

    /**
     * Shows the stored error text; with a refresh token present, it marks onboarding done and
     * opens the auth screen, and otherwise the user stays on the splash.
     */
    @Override
    public void errorCallback(Throwable t) {
        DisplayUtil.showToast(this, preferences.getErrorMsg());
        if (!TextUtils.isEmpty(preferences.getRefreshToken())) {
            preferences.setOnBoard(true);
            AuthActivity.start(this, null);
        }
    }

    /**
     * A null body means there is no first-start data and the app routes at once. A non-null body
     * needs a device location before boundaries are fetched.
     */
    @Override
    public void startIntro(JsonObject body) {
        if (body != null) {
            if (currentInfoLocation != null) {
                // A location from a mock provider stops the flow at the mock warning, so nothing
                // is saved or fetched.
                if (currentInfoLocation.isFromMockProvider()) {
                    DisplayUtil.showMockDialog(this);
                } else {
                    DisplayUtil.saveLoginResponse(body);
                    MoEngageAppHelper engageAppHelper = new MoEngageAppHelper();
                    // Reverse geocoding may return null, in which case the app-open event gets
                    // empty postal code and locality.
                    Address currentLocation = DisplayUtil.getLocationAddress(this, currentInfoLocation.getLatitude(), currentInfoLocation.getLongitude());
                    engageAppHelper.appOpenTrackEvent(this, currentInfoLocation, currentLocation != null ? currentLocation.getPostalCode() : "", currentLocation != null ? currentLocation.getLocality() : "");
                    if (mActions != null) {
                        mActions.onViewAttached(SplashActivity.this);
                        // Boundary versions are requested for the current coordinates, sent as
                        // strings; the answer arrives in boundaryVersions.
                        mActions.getBoundaryVersions(String.valueOf(currentInfoLocation.getLatitude()), String.valueOf(currentInfoLocation.getLongitude()));
                    }
                }
            } else {
                // Without a location, the method either asks for permission or starts updates.
                // Starting updates sets isLocationUpdate so that the first fix re-runs
                // getFirstStartStatus and then this method.
                if (!DisplayUtil.isLocationPermissionEnable(this)) {
                    DisplayUtil.requestLocationPermission(this);
                } else {
                    if (googleApiClient != null) {
                        if (googleApiClient.isConnected()) {
                            startLocationUpdates();
                        } else {
                            googleApiClient.connect();
                        }
                        isLocationUpdate = true;
                    }
                }
            }
        } else {
            loadScreens();
        }
    }

    /**
     * Decides among the not-live screen, the update dialog and continuing startup through
     * updateViews; a failed or bodiless response continues startup.
     */
    @Override
    public void appConfigResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, this) && jsonObject.get("body") != null &&
                !jsonObject.get("body").isJsonNull()) {
            JsonObject body = jsonObject.getAsJsonObject("body");
            String appVersion = DisplayUtil.checkJsonKey(body, "android.version").trim();
            String appUpdate = DisplayUtil.checkJsonKey(body, "android.version.update.mandatory").trim();
            // The update counts as mandatory only for the literal "true", case-insensitive; an
            // empty or other value means optional unless the version gap below forces it.
            boolean isMandatory = !TextUtils.isEmpty(appUpdate) && Boolean.parseBoolean(appUpdate);

            // Cancel can only be reached when the dialog was shown, which needs a digits-only
            // appVersion, but parseInt still needs the number to fit in an int.
            View.OnClickListener onClickListener = view -> {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        // Dismissing stores the offered version and today's date, which the version
                        // check below reads. Startup then continues.
                        appPreferences.setAppVersion(Integer.parseInt(appVersion));
                        appPreferences.setAppDate(DateUtils.convertDateToString(new Date(), "dd-MM-yyyy"));
                        updateViews();
                        break;
                    case R.id.btn_continue:
                        // The flag is set before leaving so that onResume runs the config request
                        // again on return, and the dialog is re-evaluated.
                        isAppUpdateCheck = true;
                        try {
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=co.dormerex.ebike")), 555);
                        } catch (ActivityNotFoundException anfe) {
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=co.dormerex.ebike")), 555);
                        }
                        break;
                }
            };

            String liveApp = DisplayUtil.checkJsonKey(body, "android.version.live");
            String liveAppMsg = DisplayUtil.checkJsonKey(body, "live.message");

            // Only an explicit false value hides the app behind the not-live screen; a missing key
            // lets startup go on.
            if (!TextUtils.isEmpty(liveApp) && !Boolean.parseBoolean(liveApp)) {
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", liveAppMsg);
                SoonActivity.start(this, bundle);
            } else {
                // A missing or non-numeric server version skips all update checks.
                if (TextUtils.isEmpty(appVersion) || !TextUtils.isDigitsOnly(appVersion)) {
                    updateViews();
                } else {
                    // More than one version behind the installed build forces the update
                    if ((Integer.parseInt(appVersion) - BuildConfig.VERSION_CODE) > 1) {
                        isMandatory = true;
                    }
                    // The dialog is skipped when the stored version has reached the server version
                    // and either no date is stored or DateUtils.daysDiff returns false for it.
                    // Example: installed 40, stored 40, server "42" gives 40 < 42, so the dialog
                    // shows. After Cancel the stored version is 42, so the later checks depend
                    // only on the date.
                    if (appPreferences.getAppVersion() >= Integer.parseInt(appVersion) && (TextUtils.isEmpty(appPreferences.getAppDate()) || !DateUtils.daysDiff(appPreferences.getAppDate()))) {
                        updateViews();
                    } else {
                        // With isMandatory, the dialog uses the time-to-update title and gets the
                        // mandatory flag; otherwise it is shown as a new-version notice.
                        DisplayUtil.showAppUpdateDialog(this, R.drawable.ic_app_update, getString(isMandatory ? R.string.time_to_update : R.string.new_version_available), getString(R.string.app_release_notes), onClickListener, isMandatory);
                    }
                }
            }
        } else {
            updateViews();
        }
    }

    /**
     * Moves on to the first-start request, whose answer arrives in startIntro.
     */
    private void updateViews() {
        if (mActions != null) {
            mActions.onViewAttached(SplashActivity.this);
            mActions.getFirstStartStatus();
        }
    }

    @Override
    public void messagesResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, this)) {
            JsonArray messageEn = jsonObject.getAsJsonObject("body").getAsJsonArray("EN");
            // Builds a code-to-message map from the EN array. A repeated code keeps its first
            // message, so entries {E1:"a"}, {E1:"b"} give E1 to "a".
            final Map<String, String> map = IntStream.range(0, messageEn.size())
                    .mapToObj(index -> (JsonObject) messageEn.get(index))
                    .collect(Collectors.toList())
                    .stream()
                    .collect(Collectors.toMap(jsonObject1 -> jsonObject1.get("code").getAsString(),
                            jsonObject1 -> jsonObject1.get("message").getAsString(), (a, b) -> a));
            ErrorHandler.getInstance().updateData(map);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 555 is the store screen started from the update dialog, and 1000 is the
        // location-settings resolution started in locationListener.
        switch (requestCode) {
            // A granted location permission restarts location checks and the animation; otherwise
            // permission is asked for again.
            case 144:
                if(DisplayUtil.isLocationPermissionEnable(this)){
                    checkLocation();
                    loadSplashAnimation();
                    splashAnimationView.playAnimation();
                }else if(!DisplayUtil.isLocationPermissionEnable(this)){
                    DisplayUtil.requestLocationPermission(this);
                }

                break;
            case 555:
                // Leaving the store with a cancelled result restarts the splash, which requests
                // config again if both tokens are present.
                if (resultCode == RESULT_CANCELED) {
                    loadSplashAnimation();
                }
                break;

            case 1000:
                if (resultCode == RESULT_OK) {
                    checkLocation();
                    loadSplashAnimation();
                    splashAnimationView.playAnimation();
                } else {
                    // A refused location-settings change shows the location dialog, and its
                    // positive button returns to checkLocation through onClick.
                    DisplayUtil.showLocationDialog(this, this);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location permission decides whether startup goes on; denied camera, storage or
        // Bluetooth do not block it. An empty result, as with an interrupted request, falls
        // through to asking for location again.
        if(requestCode ==  200) {
            if (grantResults.length > 0 && DisplayUtil.isLocationPermissionEnable(this)) {
                checkLocation();
                if (DisplayUtil.isLocationServiceOn(SplashActivity.this)) {
                    loadSplashAnimation();
                    splashAnimationView.playAnimation();
                }
            } else if (!DisplayUtil.isLocationPermissionEnable(this)) {
                DisplayUtil.requestLocationPermission(this);
            }
        }
    }

    /**
     * Works out which boundaries must be downloaded; with none to fetch, or on failure, it routes
     * straight to the next screen.
     */
    @Override
    public void boundaryVersions(GenericResponse boundaryResponse) {
        if (boundaryResponse.isSuccess()) {
            BoundaryVersionModel boundaryVersionModel = (BoundaryVersionModel) boundaryResponse.getData();

            // The business lookup for the city runs alongside the boundary sync, and its answer is
            // only stored in preferences, so it never blocks routing.
            if (!TextUtils.isEmpty((boundaryVersionModel.getCityRef()))) {
                appPreferences.setCityRef(((BoundaryVersionModel) boundaryResponse.getData()).getCityRef());
                mActions.getBusinessKey(appPreferences.getCityRef());
            }

            List<BoundaryModel> localBoundary = configHelper.getAllBoundaryList();
            List<String> boundaryIds = new ArrayList<>();
            // With nothing stored locally, every boundary listed by the server is requested.
            if (localBoundary == null || localBoundary.isEmpty()) {
                List<BoundaryInfoModel> versionResponseBoundaryList = boundaryVersionModel.getBoundaryInfoModels();
                for (BoundaryInfoModel model : versionResponseBoundaryList) {
                    boundaryIds.add(model.getId());
                }
                if (!boundaryIds.isEmpty()) {
                    JsonElement boundaryObject = new Gson().toJsonTree(boundaryIds, new TypeToken<List<String>>() {}.getType());
                    mActions.getBoundaryInfo(boundaryObject.getAsJsonArray());
                } else {
                    loadScreens();
                }
            } else {
                List<String> localBoundaryIds = new ArrayList<>();
                for (BoundaryModel model : localBoundary) {
                    localBoundaryIds.add(model.getId());
                }
                List<BoundaryInfoModel> versionResponseBoundaryList = boundaryVersionModel.getBoundaryInfoModels();

                // Request boundaries that are new or whose version changed
                for (BoundaryInfoModel model : versionResponseBoundaryList) {
                    if (!localBoundaryIds.contains(model.getId())) {
                        boundaryIds.add(model.getId());
                    } else {
                        // A known id is refetched when its server version differs from the stored
                        // one, ignoring case. Example: local {A v1, B v2} and server {A v1, B v3,
                        // C v1} request B and C.
                        List<BoundaryModel> boundaryModels = DisplayUtil.searchIn(localBoundary, allModel -> model.getId().equalsIgnoreCase(allModel.getId()) && !model.getVersion().equalsIgnoreCase(allModel.getVersion()));
                        if (!boundaryModels.isEmpty()) {
                            boundaryIds.add(model.getId());
                        }
                    }
                }

                // The ids are sent as a JSON array of strings; the download result arrives in
                // boundaryInfoResponse.
                if (!boundaryIds.isEmpty()) {
                    JsonElement boundaryObject = new Gson().toJsonTree(boundaryIds, new TypeToken<List<String>>() {}.getType());
                    mActions.getBoundaryInfo(boundaryObject.getAsJsonArray());
                } else {
                    loadScreens();
                }
            }
        } else {
            loadScreens();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes do not request the config again.
        if(isAppUpdateCheck){
            isAppUpdateCheck = false;
            initializeData();
        }
    }

    /**
     * Copies each downloaded boundary into a storage record and saves the batch before routing. On
     * failure it shows the error and stays on the splash.
     */
    @Override
    public void boundaryInfoResponse(GenericResponse boundaryInfoResponse) {
        if (boundaryInfoResponse.isSuccess()) {
            List<BoundaryModel> boundaryModels = new ArrayList<>();
            List<BoundaryInfoModel> boundaryInfoModels = (List<BoundaryInfoModel>) boundaryInfoResponse.getData();
            for (BoundaryInfoModel boundaryInfoModel : boundaryInfoModels) {
                BoundaryModel boundaryModel = new BoundaryModel();
                boundaryModel.setFileUrl(boundaryInfoModel.getFileUrl());
                boundaryModel.setId(boundaryInfoModel.getId());
                boundaryModel.setLocationRef(boundaryInfoModel.getLocationRef());
                boundaryModel.setVersion(boundaryInfoModel.getVersion());
                boundaryModel.setRideType(boundaryInfoModel.getRideType());
                boundaryModels.add(boundaryModel);
            }
            configHelper.insertEntitySets(boundaryModels, "");
            loadScreens();
        } else {
            DisplayUtil.showGenericError(this, boundaryInfoResponse);
        }
    }

    /**
     * Stores the business id, ride eligibility and city name for the city chosen in
     * boundaryVersions.
     */
    @Override
    public void businessResponse(GenericResponse businessResponse) {
        if (businessResponse.isSuccess() && businessResponse.getData() != null) {
            appPreferences.setBusinessKey(((BusinessModel) businessResponse.getData()).getUid());
            appPreferences.setRideEligible(((BusinessModel) businessResponse.getData()).isRideEligible());
            appPreferences.setCityName(((BusinessModel) businessResponse.getData()).getName());
        } else {
            DisplayUtil.showGenericError(this, businessResponse);
        }
    }

    /**
     * Only a settings status that needs resolution is handled: the system dialog is started with
     * code 1000, and its result arrives in onActivityResult. Other statuses are ignored.
     */
    @Override
    public void locationListener(Object data, String tag) {
        LocationSettingsResult result = (LocationSettingsResult) data;
        final Status status = result.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(this, 1000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        // The flag is cleared on the first fix, so later location updates do not start first-start
        // requests again.
        if (isLocationUpdate) {
            isLocationUpdate = false;

            if (mActions != null) {
                mActions.onViewAttached(SplashActivity.this);
                mActions.getFirstStartStatus();
            }
        }
    }


    /**
     * The positive button re-runs the location check; the negative one leaves the flow stopped on
     * the splash.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                checkLocation();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }

    /**
     * The progress dialog cannot be dismissed by the user, so it stays until dismissDialog runs.
     */
    private void loadDialog() {
        progressDialog = new CustomProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The reference is cleared even when the dialog is not showing, so the next loadDialog always
     * builds a new one.
     */
    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

}
