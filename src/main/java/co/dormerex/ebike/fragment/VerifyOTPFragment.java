/*
 * Runs the one-time-code step of the auth flow: it reads the mobile number and mode from its
 * arguments, lets the user type the code or fills it from an SMS through Google's SMS User Consent
 * API, and sends the number plus code to the actions object. An SMS receiver is registered in
 * onResume and removed in onPause. When that receiver reports a message, the consent activity is
 * launched, and its result is parsed for the code. Server replies come back through the contract's
 * view callbacks. A successful check replaces this screen with the PIN or profile screen and hands
 * on the arguments bundle with an added token.
 */
package co.dormerex.ebike.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.contracts.VerifyOtpFragmentContract;
import co.dormerex.ebike.interfaces.SmsBroadcastReceiverListener;
import co.dormerex.ebike.service.SmsBroadcastReceiver;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mukesh.OtpView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyOTPFragment extends BaseFragment<VerifyOtpFragmentContract.Actions> implements VerifyOtpFragmentContract.Views, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.otp_view)
    OtpView pinOtpView;
    @BindView(R.id.otp_error_view)
    TextView otpErrorView;
    private SmsBroadcastReceiver smsBroadcastReceiver;
    /**
     * Request code that ties the consent activity, launched by the receiver listener, to the
     * branch in onActivityResult.
     */
    private int REQ_USER_CONSENT = 222;
    private String mobileNumber;
    /**
     * Set from the "reg_state" argument; 0 sends the code through requestOtp and any other value
     * sends it through verifyForgotOtp.
     */
    private int regState = 0;
    /**
     * Arguments bundle; the presence of the "is_pin" key selects the forgot-PIN resend path and
     * the PIN screen as the next step.
     */
    private Bundle bundle;

    public static VerifyOTPFragment getInstance() {
        return new VerifyOTPFragment();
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
     * Injects this fragment through the auth activity component held by the application;
     * getActivity() must be non-null, which holds once the fragment is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(VerifyOTPFragment.this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation is delegated to the inherited overload, given this screen's layout id.
        return onCreateView(R.layout.fragment_verify_otp_layout, inflater, container, savedInstanceState);
    }

    /**
     * An empty code shows the error text and sends nothing; otherwise the error is hidden and a
     * body such as {"mobileNumber":"9876543210","otp":"4821"} is sent, with the view attached to
     * the actions before each request.
     */
    public void validations() {
        if (TextUtils.isEmpty(pinOtpView.getText().toString())) {
            otpErrorView.setVisibility(View.VISIBLE);
            otpErrorView.setText(R.string.enter_otp_msg);
        } else {
            otpErrorView.setVisibility(View.GONE);
            JsonObject object = new JsonObject();
            object.addProperty("mobileNumber", mobileNumber);
            object.addProperty("otp", pinOtpView.getText().toString());
            if (regState == 0) {
                mActions.onViewAttached(this);
                mActions.requestOtp(object);
            } else {
                mActions.onViewAttached(this);
                mActions.verifyForgotOtp(object);
            }
        }
    }

    @OnClick(R.id.btn_verify)
    public void sendMobileNumber(View v) {
        validations();
    }

    /**
     * Restarts SMS listening before asking for a new code, and re-registering replaces any earlier
     * receiver; the box is cleared so a stale code can't be submitted; the path ends with the
     * number, e.g. "customer/customer/reg/resendotp/9876543210".
     */
    @OnClick(R.id.tv_resend)
    public void otpResend() {
        startSmsUserConsent();
        registerBroadcastReceiver();
        pinOtpView.setText("");
        if (bundle != null && bundle.containsKey("is_pin"))
            mActions.resendOtp("customer/customer/forgotpin/resendotp/" + mobileNumber);
        else
            mActions.resendOtp("customer/customer/reg/resendotp/" + mobileNumber);
    }

    /**
     * The casts require the host to be an AuthActivity; mobileNumber is already set because
     * onViewCreated runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((AuthActivity) requireActivity()).isBackEnable(true);
        ((AuthActivity) requireActivity()).updateBackIcon(R.drawable.ic_ltr_fill_back);
        ((AuthActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((AuthActivity) requireActivity()).updateHeaderLabel(getString(R.string.verify_number));
        ((AuthActivity) requireActivity()).updateSubLabel(String.format(getString(R.string.mob_hint), mobileNumber));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause so the receiver is active only while the screen is
        // in the foreground.
        registerBroadcastReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is logged and ignored.
        try {
            if (smsBroadcastReceiver != null)
                requireActivity().unregisterReceiver(smsBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Receiver Unregister Fail");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required here; getInt yields 0 when "reg_state" is absent, which selects
        // the registration path.
        bundle = getArguments();
        mobileNumber = bundle.getString("mobile");
        regState = bundle.getInt("reg_state");
        pinOtpView.requestFocus();
        // The keyboard is forced open for typing; a successful startSmsUserConsent call then hides
        // it again.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        startSmsUserConsent();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Get SMS message contents
        if (requestCode == REQ_USER_CONSENT) {
            // A cancelled consent or missing data leaves the field untouched.
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    /**
     * group(0) is the whole match, so "Your code is 4821." gives "4821", and a longer digit run
     * such as "123456" gives its first four digits, "1234"; no match leaves the field unchanged.
     */
    private void getOtpFromMessage(String message) {
        // This will match the first 4 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            Log.e(TAG, "Otp ====> received");
            pinOtpView.setText(matcher.group(0));

        }
    }

    /**
     * Starts listening for an incoming OTP message via the SMS User Consent API.
     */
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
        // A failure is ignored, so the user then has to type the code by hand.
        client.startSmsUserConsent("BP-Sender").addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                DisplayUtil.hideKeyboard(requireActivity());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Registers the receiver whose consent intent is launched to read the OTP message.
     */
    private void registerBroadcastReceiver() {
        // Drops the previous receiver so that at most one instance stays registered from here.
        if (smsBroadcastReceiver != null) {
            try {
                requireActivity().unregisterReceiver(smsBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Receiver Unregister Fail");
            }
        }
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        // When a message arrives, this listener receives the consent intent and launches it for
        // the result handled in onActivityResult.
        SmsBroadcastReceiverListener smsBroadcastReceiverListener = new SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                Log.e(TAG, "onSuccess");
                // Starting an activity for a result from a fragment that is no longer attached
                // throws, so the launch is skipped then.
                if (isAdded())
                    startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {
                Log.e(TAG, "onFailure");
            }
        };
        // The listener goes to the Common singleton, not to the receiver itself.
        Common.getInstance().setSmsBroadcastReceiverListener(smsBroadcastReceiverListener);
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // SmsRetriever.SEND_PERMISSION restricts accepted broadcasts to senders that hold that
        // permission.
        requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    @Override
    public void errorCallback(Throwable error) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void showOtpMessage(JsonObject body) {
        // Requires a "messages" array in the body; only its first entry is shown.
        if (isAdded()) {
            JsonArray messageArray = body.getAsJsonArray("messages");
            if (messageArray.size() > 0)
                Toast.makeText(requireActivity(), messageArray.get(0).getAsString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestOtpSuccess(JsonObject body) {
        // The body must contain a boolean "success"; on true, the next screen is chosen from the
        // "is_pin" flag.
        if (body.get("success").getAsBoolean()) {
            JsonObject data = body.getAsJsonObject("body");
            Fragment fragment;
            bundle = getArguments();
            if (bundle != null && bundle.containsKey("is_pin")) {
                fragment = PinFragment.getInstance();
            } else {
                fragment = RegisterProfileFragment.getInstance();
            }
            // The token is stored as type and value joined by a space, e.g. "Bearer abc123", in
            // the same arguments bundle passed on below.
            if (data.has("access_token")) {
                bundle.putString("token", data.get("token_type").getAsString() + " " + data.get("access_token").getAsString());
            }
            fragment.setArguments(getArguments());
            FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true);
        } else {
            // The first server message goes into the error view; a missing, null or empty
            // "messages" gives a generic toast.
            if (body.has("messages") && !body.get("messages").isJsonNull() && body.getAsJsonArray("messages").size() > 0) {
                JsonArray messages = body.getAsJsonArray("messages");
                otpErrorView.setVisibility(View.VISIBLE);
                otpErrorView.setText(messages.get(0).getAsString());
            } else
                DisplayUtil.showToast(requireActivity(), "Error occurred");
        }
    }

    /**
     * These connection callbacks only log.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.e(TAG, "onConnected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e(TAG, "onConnectionSuspended");

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed");

    }
}
