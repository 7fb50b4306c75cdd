/*
 * PIN-entry login step of the auth flow, hosted inside AuthActivity. A submit click runs login(),
 * then validations(), then mActions.requestLogin. The result comes back in requestLoginSuccess,
 * which needs camera and location permission and may start a boundary sync (boundaryVersions, then
 * boundaryInfoResponse). loadDashboard is the single exit. It may first fetch the city's business
 * (businessResponse, which calls it again), then stores the PIN and mobile number and opens the
 * dashboard. The steps share loginJsonObject, mobileNumber and the stored preferences, and each
 * callback moves the flow on by calling the next step.
 */
package co.dormerex.ebike.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.contracts.LoginFragmentContract;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.models.BoundaryInfoModel;
import co.dormerex.ebike.models.BoundaryVersionModel;
import co.dormerex.ebike.models.BusinessModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;
import co.dormerex.ebike.util.MoEngageAppHelper;
import co.dormerex.ebike.util.SingletonFonts;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mukesh.OtpView;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment extends BaseFragment<LoginFragmentContract.Actions> implements LoginFragmentContract.Views {
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult. Only results
     * carrying this code replay the login.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    @BindView(R.id.tv_forgot)
    TextView resetTextView;
    @BindView(R.id.tv_pinError)
    TextView pinErrorTextView;
    @BindView(R.id.otp_view)
    OtpView pinOtpView;
    @BindView(R.id.btn_submit)
    Button loginButton;
    /**
     * Latest login response. It is kept so a later permission grant can replay
     * requestLoginSuccess, and so loadDashboard and the MoEngage update can read it.
     */
    private JsonObject loginJsonObject;
    /**
     * Set in onViewCreated and used for both the login request and the reset-PIN screen.
     */
    private String mobileNumber;
    private SingletonFonts singletonFonts;
    private AppConfigHelper configHelper;

    public static LoginFragment getInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection goes through the application's auth component before super.onCreate runs.
     * getActivity() is cast without a null check, so the fragment must already be attached here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation is handed to the base-class overload with the PIN layout id.
        return onCreateView(R.layout.fragment_login1, inflater, container, savedInstanceState);
    }

    /**
     * The casts to AuthActivity throw if another activity hosts this fragment. They set up that
     * activity's back icon, header colour, welcome label with the stored user name, and sub-label.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AuthActivity) requireActivity()).isBackEnable(true);
        ((AuthActivity) requireActivity()).updateBackIcon(R.drawable.ic_ltr_fill_back);
        ((AuthActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((AuthActivity) requireActivity()).updateHeaderLabel(String.format(getString(R.string.welcome_back), appPreferences.getPrefUserName()));
        ((AuthActivity) requireActivity()).updateSubLabel(getString(R.string.enter_pin));
        configHelper = new AppConfigHelper(requireActivity());
        singletonFonts = SingletonFonts.getInstance(requireContext());
        // A "mobile" argument takes priority. With no arguments, or without that key, the stored
        // mobile number is used.
        mobileNumber = (getArguments() != null && getArguments().containsKey("mobile")) ? getArguments().getString("mobile") : appPreferences.getPrefMobileNumber();
        pinOtpView.requestFocus();
        resetTextView.setText(DisplayUtil.htmlFormat(getString(R.string.forgot_pin)));
        // The soft keyboard is forced open right after the PIN view takes focus, so the user can
        // type at once.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Checks run in order: PIN length, then network, then location permission. The login request
     * is sent only when all three pass. Otherwise the PIN error, a no-internet toast or a
     * location-permission request is shown. For example, "123" shows the PIN error and nothing is
     * sent.
     */
    public void validations() {
        // Hidden first so an error from an earlier attempt does not stay on screen after a valid
        // retry.
        pinErrorTextView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(pinOtpView.getText()) || pinOtpView.getText().toString().length() < 4) {
                pinErrorTextView.setVisibility(View.VISIBLE);
                return;
            } else {
                if (DisplayUtil.isNetworkAvailable(requireContext())) {
                    if(DisplayUtil.isLocationPermissionEnable(requireActivity())) {
                    mActions.requestLogin(mobileNumber, pinOtpView.getText().toString());
                    }else{
                        DisplayUtil.requestLocationPermission(requireActivity());
                    }
                } else {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.internet_msg));
                }
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 1000 simulates a submit click, so login() runs again with
        // the current PIN.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            loginButton.performClick();
        }
    }


    @OnClick(R.id.btn_submit)
    public void login() {
      // Location services must be on before any validation happens. Otherwise the host activity's
      // loadPermissions is called and no login is attempted.
      if (DisplayUtil.isLocationServiceOn(requireActivity())) {
                validations();
        }else{
            ((AuthActivity)requireActivity()).loadPermissions();
        }
    }

    @OnClick(R.id.tv_forgot)
    public void forgotView() {
        // The current number is passed under the same "mobile" key this fragment reads. The reset
        // screen is then added into auth_container through FragmentUtil.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNumber);
        Fragment passwordResetFragment = ResetPINFragment.getInstance();
        passwordResetFragment.setArguments(bundle);
        FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(),
                passwordResetFragment, R.id.auth_container, true,
                null, null);


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Check the permission was granted or not
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // When all three permissions are now granted, the stored login response is replayed
            // through requestLoginSuccess, so the user does not have to enter the PIN again.
            if (grantResults.length > 0
                    && checkPermission()) {
                requestLoginSuccess(loginJsonObject);
            } else {
                Toast.makeText(requireActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
                // On API 23 and above, if any of camera, fine or coarse location is still missing,
                // a dialog offers to ask again. OK calls requestPermission; Cancel only closes the
                // dialog.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel("You need to allow access permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                            requestPermission();
                                        }
                                    }
                                });
                    }

                }
            }
        }
    }

    /**
     * Builds a two-button dialog. Only the positive button runs the given listener; the negative
     * button has none and just dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Reports the login to MoEngage with the mobile number, the "userRefId" read from the login
     * response, and the activity's location, which may be null.
     */
    private void updateMoEngageUser(Location location) {
        MoEngageAppHelper moEngageAppHelper = new MoEngageAppHelper();
        moEngageAppHelper.userLogin(requireActivity(), mobileNumber, DisplayUtil.checkJsonKey(loginJsonObject,"userRefId"), location);
    }

    @Override
    public void requestLoginSuccess(JsonObject jsonObject) {
        loginJsonObject = jsonObject;
        // Only an explicit "success": false is treated as a failure and handed to DisplayUtil. A
        // response without that key, or with true, goes on to the success path.
        if (loginJsonObject != null && loginJsonObject.has("success") && !loginJsonObject.get("success").getAsBoolean()) {
            DisplayUtil.isReponseSuccess(jsonObject, requireActivity());
        } else {

            // Camera and both location permissions are needed before going on. If any is missing,
            // they are requested, and onRequestPermissionsResult replays this method with the
            // saved response.
            if (checkPermission()) {
                Location location = ((AuthActivity) requireActivity()).getLocation();
                DisplayUtil.saveLoginResponse(loginJsonObject);
                updateMoEngageUser(location);

                // A boundary sync runs only when the activity has a location and no city ref is
                // stored yet. In every other case the flow goes straight to loadDashboard.
                if (location != null && TextUtils.isEmpty(appPreferences.getCityRef())) {
                    mActions.getBoundaryVersions(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                } else {
                    loadDashboard();
                }
            } else {
                requestPermission();
            }
        }
    }

    private void loadDashboard() {
        // The city's business decides which dashboard opens (isRideEligible), so it is fetched first.
        if (!TextUtils.isEmpty(appPreferences.getCityRef()) && TextUtils.isEmpty(appPreferences.getBusinessKey())) {
            // businessResponse stores the key and calls loadDashboard again, and the check then
            // passes. For example, city ref set and key empty leads to one fetch; on the second
            // pass the PIN is saved and navigation happens.
            mActions.getBusinessKey(appPreferences.getCityRef());
            return;
        }
                // The PIN and mobile number are stored only here, after every earlier fetch has
                // succeeded.
                appPreferences.setPin(pinOtpView.getText().toString());
          appPreferences.setPrefMobileNumber(mobileNumber);

                        DisplayUtil.saveLoginResponse(loginJsonObject);
                        DisplayUtil.navigateDashboard(requireActivity());

    }

    @Override
    public void boundaryVersions(GenericResponse genericResponse) {
        // On success, a returned city ref is stored before the diff below. This lets loadDashboard
        // fetch the business key for that city afterwards.
        if (genericResponse.isSuccess()) {
            BoundaryVersionModel boundaryVersionModel = (BoundaryVersionModel) genericResponse.getData();
            if (!TextUtils.isEmpty(boundaryVersionModel.getCityRef())) {
                appPreferences.setCityRef(boundaryVersionModel.getCityRef());
            }
            // Builds the list of boundary ids to download: ids missing locally, plus ids stored
            // with a different version string (ids and versions compared ignoring case). For
            // example, local {A v1, B v2} against server {A v1, B v3, C v1} requests [B, C].
            List<BoundaryModel> localBoundaryModels = configHelper.getAllBoundaryList();
            List<String> boundaryRequest = new ArrayList<>();
            if (localBoundaryModels != null && !localBoundaryModels.isEmpty()) {
                List<String> localCodeList = new ArrayList<>();
                for (BoundaryModel boundaryModel : localBoundaryModels) {
                    localCodeList.add(boundaryModel.getId());
                }
                for (BoundaryInfoModel model : boundaryVersionModel.getBoundaryInfoModels()) {
                    if (!localCodeList.contains(model.getId())) {
                        boundaryRequest.add(model.getId());
                    } else {
                        // Request the boundary again when the stored version differs
                        List<BoundaryModel> tempBoundaryList = DisplayUtil.searchIn(localBoundaryModels, boundaryModel -> model.getId().equalsIgnoreCase(boundaryModel.getId()) && !model.getVersion().equalsIgnoreCase(boundaryModel.getVersion()));
                        if (!tempBoundaryList.isEmpty())
                            boundaryRequest.add(model.getId());
                    }
                }
                if (!boundaryRequest.isEmpty()) {
                    // The id list is turned into a JSON array by Gson for the boundary-info
                    // request.
                    JsonElement jsonElement = new Gson().toJsonTree(boundaryRequest, new TypeToken<List<String>>() {
                    }.getType());

                    mActions.getBoundaryInfo(jsonElement.getAsJsonArray());
                } else {
                    loadDashboard();
                }
            } else {
                for (BoundaryInfoModel model : boundaryVersionModel.getBoundaryInfoModels()) {
                    boundaryRequest.add(model.getId());
                }

                if (!boundaryRequest.isEmpty()) {
                    JsonElement jsonElement = new Gson().toJsonTree(boundaryRequest, new TypeToken<List<String>>() {
                    }.getType());


                    mActions.getBoundaryInfo(jsonElement.getAsJsonArray());
                } else {
                    loadDashboard();
                }
            }

        } else {
            // When the versions call fails, the dashboard flow still continues and the error is
            // shown as well.
            loadDashboard();
            DisplayUtil.showGenericError(requireActivity(), genericResponse);
        }

    }

    /**
     * Each downloaded boundary is copied into a BoundaryModel (file url, id, location ref,
     * version, ride type), and all of them are inserted together before loadDashboard. When the
     * call fails, only the error is shown and the flow goes no further.
     */
    @Override
    public void boundaryInfoResponse(GenericResponse genericResponse) {
        if (genericResponse.isSuccess()) {
            List<BoundaryInfoModel> boundaryInfoModels = (List<BoundaryInfoModel>) genericResponse.getData();
            List<BoundaryModel> models = new ArrayList<>();
            for (BoundaryInfoModel boundaryModel : boundaryInfoModels) {
                BoundaryModel boundaryModel1 = new BoundaryModel();
                boundaryModel1.setFileUrl(boundaryModel.getFileUrl());
                boundaryModel1.setId(boundaryModel.getId());
                boundaryModel1.setLocationRef(boundaryModel.getLocationRef());
                boundaryModel1.setVersion(boundaryModel.getVersion());
                boundaryModel1.setRideType(boundaryModel.getRideType());
                models.add(boundaryModel1);
            }
            configHelper.insertEntitySets(models, "");
            loadDashboard();
        } else {
            DisplayUtil.showGenericError(requireActivity(), genericResponse);
        }
    }

    @Override
    public void businessResponse(GenericResponse businessResponse) {
        // A success with null data counts as a failure. Otherwise the uid becomes the business
        // key, along with the ride eligibility and the city name, and loadDashboard runs again so
        // its early-return check now passes.
        if (businessResponse.isSuccess() && businessResponse.getData() != null) {
            appPreferences.setBusinessKey(((BusinessModel) businessResponse.getData()).getUid());
            appPreferences.setRideEligible(((BusinessModel) businessResponse.getData()).isRideEligible());
            appPreferences.setCityName(((BusinessModel) businessResponse.getData()).getName());
            loadDashboard();
        } else {
            DisplayUtil.showGenericError(requireActivity(), businessResponse);
        }
    }

    private void requestPermission() {

        // Camera and both location permissions are asked for together, so a single result covers
        // the check in checkPermission.
        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                PERMISSION_REQUEST_CODE);
    }

    // Check camera and location permissions
    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void errorCallback(Throwable t) {
        // This local AppPreferences shadows the appPreferences used elsewhere in the class. The
        // Throwable is not read; the last stored error body is.
        AppPreferences appPreferences = AppPreferences.getInstance();
        if (!TextUtils.isEmpty(appPreferences.getErrorMsg()) && DisplayUtil.isJsonValid(appPreferences.getErrorMsg())) {
            JsonObject jsonObject = JsonParser.parseString(appPreferences.getErrorMsg()).getAsJsonObject();
            // The message is shown only for a valid JSON body that contains "error_description". A
            // missing or JSON-null "message" shows a single space, so the error view appears
            // blank.
            if (jsonObject.has("error_description")) {
                pinErrorTextView.setVisibility(View.VISIBLE);
                pinErrorTextView.setText((jsonObject.get("message") != null && !jsonObject.get("message").isJsonNull()) ? jsonObject.get("message").getAsString() : " ");
            }
        }
    }
}
