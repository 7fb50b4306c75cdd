/*
 * Runs the KYC introduction step of the sign-in flow. It shows a bulleted list of required
 * documents and lets the user skip to the home screen or continue to the selfie step. When the
 * host is AuthActivity and a location is known, it asks the presenter (mActions) for boundary
 * versions. It compares those with the boundaries stored through configHelper, requests only new
 * or changed ids, and saves what comes back. It also stores city and business details, handles
 * results for request code 150 by sending them to the presenter or opening manual KYC, and moves
 * to the profile screen after a successful update.
 */
package co.dormerex.ebike.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.KYCInfoFragmentContract;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.models.BoundaryInfoModel;
import co.dormerex.ebike.models.BoundaryVersionModel;
import co.dormerex.ebike.models.BusinessModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.BulletTextUtil;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class KYCInfoFragment extends BaseFragment<KYCInfoFragmentContract.Actions> implements KYCInfoFragmentContract.Views {

    @BindView(R.id.tv_docs)
    TextView docsTextView;
    /**
     * Created in onViewCreated, so the boundary callbacks depend on the view having been created
     * first.
     */
    private AppConfigHelper configHelper;


    public static KYCInfoFragment getInstance() {
        return new KYCInfoFragment();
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
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        // Injection through the app's auth component runs before the base class's onCreate.
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is delegated to the base class overload, with this screen's layout id.
        return onCreateView(R.layout.kyc_info_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configHelper = new AppConfigHelper(requireActivity());
        // The document names come from a string array resource and are rendered as one bulleted
        // text by BulletTextUtil.
        docsTextView.setText(BulletTextUtil.makeBulletList(40, getContext(), getResources().getStringArray(R.array.kyc_docs_array)));
        // The presenter is attached before any request is made, so its responses can reach this
        // view's callbacks.
        mActions.onViewAttached(this);
        // Only an AuthActivity host gets its header hidden and is asked for a location. A null
        // location means no boundary request is made.
        if (requireActivity() instanceof AuthActivity) {
            ((AuthActivity) requireActivity()).hideHeader(true);
            Location location = ((AuthActivity) requireActivity()).getLocation();
            if (location != null) {
                // Coordinates are sent as their decimal string forms.
                mActions.getBoundaryVersions(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }
        }

    }

    @OnClick(R.id.tv_skip)
    public void performLogin() {
        // Skipping opens the home screen with null extras.
        HomeActivity.start(getActivity(), null);
    }

    @OnClick(R.id.btn_continue)
    public void performKYC() {
        SelfieFragment fragment = SelfieFragment.getInstance();
        // Continuing replaces this screen in the auth container with the selfie step.
        FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 150, a cancel or result 111 adds the manual KYC screen over this one.
        if (requestCode == 150 &&
                (resultCode == Activity.RESULT_CANCELED
                        || resultCode == 111)) {
            ManualKYCFragment fragment = ManualKYCFragment.getInstance();
            FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(),
                    fragment, R.id.auth_container, true, null,null);

        } else if (requestCode == 150 &&
                resultCode == Activity.RESULT_OK) {

            String message;
            if (data.hasExtra("Message")) {
                message = data.getStringExtra("Message");
            } else {
                message = getString(R.string.aadhaar_success_msg);
            }
            // A message that is not a JSON object, such as the string-resource fallback, is sent as
            // an empty object.
            JsonObject obj = DisplayUtil.isJsonValid(message) ? JsonParser.parseString(message).getAsJsonObject() : new JsonObject();
            mActions.sendAadhaarResponse(obj);
            DisplayUtil.showToast(getActivity(), getString(R.string.aadhaar_success_msg));

        } else if (requestCode == 150 && data != null) {
            String message;
            if (data.hasExtra("Message")) {
                message = data.getStringExtra("Message");
            } else {
                message = getString(R.string.aadhaar_success_msg);
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                if (DisplayUtil.isJsonValid(message)) {
                    JsonObject obj = JsonParser.parseString(message).getAsJsonObject();
                    // The error text prefers "sdk_response", then "error", and otherwise uses the
                    // whole object as JSON text. For example, {"error":"timeout"} shows "timeout".
                    String error = obj.has("sdk_response") ? obj.get("sdk_response").getAsString() :
                            obj.has("error") ? obj.get("error").getAsString() : obj.toString();
                    DisplayUtil.showToast(requireActivity(), error);
                } else {
                    // A non-JSON message is shown as it is, or as "Aadhaar KYC failed" when it is
                    // empty.
                    DisplayUtil.showToast(getActivity(),
                            TextUtils.isEmpty(message) ? "Aadhaar KYC failed" : message);
                }
                ManualKYCFragment fragment = ManualKYCFragment.getInstance();
                FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(), fragment,
                        R.id.auth_container, true,null, null);
            } else {
                // Any result code other than cancel takes the success path and is sent to the
                // presenter.
                JsonObject obj = DisplayUtil.isJsonValid(message) ? JsonParser.parseString(message).getAsJsonObject() : new JsonObject();
                mActions.sendAadhaarResponse(obj);
                DisplayUtil.showToast(getActivity(), getString(R.string.aadhaar_success_msg));
            }
        }
    }


    /**
     * Decides which boundaries to download by comparing the server's list with the local store.
     * Suppose local holds A v1 and B v2, and the server lists A v1, B v3 and C v1. C is missing
     * and B's version differs, so ["B","C"] is requested.
     */
    @Override
    public void boundaryVersions(GenericResponse response) {
        if(response.isSuccess()) {
            BoundaryVersionModel model = (BoundaryVersionModel)response.getData();
            // An empty city ref skips both storing it and the business lookup. The lookup's result
            // arrives in businessResponse.
            if(!TextUtils.isEmpty(model.getCityRef())) {
                appPreferences.setCityRef(model.getCityRef());
                mActions.getBusinessKey(appPreferences.getCityRef());
            }

            List<BoundaryModel> localList = configHelper.getAllBoundaryList();
            List<String> filterList = new ArrayList<>();
            // With a non-empty local store, only new or changed ids are collected.
            if(localList != null && !localList.isEmpty()) {
                List<String> localIdList = new ArrayList<>();
                for(BoundaryModel localModel: localList) {
                    localIdList.add(localModel.getId());
                }
                for(BoundaryInfoModel infoModel: model.getBoundaryInfoModels()) {
                    // An id that is not found among the local ids is always fetched.
                    if(!localIdList.contains(infoModel.getId())) {
                        filterList.add(infoModel.getId());
                    } else {
                        // A locally known id is fetched again only if a local entry with the same
                        // id, compared ignoring case, has a version that differs, also compared
                        // ignoring case.
                        List<BoundaryModel> searchList = DisplayUtil.searchIn(localList, (value) -> infoModel.getId().equalsIgnoreCase(value.getId()) && !infoModel.getVersion().equalsIgnoreCase(value.getVersion()));
                        if(!searchList.isEmpty()) {
                            filterList.add(infoModel.getId());
                        }
                    }
                }

                // An empty filter list means everything is up to date, so no info request is sent.
                if(!filterList.isEmpty()) {
                    // Gson turns the id list into a JSON array, such as ["B","C"], for the
                    // presenter.
                    JsonElement element = new Gson().toJsonTree(filterList,
                            new TypeToken<List<String>>() {
                            }.getType());
                    mActions.getBoundaryInfo(element.getAsJsonArray());
                }

            } else {
                // With nothing stored locally, every id the server lists is requested.
                for(BoundaryInfoModel infoModel: model.getBoundaryInfoModels()) {
                    filterList.add(infoModel.getId());
                }
                if(!filterList.isEmpty()) {
                    JsonElement element = new Gson().toJsonTree(filterList,
                            new TypeToken<List<String>>() {
                            }.getType());
                    mActions.getBoundaryInfo(element.getAsJsonArray());
                }
            }

        } else {
            DisplayUtil.showGenericError(requireActivity(), response);
        }
    }

    /**
     * Copies the file URL, id, location ref, version and ride type of each returned boundary into
     * a BoundaryModel. It then stores the whole list through configHelper, passing an empty string
     * as the second argument.
     */
    @Override
    public void boundaryInfoResponse(GenericResponse response) {
        if(response.isSuccess()) {
            List<BoundaryInfoModel> boundaryInfoModels = (List<BoundaryInfoModel>)response.getData();
            List<BoundaryModel> modelList = new ArrayList<>();
            for(BoundaryInfoModel model: boundaryInfoModels) {
                BoundaryModel boundaryModel = new BoundaryModel();
                boundaryModel.setFileUrl(model.getFileUrl());
                boundaryModel.setId(model.getId());
                boundaryModel.setLocationRef(model.getLocationRef());
                boundaryModel.setVersion(model.getVersion());
                boundaryModel.setRideType(model.getRideType());
                modelList.add(boundaryModel);
            }
            configHelper.insertEntitySets(modelList, "");
        } else {
            DisplayUtil.showGenericError(requireActivity(), response);
        }
    }

    @Override
    public void aahdaarUpdateResponse(JsonObject response) {

        // Nothing happens unless DisplayUtil judges the response successful.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {

            Bundle bundle = new Bundle();
            bundle.putString("TITLE", getString(R.string.congrats));

            // The subtitle fills the fixed "200.00" text into the kyc_ecash_msg format string.
            bundle.putString("SUB_TITLE", String.format(getString(R.string.kyc_ecash_msg),
                    "200.00"));
            bundle.putString("BTN_TITLE", getString(R.string.get_going));
            bundle.putInt("SC_ICON", R.drawable.ic_success_logo);

            ProfileActivity.start(requireActivity(), bundle);
            // The profile screen is started first, then the host activity is finished, which
            // closes the auth flow.
            requireActivity().finish();

        }
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Every thrown error shows the same generic error, regardless of the throwable.
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void businessResponse(GenericResponse response1) {
       // Needs both success and non-null data. The business uid, ride eligibility and name are
       // stored as business key, ride flag and city name. Otherwise a generic error is shown.
       if(response1.isSuccess() && response1.getData() != null) {
           appPreferences.setBusinessKey(((BusinessModel)response1.getData()).getUid());
           appPreferences.setRideEligible(((BusinessModel)response1.getData()).isRideEligible());
           appPreferences.setCityName(((BusinessModel)response1.getData()).getName());
       } else {
           DisplayUtil.showGenericError(requireActivity(), response1);
       }


    }
}
