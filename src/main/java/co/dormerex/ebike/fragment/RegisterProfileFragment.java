/*
 * Collects a new user's profile: first and last name, email, a 4-digit PIN entered twice, and an
 * optional promo code. It validates the input and sends it with mActions.requestProfile, together
 * with any "token" argument. The flow then chains through callbacks: a successful profile reply
 * triggers mActions.requestLogin with the "mobile" argument and the typed PIN. The login reply
 * saves the session and user details, registers the user through MoEngageAppHelper and replaces
 * the screen with KYCInfoFragment. onViewCreated must run first, because it finds every input and
 * error view by child position in the bound row layouts and attaches the focus listeners that show
 * or hide error text.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.contracts.RegisterProfileFragmentContract;
import co.dormerex.ebike.models.UserModel;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;
import co.dormerex.ebike.util.MoEngageAppHelper;

import com.google.gson.JsonObject;
import com.mukesh.OtpView;

public class RegisterProfileFragment extends BaseFragment<RegisterProfileFragmentContract.Actions> implements
        RegisterProfileFragmentContract.Views {

    @BindView(R.id.ll_con_pin)
    LinearLayout confPinLayout;
    @BindView(R.id.ll_email)
    LinearLayout emailLayout;
    @BindView(R.id.ll_firstname)
    LinearLayout firstNameLayout;

    @BindView(R.id.ll_lastname)
    LinearLayout lastNameLayout;
    @BindView(R.id.ll_pin)
    LinearLayout pinLayout;
    @BindView(R.id.ll_promo_layout)
    LinearLayout promoCodeLayout;
    /**
     * These input and error views are filled by updateInputViews and updatePinViews from the bound
     * row layouts, not by annotation.
     */
    private EditText firstNameEditText;
    private EditText lastNameEditText;
    private EditText emailEditText;
    private EditText promoCodeEditText;
    private OtpView pinOtpView;
    private OtpView confPinOtpView;
    private TextView firstNameErrorTextView;
    private TextView lastNameErrorTextView;
    private TextView emailErrorTextView;
    private TextView pinErrorTextView;
    private TextView confirmPinErrorTextView;

    public RegisterProfileFragment() {
    }

    public static RegisterProfileFragment getInstance() {
        return new RegisterProfileFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_reg_profile_layout, inflater, container, savedInstanceState);
    }

    /**
     * Builds the request body only when every check passes; otherwise it only reveals error
     * messages and sends nothing.
     */
    public void validations() {
        if (checkValidations()) {
            JsonObject jsonObject = new JsonObject();
            // Values are trimmed before sending, while the checks test the untrimmed text.
            jsonObject.addProperty("firstName", firstNameEditText.getText().toString().trim());
            jsonObject.addProperty("lastName", lastNameEditText.getText().toString().trim());
            jsonObject.addProperty("email", emailEditText.getText().toString().trim());
            jsonObject.addProperty("pin", pinOtpView.getText().toString().trim());
            jsonObject.addProperty("confirmPin", confPinOtpView.getText().toString().trim());
            // Location fields are added only when the host is AuthActivity, and become empty
            // strings when no location is known yet.
            if (requireActivity() instanceof AuthActivity) {
                Location lastLocation = ((AuthActivity) requireActivity()).getLocation();
                jsonObject.addProperty("lat", lastLocation != null ? String.valueOf(lastLocation.getLatitude()) : "");
                jsonObject.addProperty("lng", lastLocation != null ? String.valueOf(lastLocation.getLongitude()) : "");
            }
            jsonObject.addProperty("promoCode", promoCodeEditText.getText().toString().trim());
            jsonObject.addProperty("channel", "Android");
            // Sends an empty string as the token when there are no arguments or no "token" key.
            mActions.requestProfile("Android,Mobile", getArguments() != null && getArguments().containsKey("token") ? getArguments().getString("token") : "", jsonObject);
        } else {
            validateViews();
        }
    }

    /**
     * Passes only when the three text fields are non-empty and both PINs have exactly 4 characters
     * and match. For example, "1234" with "1234" passes, while "1234" with "124" fails on length.
     */
    private boolean checkValidations() {
        return !TextUtils.isEmpty(firstNameEditText.getText().toString()) && !TextUtils.isEmpty(lastNameEditText.getText().toString()) &&
                !TextUtils.isEmpty(emailEditText.getText().toString()) &&
                pinOtpView.getText().toString().length() == 4 &&
                confPinOtpView.getText().toString().length() == 4 && confPinOtpView.getText().toString().equalsIgnoreCase(pinOtpView.getText().toString());
    }

    /**
     * Each failing field shows its own message. Fields that pass are left as they are here,
     * because hiding is done by the focus listeners.
     */
    private void validateViews() {
        if (TextUtils.isEmpty(firstNameEditText.getText().toString())) {
            firstNameErrorTextView.setVisibility(View.VISIBLE);
            firstNameErrorTextView.setText(R.string.enter_first_name);
        }
        if (TextUtils.isEmpty(lastNameEditText.getText().toString())) {
            lastNameErrorTextView.setVisibility(View.VISIBLE);
            lastNameErrorTextView.setText(R.string.enter_last_name);
        }
        if (TextUtils.isEmpty(emailEditText.getText().toString())) {
            emailErrorTextView.setVisibility(View.VISIBLE);
            emailErrorTextView.setText(R.string.enter_email);
        }
        if (pinOtpView.getText().toString().length() < 4) {
            pinErrorTextView.setVisibility(View.VISIBLE);
            pinErrorTextView.setText(R.string.please_enter_pin);
        }
        // The early return means the mismatch message appears only when the confirm PIN has at
        // least 4 characters. For example, "1234" with "12" shows enter_confirm_pin, while "1234"
        // with "1243" shows pin_not_match.
        if (confPinOtpView.getText().toString().length() < 4) {
            confirmPinErrorTextView.setVisibility(View.VISIBLE);
            confirmPinErrorTextView.setText(R.string.enter_confirm_pin);
            return;
        }
        if (!pinOtpView.getText().toString().equals(confPinOtpView.getText().toString())) {
            confirmPinErrorTextView.setVisibility(View.VISIBLE);
            confirmPinErrorTextView.setText(R.string.pin_not_match);
        }
    }

    /**
     * Bound to the continue button, and only runs validations.
     */
    @OnClick(R.id.btn_continue)
    public void sendOtp(View view) {
        validations();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AuthActivity) requireActivity()).isBackEnable(false);
        ((AuthActivity) requireActivity()).updateBackIcon(R.drawable.ic_reg_smile);
        ((AuthActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((AuthActivity) requireActivity()).updateHeaderLabel(getString(R.string.setup_profile));
        ((AuthActivity) requireActivity()).updateSubLabel(getString(R.string.setup_profile_sub));

        // Positions 0 to 3 choose which fields updateInputViews fills. The promo code is the only
        // optional one, so its title gets no asterisk.
        updateInputViews(R.string.first_name, 0, firstNameLayout, true);
        updateInputViews(R.string.last_name, 1, lastNameLayout, true);
        updateInputViews(R.string.email_addr, 2, emailLayout, true);
        updateInputViews(R.string.promo_code, 3, promoCodeLayout, false);

        // Position 0 fills the PIN fields and position 1 the confirm PIN fields.
        updatePinViews(R.string.ipin, 0, pinLayout);
        updatePinViews(R.string.conf_ipin, 1, confPinLayout);
    }

    /**
     * Each PIN row must hold, in order, a title TextView, an OtpView and an error TextView.
     * Passing the OtpView to setFocusListener compiles because OtpView is an EditText subtype.
     */
    private void updatePinViews(int label, int position, LinearLayout layout) {
        TextView titleTextView = (TextView) layout.getChildAt(0);
        titleTextView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.scan_label));
        TextView errorTextView = (TextView) layout.getChildAt(2);
        titleTextView.setText(label);
        switch (position) {
            case 0:
                pinOtpView = (OtpView) layout.getChildAt(1);
                pinErrorTextView = errorTextView;
                setFocusListener(pinOtpView, pinErrorTextView);
                break;
            case 1:
                confPinOtpView = (OtpView) layout.getChildAt(1);
                confirmPinErrorTextView = errorTextView;
                setFocusListener(confPinOtpView, confirmPinErrorTextView);
                break;
        }
    }

    /**
     * Each input row must hold, in order, a title TextView, an EditText and an error TextView.
     * isMandit adds an asterisk to the title through DisplayUtil.
     */
    private void updateInputViews(int label, int position, LinearLayout layout, boolean isMandit) {
        TextView titleTextView = (TextView) layout.getChildAt(0);
        titleTextView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.scan_label));
        if (isMandit) {
            DisplayUtil.setCompulsoryAsterisk(titleTextView, getString(label));
        } else {
            titleTextView.setText(label);
        }
        EditText editText = (EditText) layout.getChildAt(1);
        TextView errorTextView = (TextView) layout.getChildAt(2);
        switch (position) {
            case 0:
                firstNameEditText = editText;
                firstNameErrorTextView = errorTextView;
                // The name fields get sentence-capitalised text input, while the email field keeps
                // the input type from the layout.
                firstNameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // The error text is set up front, but it stays hidden until focus leaves an empty
                // field or validation fails.
                firstNameErrorTextView.setText(getString(R.string.enter_first_name));
                setFocusListener(firstNameEditText, firstNameErrorTextView);
                break;
            case 1:
                lastNameEditText = editText;
                lastNameErrorTextView = errorTextView;
                lastNameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                lastNameErrorTextView.setText(R.string.enter_last_name);
                setFocusListener(lastNameEditText, lastNameErrorTextView);
                break;
            case 2:
                emailEditText = editText;
                emailErrorTextView = errorTextView;
                emailErrorTextView.setText(getString(R.string.enter_email));
                setFocusListener(emailEditText, emailErrorTextView);
                break;
            // The promo code gets no error view and no focus listener, since it may be left empty.
            case 3:
                promoCodeEditText = editText;
                break;
        }
    }

    /**
     * Reacts only when focus is lost: an empty field shows its error and a non-empty one hides it.
     * This listener is the only place where errors are hidden again.
     */
    private void setFocusListener(EditText editText, TextView errorTextView) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        errorTextView.setVisibility(View.VISIBLE);
                    } else {
                        errorTextView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Takes the names and email from the inputs, userRefId from the given body through
     * DisplayUtil.checkJsonKey, and the number from the "mobile" argument. It then registers them
     * together with the host's location.
     */
    private void registerMoEngageUser(JsonObject body) {
        MoEngageAppHelper helper = new MoEngageAppHelper();
        UserModel userModel = new UserModel();
        userModel.setFirstName(firstNameEditText.getText().toString());
        userModel.setLastName(lastNameEditText.getText().toString());
        userModel.setEmail(emailEditText.getText().toString());
        userModel.setUserRefId(DisplayUtil.checkJsonKey(body, "userRefId"));
        userModel.setNumber(getArguments().getString("mobile"));
        helper.userRegister(requireActivity(), userModel, ((AuthActivity) requireActivity()).getLocation());
    }

    /**
     * Second step of the chain: once the profile is accepted, it logs in with the number from the
     * arguments and the PIN still held in the view.
     */
    @Override
    public void requestProfileSuccess(JsonObject jsonObject) {
        if (isAdded() && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            mActions.requestLogin(getArguments().getString("mobile"), pinOtpView.getText().toString());
        }
    }

    /**
     * Final step of the chain. The isAdded check guards the requireActivity and getString calls
     * below, and the PIN and number are handed to KYCInfoFragment as "pin" and "mobile".
     */
    @Override
    public void requestLoginSuccess(JsonObject jsonObject) {
        if (isAdded()) {
            DisplayUtil.showInfoToast(requireActivity(), String.format(getString(R.string.welcome_msg), firstNameEditText.getText().toString().trim()));
            DisplayUtil.saveLoginResponse(jsonObject);
            Bundle bundle = new Bundle();
            bundle.putString("pin", pinOtpView.getText().toString());
            bundle.putString("mobile", getArguments().getString("mobile"));
            // The stored name joins the trimmed first name and the last name with one space.
            appPreferences.setPrefUserName(firstNameEditText.getText().toString().trim() + " " + lastNameEditText.getText().toString());
            appPreferences.setPrefMobileNumber(getArguments().getString("mobile"));
            // Passes the login reply itself as the body, so userRefId is read from that object.
            registerMoEngageUser(jsonObject);
            Fragment fragment = KYCInfoFragment.getInstance();
            fragment.setArguments(bundle);
            FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(),
                    fragment, R.id.auth_container, true);
        }
    }

    /**
     * Shows DisplayUtil's generic error for any failure reported to this callback.
     */
    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError((requireActivity()));
    }


}
