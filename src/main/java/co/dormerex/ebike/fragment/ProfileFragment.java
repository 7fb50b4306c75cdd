/*
 * Shows the rider's account screen: it fills labelled rows for name, mobile, email, Aadhaar and
 * driving licence from a profile response, and routes taps and activity results to the presenter
 * held in mActions. When the view is created, the rows get placeholder values. Then, if the
 * internet check passes, the presenter is attached and asked for the profile, and its answer
 * arrives in showProfile. Several paths reload by calling requestProfile again: a RESULT_OK for
 * request code 100, an Aadhaar update reply, and any event from the shared Common data listener
 * registered in onStart. Navigation either replaces the fragment in auth_container or starts
 * ProfileActivity with flag bundles.
 */
package co.dormerex.ebike.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.Constants;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Acts as the view side of ProfileContract and also takes click and data-listener callbacks;
 * mActions is inherited from BaseFragment and every presenter call goes through it.
 */
public class ProfileFragment extends BaseFragment<ProfileContract.Actions> implements ProfileContract.Views, View.OnClickListener, CallBackDataListener {


    /**
     * The rl_ rows are read by child index in updateInputViews and updateKycViews, so each row
     * layout must keep TextViews at indexes 0 and 1, and at 2 for KYC rows, or the casts throw.
     */
    @BindView(R.id.profile_image)
    ImageView profile_iv;
    @BindView(R.id.rl_first_name)
    RelativeLayout rl_FirstName;
    @BindView(R.id.rl_mobile_number)
    RelativeLayout rl_MobileNumber;
    @BindView(R.id.rl_email_address)
    RelativeLayout rl_EmailAddress;
    @BindView(R.id.rl_aadhaar_card)
    RelativeLayout rl_aadhaarCard;
    @BindView(R.id.rl_driving_licence)
    RelativeLayout rl_drivingLicence;
    @BindView(R.id.rl_change_pin)
    RelativeLayout rl_changePin;
    @BindView(R.id.tv_expiry_details)
    TextView expiryDetailsTv;
    @BindView(R.id.tv_click_to_update)
    TextView clickToUpdateTv;
    @BindView(R.id.cv_profile)
    CardView profileCardView;
    protected AppPreferences preferences;

    /**
     * Holds the "body" object of the last successful profile response; it stays null until
     * showProfile stores one, and getBundle reads its keys.
     */
    private JsonObject bodyJsonObject;
    /**
     * Email from the last loaded profile. The verify click sends it and EmailVerificationFragment
     * receives it; it is empty until a profile loads.
     */
    String email = "";
    /**
     * Status view of the email row, captured by updateKycViews and given its click listener at the
     * end of showProfile.
     */
    private TextView emailVerifiedTv;

    private boolean isEmailVerified = false;
    private boolean isAadhaarVerified = false;
    /**
     * Set on the first onViewCreated so placeholders are written only once per fragment instance,
     * not again when the view is rebuilt later.
     */
    private boolean isSavedState = false;
    private String firstName;
    private String lastnam = "name";

    /**
     * Id taken from an Aadhaar response and handed to goToAadharSDK.
     */
    private String mUniqueid;


    public static ProfileFragment getInstance() {
        ProfileFragment profileFragment = new ProfileFragment();

        return profileFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * Injection and the AppPreferences lookup run before super.onCreate. getActivity() is used
     * here, so the fragment must already be attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getProfileActivityComponent().inject(this);
        preferences = AppPreferences.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates activity_profile_new, so every @BindView id must exist in that
        // layout, because the binder requires each one.
        return super.onCreateView(R.layout.activity_profile_new, inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 reloads the profile only on RESULT_OK; any other result leaves the
        // shown data as it is.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                mActions.requestProfile();
            }
        }

