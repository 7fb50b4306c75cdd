/*
 * Runs a screen that checks an identity number by OTP. The user enters a number, and each press of
 * verify sends a request to mActions. kycResponse reads the reply and decides the next step. The
 * verify button's tag holds which of three action strings the next press sends, and kycResponse
 * rewrites it, so one button walks through the check, OTP request and OTP submit steps. The client
 * id from the OTP reply is stored as the OTP layout's tag. A countdown locks the resend link and
 * is cancelled in onPause and restarted in onResume.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.EkycFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

/**
 * Both the action object's replies and the view clicks land here, and all progress is kept in view
 * state (button tag, layout tag, visibility) plus the two timer fields.
 */
public class EkycFragment extends BaseFragment<EkycFragmentContract.Actions>
        implements EkycFragmentContract.Views, View.OnClickListener {


    /**
     * Hidden at first; made visible after any failed reply, after an OTP that was not sent, or
     * when the resend countdown ends, offering the manual route.
     */
    @BindView(R.id.ll_manual_kyc)
    LinearLayout manualKycLayout;
    @BindView(R.id.tv_note)
    TextView noteTextView;
    @BindView(R.id.iv_selfie)
    ImageView selfieImageView;
    @BindView(R.id.ll_otp_layout)
    LinearLayout otpLayout;
    @BindView(R.id.btn_verify)
    Button verifyButton;
    @BindView(R.id.tv_manual_kyc)
    TextView manualKycView;
    @BindView(R.id.ed_aadhaar_number)
    EditText aadhaarNumberEditText;
    @BindView(R.id.ed_otp_number)
    EditText otpEditText;
    @BindView(R.id.tv_resend)
    TextView resendTextView;
    /**
     * Shows errors for the number field; hidden again whenever the field is cleared.
     */
    @BindView(R.id.tv_aadhaar_Error)
    TextView aadhaarErrorView;
    @BindView(R.id.tv_otp_Error)
    TextView otpErrorView;

    /**
     * Non-null only while a countdown is active; onFinish, onPause and loadFragment set it back to
     * null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set true on each tick and by onPause when a timer is cut short, so onResume knows to start a
     * new countdown.
     */
    private boolean isTimerRunning = false;

    public static EkycFragment getInstance() {
        return new EkycFragment();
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
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ekyc_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment with the actions object so replies can come back through
        // kycResponse and errorCallback.
        mActions.onViewAttached(this);
        verifyButton.setOnClickListener(this);
        // The first press always sends the approved-check action; kycResponse moves the tag on to
        // generate-otp or submit-otp.
        verifyButton.setTag("customer/rider/verify/kyc/approved");
        manualKycView.setOnClickListener(this);
        resendTextView.setOnClickListener(this);
        setHasOptionsMenu(true);
        // Only these two host activities get a title; the cast to BaseActivity below assumes every
        // host extends it.
        if (requireActivity() instanceof AuthActivity) {
            ((AuthActivity) requireActivity()).actionBarTitle(getString(R.string.kyc_verification));
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).actionBarTitle(getString(R.string.kyc_verification));
        }

        ((BaseActivity) requireActivity()).hideSubLabel(false);
        ((BaseActivity) requireActivity()).updateSubLabel(getString(R.string.aadhaar_msg));
        // A selfie path is optional; without the FILE_PATH argument the image view keeps its
        // layout default.
        if (getArguments() != null && getArguments().containsKey("FILE_PATH")) {
            // Disk caching is turned off, so a new photo written to the same path is not replaced
            // by an old cached copy.
            Glide.with(requireActivity())
                    .load(getArguments().getString("FILE_PATH"))
                    .centerCrop()
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(selfieImageView);
        }

        aadhaarNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verify stays disabled while the number field is empty, so checkValidations is
                // only reached by a button press once some text exists.
                verifyButton.setEnabled(!TextUtils.isEmpty(aadhaarNumberEditText.getText()));
                if (TextUtils.isEmpty(aadhaarNumberEditText.getText())) {
                    aadhaarErrorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only a ProfileActivity host has its back stack popped here; other hosts rely on the
        // superclass handling.
        if (item.getItemId() == android.R.id.home) {
            if (requireActivity() instanceof ProfileActivity) {
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the JSON body for the given action and sends it. Nothing is sent if the number is
     * invalid or, for submit-otp, if the OTP is empty.
     */
    private void checkValidations(String verifyAction) {
        // Needs at least 12 characters: "12345678901" (11) shows the valid-number error, while
        // "123456789012" goes on.
        if (!TextUtils.isEmpty(aadhaarNumberEditText.getText()) && aadhaarNumberEditText.getText().length() >= 12) {
            JsonObject jsonObject = new JsonObject();
            if ("customerkyc/api/aadhaar/generate-otp".equalsIgnoreCase(verifyAction)) {
                jsonObject.addProperty("kycId", aadhaarNumberEditText.getText().toString());
                jsonObject.addProperty("userRef", appPreferences.getPrefUserRefId());
            }
            // This branch sends only the number, with no user reference.
            if ("customer/rider/verify/kyc/approved".equalsIgnoreCase(verifyAction)) {
                jsonObject.addProperty("kycId", aadhaarNumberEditText.getText().toString());
            }
            if ("customerkyc/api/aadhaar/submit-otp".equalsIgnoreCase(verifyAction)) {
                // An empty OTP shows the OTP error and returns before any request.
                if (!TextUtils.isEmpty(otpEditText.getText())) {
                    jsonObject.addProperty("otp", otpEditText.getText().toString());
                    // Reads the client id that kycResponse stored on the OTP layout after a
                    // successful generate-otp reply.
                    jsonObject.addProperty("clientId", otpLayout.getTag().toString());
                    jsonObject.addProperty("userRef", appPreferences.getPrefUserRefId());
                } else {
                    otpErrorView.setVisibility(View.VISIBLE);
                    otpErrorView.setText(R.string.enter_otp_msg);
                    return;
                }
            }
            // The action string is passed twice; kycResponse switches on the verifyAction it
            // receives, so only the three known strings lead to any screen change.
            mActions.verifyKyc(verifyAction, jsonObject, verifyAction);
        } else {
            aadhaarErrorView.setVisibility(View.VISIBLE);
            aadhaarErrorView.setText(R.string.valid_aadhaar_msg);
        }
    }

    @Override
    public void errorCallback(Throwable ex) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                checkValidations(v.getTag().toString());
                break;
            case R.id.tv_manual_kyc:
                // A null response object tells loadFragment this is the manual route, not a
                // completed check.
                loadFragment(null);
                break;
            case R.id.tv_resend:
                // performClick runs onClick synchronously, so the OTP is requested with the
                // generate-otp tag. The tag is then set back to submit-otp so the next press
                // submits the OTP.
                verifyButton.setTag("customerkyc/api/aadhaar/generate-otp");
                verifyButton.performClick();
                verifyButton.setTag("customerkyc/api/aadhaar/submit-otp");
                break;
            default:
                break;
        }
    }

    /**
     * Ticks once a second and rewrites the resend link with the remaining time until onFinish
     * re-enables it.
     */
    private void startTimer(long timer) {
        countDownTimer = new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds within the hour. For 47000 ms: 0 min minus 0 = 0 and 47 s
                // minus 0 = 47, giving "00:47". For 65000 ms: 1 minus 0 = 1 and 65 minus 60 = 5,
                // giving "01:05".
                String time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                resendTextView.setText(DisplayUtil.htmlFormat(String.format(getString(R.string.otp_resend_format), time)));
                resendTextView.setEnabled(false);
                isTimerRunning = true;
            }

            // Clearing the flag and the field here means a later pause and resume does not start a
            // new countdown.
            public void onFinish() {
                isTimerRunning = false;
                resendTextView.setEnabled(true);
                resendTextView.setText(R.string.otp_resend);
                manualKycLayout.setVisibility(View.VISIBLE);
                countDownTimer = null;
            }
        }.start();
    }

    /**
     * Takes a non-null body after a successful OTP submit, or null when the manual-KYC link is
     * tapped. A ProfileActivity host is relaunched with extras. Any other host swaps in
     * ManualKYCFragment inside auth_container.
     */
    private void loadFragment(JsonObject resObj) {
        if (requireActivity() instanceof ProfileActivity) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_profile", true);
            // is_KYC is true only on the manual route, the null case.
            bundle.putBoolean("is_KYC", (resObj == null));
            if (resObj != null) {
                bundle.putBoolean("is_dl", true);
                bundle.putString("TITLE", getString(R.string.congrats));
                bundle.putString("SUB_TITLE", String.format(getString(R.string.kyc_ecash_msg),
                        DisplayUtil.checkJsonKey(resObj, "ecashOffer")));
                bundle.putString("BTN_TITLE", getString(R.string.get_going));
                bundle.putInt("SC_ICON", R.drawable.ic_success_logo);
            } else {
                bundle.putString("kyc_id", aadhaarNumberEditText.getText().toString().trim());
            }
            // Starts a new ProfileActivity with these extras and finishes the current one, so this
            // fragment is dropped.
            ProfileActivity.start(requireActivity(), bundle);
            requireActivity().finish();
        } else {
            // Stops the countdown before the swap so its callbacks do not touch views that are
            // leaving.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // On success the full reply body is passed on as a JSON string; on the manual route
            // only the typed number is passed.
            Fragment manualKYCFragment = ManualKYCFragment.getInstance();
            Bundle bundle = new Bundle();
            if (resObj != null) {
                bundle.putBoolean("is_dl", true);
                bundle.putString("res_obj", resObj.toString());
            } else {
                bundle.putBoolean("is_profile", true);
                bundle.putString("kyc_id", aadhaarNumberEditText.getText().toString().trim());
            }

            manualKYCFragment.setArguments(bundle);
            FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), manualKYCFragment, R.id.auth_container, true);
        }
    }

    /**
     * Cancels any live countdown and marks it as running so onResume can start it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            isTimerRunning = true;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The countdown always restarts at the full 47000 ms, not from where it was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isTimerRunning) {
            startTimer(47000);
        }
    }

    /**
     * Returns the first entry of the "messages" array, or the aadhaar_not_match text when the key
     * is missing, null, empty, or starts with a JSON null. For example, {"messages":["Bad OTP"]}
     * gives "Bad OTP" and {"messages":[]} gives the fallback.
     */
    private String getMessage(JsonObject resObj) {
        if (resObj.get("messages") == null || resObj.get("messages").isJsonNull()) {
            return getString(R.string.aadhaar_not_match);
        }
        JsonArray jsonArray = resObj.getAsJsonArray("messages");
        if (jsonArray.size() > 0 && jsonArray.get(0) != null && !jsonArray.get(0).isJsonNull()) {
            return jsonArray.get(0).getAsString();
        }
        return getString(R.string.aadhaar_not_match);
    }

    /**
     * Receives the reply for the action sent by checkValidations and moves the screen to its next
     * state by changing tags, visibility and input locks.
     */
    @Override
    public void kycResponse(JsonObject resObj, String verifyAction) {
        if (DisplayUtil.isReponseSuccess(resObj, requireActivity())) {
            switch (verifyAction) {
                case "customerkyc/api/aadhaar/generate-otp":
                    JsonObject jsonObject = resObj.getAsJsonObject("body");
                    // Reads validKyc and otpSent as required booleans in "body"; both must be true
                    // to move on to OTP entry.
                    if (jsonObject.get("validKyc").getAsBoolean()) {
                        if (jsonObject.get("otpSent").getAsBoolean()) {
                            aadhaarErrorView.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            // The number field is locked so the OTP and any resend always go with
                            // the number that was checked.
                            aadhaarNumberEditText.setFocusableInTouchMode(false);
                            aadhaarNumberEditText.setEnabled(false);
                            startTimer(47000);
                            noteTextView.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.VISIBLE);
                            verifyButton.setTag("customerkyc/api/aadhaar/submit-otp");
                            verifyButton.setText(R.string.verify);
                            // Saved for the submit-otp request, which reads it back from this tag.
                            otpLayout.setTag(jsonObject.get("clientId").getAsString());
                        } else {
                            // The OTP was not sent, so the tag goes back to the first action and
                            // the manual route is offered.
                            verifyButton.setTag("customer/rider/verify/kyc/approved");
                            aadhaarErrorView.setVisibility(View.VISIBLE);
                            aadhaarErrorView.setText(R.string.manual_kyc_continue);
                            manualKycLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        verifyButton.setTag("customer/rider/verify/kyc/approved");
                        aadhaarErrorView.setVisibility(View.VISIBLE);
                        aadhaarErrorView.setText(R.string.invalid_aadhaar_msg);
                    }
                    break;
                case "customerkyc/api/aadhaar/submit-otp":
                    loadFragment(resObj.getAsJsonObject("body"));
                    break;
                case "customer/rider/verify/kyc/approved":
                    // A false body lets the flow go on: the tag switches to generate-otp and
                    // performClick sends it right away. A true body shows the aadhaar_used error.
                    if (!resObj.get("body").getAsBoolean()) {
                        verifyButton.setTag("customerkyc/api/aadhaar/generate-otp");
                        verifyButton.performClick();
                    } else {
                        verifyButton.setTag("customer/rider/verify/kyc/approved");
                        aadhaarErrorView.setVisibility(View.VISIBLE);
                        aadhaarErrorView.setText(R.string.aadhaar_used);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Failed replies for the first two actions put the message under the number field. A
            // failed submit puts it under the OTP field and clears the OTP. All three show the
            // manual route.
            if ("customerkyc/api/aadhaar/generate-otp".equalsIgnoreCase(verifyAction)
                    || "customer/rider/verify/kyc/approved".equalsIgnoreCase(verifyAction)) {
                aadhaarErrorView.setVisibility(View.VISIBLE);
                aadhaarErrorView.setText(getMessage(resObj));
                manualKycLayout.setVisibility(View.VISIBLE);
            } else if ("customerkyc/api/aadhaar/submit-otp".equalsIgnoreCase(verifyAction)) {
                otpErrorView.setVisibility(View.VISIBLE);
                otpErrorView.setText(getMessage(resObj));
                otpEditText.setText("");
                manualKycLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