        // Result of the Aadhaar eKYC flow
        if (requestCode == 150) {
            // A null intent is ignored, so no toast or update happens for this code.
            if (data != null) {
                // Without a "Message" extra, the success string is used instead, and the branches
                // below see that text.
                String message;
                if (data.hasExtra("Message")) {
                    message = data.getStringExtra("Message");
                } else {
                    message = getString(R.string.aadhaar_success_msg);
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    // For a cancel with a JSON message, the toast prefers "sdk_response", then
                    // "error", then the whole object; for example, {"error":"timeout"} shows
                    // timeout.
                    if (DisplayUtil.isJsonValid(message)) {
                        JsonObject result = new JsonParser().parse(message).getAsJsonObject();
                        DisplayUtil.showToast(requireActivity(), result.has("sdk_response") ? result.get("sdk_response").getAsString() : result.has("error") ? result.get("error").getAsString() : result.toString());

                    } else {
                        // A cancel with a non-JSON message opens ManualKYCFragment with an empty
                        // email argument and toasts the message, or a fixed failure text when the
                        // message is empty.
                        loadFragment(ManualKYCFragment.getInstance(), "");
                        DisplayUtil.showToast(getActivity(), TextUtils.isEmpty(message) ? "Aadhaar KYC failed" : message);

                    }
                } else {
                    // On any result other than RESULT_CANCELED, the message is sent to
                    // updateAadhaarResponse, as an empty object when it is not a JSON object.
                    JsonObject result = DisplayUtil.isJsonValid(message) ? new JsonParser().parse(message).getAsJsonObject() : new JsonObject();
                    mActions.updateAadhaarResponse(result);
                    DisplayUtil.showToast(getActivity(), getString(R.string.aadhaar_success_msg));
                }
            }
        }
    }

    /**
     * Starts ProfileActivity with is_dl, is_KYC and is_dl_kyc all true; it is reached from the
     * click-to-update text.
     */
    private void loadDl() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_dl", true);
        bundle.putBoolean("is_KYC", true);
        bundle.putBoolean("is_dl_kyc", true);
        ProfileActivity.start(requireActivity(), bundle);
    }

    /**
     * profileCardView and clickToUpdateTv both use this listener, but only the update text has a
     * case, so a tap on the card matches nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_click_to_update: {
                loadDl();
                break;
            }
        }
    }

    /**
     * The view binder calls this from the change-PIN row. PinFragment receives change_pin=true and
     * replaces the content of auth_container, which must exist in the host activity.
     */
    @OnClick(R.id.rl_change_pin)
    void navigateToChangePin() {
        Fragment pinFragment = PinFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("change_pin", true);
        pinFragment.setArguments(bundle);
        FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), pinFragment, R.id.auth_container, true);
    }

    /**
     * Replaces any arguments the fragment already had with a bundle holding only the email;
     * callers pass an empty string when no email applies.
     */
    private void loadFragment(Fragment fragment, String email) {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        fragment.setArguments(bundle);
        FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again on each start so that Common events reach dataInfoListener; the cast
        // below requires the host to be ProfileActivity.
        Common.getInstance().setDataListener(this);
        ((ProfileActivity) getActivity()).actionBarTitle(getString(R.string.my_account));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placeholders are written before any network reply. With empty data and an empty message,
        // each KYC row hides its value and shows pending, and the email row shows a red, enabled
        // verify prompt.
        if (!isSavedState) {
            isSavedState = true;
            updateInputViews(R.string.name_c, rl_FirstName, false, "");
            updateInputViews(R.string.mobile, rl_MobileNumber, false, "");
            updateKycViews(R.string.email_address, rl_EmailAddress, "", false, "");
            updateKycViews(R.string.aadhaar, rl_aadhaarCard, "", false, "");
            updateKycViews(R.string.dl, rl_drivingLicence, "", false, "");
        }
        // The options menu is enabled so the home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        ((ProfileActivity) requireActivity()).isBackEnable(true);
        ((ProfileActivity) requireActivity()).updateBackIcon(R.drawable.ic_ltr_fill_back);
        ((ProfileActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((ProfileActivity) requireActivity()).updateHeaderLabel(getString(R.string.my_account));
        ((ProfileActivity) requireActivity()).hideMainHeaderLabel(false);
        ((ProfileActivity) requireActivity()).hideSubLabel(true);
        profileCardView.setOnClickListener(this);
        clickToUpdateTv.setOnClickListener(this);
        // The presenter is attached and the profile requested only when the internet check passes;
        // otherwise the placeholders remain.
        if (DisplayUtil.isInternetDialog(requireActivity())) {
            mActions.onViewAttached(this);
            mActions.requestProfile();
        }
    }

    /**
     * Writes the label into child 0 and the value into child 1 of the row.
     */
    private void updateInputViews(int labelId, @NonNull RelativeLayout rl_parent, boolean textEditable, String data) {
        ((TextView) rl_parent.getChildAt(0)).setText(labelId);
        ((TextView) rl_parent.getChildAt(1)).setText(data);
        TextView valueTv = (TextView) rl_parent.getChildAt(2);

    }

    /**
     * Writes the label to child 0 and the value to child 1, hidden when data is empty, then turns
     * child 2 into a status. For the email row it becomes a verify prompt or a verified badge; for
     * other rows it shows approved, expired, rejected or pending with an icon.
     */
    private void updateKycViews(int labelId, @NonNull RelativeLayout rl_parent, String data, boolean isVerified, String message) {
        ((TextView) rl_parent.getChildAt(0)).setText(labelId);
        TextView valueTv = (TextView) rl_parent.getChildAt(1);
        valueTv.setVisibility(TextUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        valueTv.setText(data);
        if (labelId == R.string.email_address) {
            // Kept in a field so showProfile can attach the verify click after this call.
            emailVerifiedTv = (TextView) rl_parent.getChildAt(2);
            if (!isVerified) {
                emailVerifiedTv.setText(R.string.email_verify);
                emailVerifiedTv.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.red));
                // Enabled only while unverified; disabled views do not fire click listeners, so
                // the verify click in showProfile works only in this state.
                emailVerifiedTv.setEnabled(true);

            } else {
                emailVerifiedTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified, 0, 0, 0);
                emailVerifiedTv.setCompoundDrawablePadding(10);
                emailVerifiedTv.setText(R.string.verified);
                emailVerifiedTv.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.grey_text_color));
                emailVerifiedTv.setEnabled(false);
            }

        } else {
            TextView verifyTV = (TextView) rl_parent.getChildAt(2);
            verifyTV.setCompoundDrawablePadding(10);
            // Callers pass true when kycStatus equals APPROVED, and then message is not read.
            if (isVerified) {
                verifyTV.setText(getString(R.string.approve));
                verifyTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified, 0, 0, 0);

            } else {
                // message is the raw kycStatus, so any value other than EXPIRED or REJECTED,
                // including an empty string, falls to pending.
                switch (message) {
                    case "EXPIRED": {
                        verifyTV.setText(getString(R.string.expired));
                        verifyTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_expired, 0, 0, 0);

                        break;
                    }
                    case "REJECTED": {
                        verifyTV.setText(getString(R.string.reject));
                        verifyTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);

                        break;
                    }

                    default:
                        verifyTV.setText(getString(R.string.pending));
                        verifyTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                }

            }
        }
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * Empty paths are skipped and the current image stays. Load failures show the default profile
     * icon, and with disk caching off the image is not stored on disk between loads.
     */
    private void loadImage(String path, ImageView view) {
        if (TextUtils.isEmpty(path)) return;
        Glide.with(requireActivity()).load(path).centerInside().placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(view);
    }

    /**
     * Builds the basic-info bundle from the stored profile body, so it depends on showProfile
     * having stored one.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("basic_info", true);
        bundle.putString("first_name", DisplayUtil.checkJsonKey(bodyJsonObject, "firstName"));
        bundle.putString("last_name", DisplayUtil.checkJsonKey(bodyJsonObject, "lastName"));
        bundle.putString("email", DisplayUtil.checkJsonKey(bodyJsonObject, "email"));
        return bundle;
    }

    @Override
    public void showProfile(JsonObject jsonObject) {
        // Returns early when the fragment is detached, because the code below needs
        // requireActivity and the bound views.
        if (!isAdded()) return;
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // firstName, lastName, mobileNumber, email and emailVerified are read without checks,
            // so the body must contain each of them. For example, firstName "A" and lastName "B"
            // show "A B".
            bodyJsonObject = jsonObject.getAsJsonObject("body");
            updateInputViews(R.string.name_c, rl_FirstName, false, bodyJsonObject.get("firstName").getAsString() + " " + bodyJsonObject.get("lastName").getAsString());
            updateInputViews(R.string.mobile, rl_MobileNumber, false, bodyJsonObject.get("mobileNumber").getAsString());
            updateKycViews(R.string.email_address, rl_EmailAddress, bodyJsonObject.get("email").getAsString(), bodyJsonObject.get("emailVerified").getAsBoolean(), "");
            email = bodyJsonObject.get("email").getAsString();
            JsonObject dlDetails;
            // A missing or JSON-null riderDataDTO becomes an empty object, so the expiry and
            // licence-number lookups still go through checkJsonKey.
            if (bodyJsonObject.get("riderDataDTO") != null && !bodyJsonObject.get("riderDataDTO").isJsonNull()) {
                dlDetails = bodyJsonObject.getAsJsonObject("riderDataDTO");
            } else {
                dlDetails = new JsonObject();
            }
            expiryDetailsTv.setText(DisplayUtil.htmlFormat(String.format(getString(R.string.expire_date), DisplayUtil.checkJsonKey(dlDetails, "dlExpiryDate"))));
            // Without kycDetailsDTO, the Aadhaar and licence rows keep their current state and no
            // selfie is loaded.
            if (bodyJsonObject.get("kycDetailsDTO") != null && !bodyJsonObject.get("kycDetailsDTO").isJsonNull()) {
                JsonObject kycJsonObject = bodyJsonObject.getAsJsonObject("kycDetailsDTO");
                if (kycJsonObject.get("adharDetails") != null && !kycJsonObject.get("adharDetails").isJsonNull()) {
                    JsonObject adharJsonObject = kycJsonObject.get("adharDetails").getAsJsonObject();
                    updateKycViews(R.string.aadhaar, rl_aadhaarCard, "", "APPROVED".equals(DisplayUtil.checkJsonKey(adharJsonObject, "kycStatus")), DisplayUtil.checkJsonKey(adharJsonObject, "kycStatus"));

                }
                if (kycJsonObject.get("dlDetails") != null && !kycJsonObject.get("dlDetails").isJsonNull()) {
                    JsonObject dlKycDetails = kycJsonObject.get("dlDetails").getAsJsonObject();
                    // The licence number comes from riderDataDTO, while its status comes from
                    // kycDetailsDTO.dlDetails.
                    updateKycViews(R.string.dl, rl_drivingLicence, DisplayUtil.checkJsonKey(dlDetails, "dlNumber"), "APPROVED".equals(DisplayUtil.checkJsonKey(dlKycDetails, "kycStatus")), DisplayUtil.checkJsonKey(dlKycDetails, "kycStatus"));

                } else {
                    // The whole licence row is hidden when the KYC block has no dlDetails.
                    rl_drivingLicence.setVisibility(View.GONE);
                }
                if (kycJsonObject.get("selfieUrl") != null && !kycJsonObject.get("selfieUrl").isJsonNull()) {
                    loadImage(Constants.serverUrl("https://apigw.example/docs/" + kycJsonObject.get("selfieUrl").getAsString()), profile_iv);
                }
            }
            // Set again on each successful load and sends the email stored above; it only reacts
            // while the view is enabled, which means while the email is unverified.
            emailVerifiedTv.setOnClickListener(view -> mActions.requestVerifyEmail(email));
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button finishes the whole activity instead of popping one fragment.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showKYCStatus(JsonObject jsonObject) {
        JsonArray arr = jsonObject.getAsJsonArray("messages");

    }

    @Override
    public void showEmailStutus(JsonObject jsonObject) {
        JsonArray arr = jsonObject.getAsJsonArray("messages");
        // success is compared as text with "success", ignoring case, and only then is the first
        // message toasted; any other value shows nothing.
        if (jsonObject.get("success").getAsString().equalsIgnoreCase("success")) {
            Toast.makeText(requireActivity(), arr.get(0).getAsString(), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void showAadhaarResponse(JsonObject jsonObject) {
        // The SDK flow starts only when the reply carries a non-empty id.
        if (jsonObject.has("id")) {
            mUniqueid = jsonObject.get("id").getAsString();
            if (!mUniqueid.isEmpty()) {
                goToAadharSDK(mUniqueid);
            }
        }
    }

    @Override
    public void aahdaarUpdateResponse(JsonObject jsonObject) {
        // Arrives after onActivityResult has sent the eKYC result, and reloads the profile so the
        // Aadhaar row shows its new status.
        mActions.requestProfile();

    }


    @Override
    public void responseVerifyEmail(JsonObject jsonObject) {

        // A successful verify-email request opens EmailVerificationFragment with the email from
        // the last profile.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            loadFragment(EmailVerificationFragment.getInstance(), email);
        }
    }

    /**
     * Builds a dialog from emailotpdialog. The close icon dismisses it; submit toasts when the
     * code field is empty, otherwise it calls requestVerifyEmailOtp with a new JsonObject and
     * dismisses.
     */
    private void showEmailOtpDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.emailotpdialog, null);
        alertDialogBuilder.setView(alertLayout);
        Button submit_ = alertLayout.findViewById(R.id.btn_submit_email);
        TextView tv_title = alertLayout.findViewById(R.id.tv_title_email);
        EditText emailOtp_ed = alertLayout.findViewById(R.id.emailOtp_ed);
        submit_.setText(getString(R.string.ok));
        ImageView image = alertLayout.findViewById(R.id.close);

        AlertDialog ad = alertDialogBuilder.create();
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        // Outside taps are ignored, so the dialog closes through the close icon, a submitted code
        // or Back.
        ad.setCanceledOnTouchOutside(false);
        submit_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(emailOtp_ed.getText())) {
                    DisplayUtil.showToast(getActivity(), "Please enter OTP");
                } else {
                    JsonObject requestBody = new JsonObject();
                    mActions.requestVerifyEmailOtp(requestBody);
                    ad.dismiss();

                }
            }
        });
        ad.show();
    }


    @Override
    public void dataInfoListener(Object data, String tag) {

        // mActions is checked because Common events can arrive before the presenter exists. Any
        // event, whatever its data or tag, reloads the profile.
        if (mActions != null) {
            mActions.requestProfile();
        }

    }

    private void goToAadharSDK(String mUniqueid) {

    }

    @Override
    public void responseVerifyEmailOtp(JsonObject jsonObject) {
    }
}
