/*
 * Collects a one-time code from four input boxes, checks it, and sends it to the presenter for one
 * of three flows chosen from the fragment arguments. A "logout" key selects the forgot flow,
 * "profile" equal to "profile" selects a phone-number change, and anything else is treated as
 * register or login. The presenter answers through requestOtpSuccess, showOtpMessage or
 * errorCallback. On success the token is stored (except in the logout flow). Navigation then goes
 * to KYC for registration, back for a profile change, or to PIN entry otherwise. Every path reads
 * "mobile" from the arguments.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.TermsAndConditionActivity;
import co.dormerex.ebike.contracts.OtpFragmentContract;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;
import co.dormerex.ebike.util.GenericTextWatcher;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OtpFragment extends BaseFragment<OtpFragmentContract.Actions> implements OtpFragmentContract.Views{

    private AppPreferences appPreferences;
    private TextView mobTextView, resendOtpView, termsView;
    private EditText otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four;
    private Button btn_otp;
    private CheckBox terms_condition;
    /**
     * Arguments captured in onCreateView; the handlers below call it without a null check, so the
     * fragment must be created with arguments that include "mobile".
     */
    private Bundle bundle;
    private ImageView back, logo;
    private LinearLayout termsLayout;

    public static OtpFragment getInstance() {
        return new OtpFragment();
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
        View view = inflater.inflate(R.layout.activity_otp, container, false);
        appPreferences = AppPreferences.getInstance();
        mobTextView = view.findViewById(R.id.editText_mobile);
        otp_textbox_one = (EditText) view.findViewById(R.id.otp_edit_box1);
        otp_textbox_two = (EditText) view.findViewById(R.id.otp_edit_box2);
        otp_textbox_three = (EditText) view.findViewById(R.id.otp_edit_box3);
        otp_textbox_four = (EditText) view.findViewById(R.id.otp_edit_box4);
        termsLayout = view.findViewById(R.id.ll_terms);
        resendOtpView = view.findViewById(R.id.for_pass);
        btn_otp = (Button) view.findViewById(R.id.btn_otp);
        terms_condition = (CheckBox) view.findViewById(R.id.terms_condition);
        termsView = (TextView) view.findViewById(R.id.tv_terms);
        back = (ImageView) view.findViewById(R.id.back);
        logo = (ImageView) view.findViewById(R.id.logo);
        bundle = getArguments();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        resendOtpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearOtp();
                // Any "logout" key, whatever its value, sends the resend through the forgot flow;
                // the boxes are cleared first so the old code cannot be resubmitted.
                if (bundle.containsKey("logout")) {
                    mActions.resendForgotOtp(bundle.getString("mobile"));
                } else {
                    mActions.resendOtp(bundle.getString("mobile"));
                }
            }
        });
        otp_textbox_one.setCursorVisible(true);
        mobTextView.setText(String.format(getString(R.string.mob_hint), bundle.getString("mobile")));
        // The terms checkbox row is shown only for registration; a profile change also hides the
        // logo, and with none of these keys the layout's own visibility applies.
        if (bundle.containsKey("type") && bundle.getString("type").equalsIgnoreCase("register")) {
            termsLayout.setVisibility(View.VISIBLE);
        } else if (bundle.containsKey("type") && bundle.getString("type").equalsIgnoreCase("forgot")) {
            termsLayout.setVisibility(View.GONE);
        } else if (bundle.containsKey("profile") && bundle.getString("profile").equalsIgnoreCase("profile")) {
            logo.setVisibility(View.INVISIBLE);
            termsLayout.setVisibility(View.GONE);
        }
        SpannableString ss = new SpannableString(getString(R.string.i_read_the_terms_amp_conditions_and_privacy_policy_of_budde));
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (getArguments() != null && getArguments().containsKey("terms")) loadTerms(getArguments().getString("terms"));
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if(getArguments() != null && getArguments().containsKey("policy")) loadTerms(getArguments().getString("policy"));
            }
        };
        // The spans use fixed character offsets (15–33 for terms, 38–52 for policy) into the
        // localized string, so they must follow any change to its text; a string shorter than 52
        // characters makes setSpan throw.
        ss.setSpan(termsSpan, 15, 33, 0);
        ss.setSpan(clickableSpan, 38, 52, 0);
        // LinkMovementMethod is what lets the clickable spans receive taps; a span does nothing
        // when its "terms" or "policy" argument is absent.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsView.setText(ss, TextView.BufferType.SPANNABLE);
        termsView.setSelected(true);

        //Validations
        btn_otp.setOnClickListener(v -> Validations());

        otp_textbox_one.addTextChangedListener(new GenericTextWatcher(otp_textbox_one, new EditText[]{otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four}));
        otp_textbox_two.addTextChangedListener(new GenericTextWatcher(otp_textbox_two, new EditText[]{otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four}));
        otp_textbox_three.addTextChangedListener(new GenericTextWatcher(otp_textbox_three, new EditText[]{otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four}));
        otp_textbox_four.addTextChangedListener(new GenericTextWatcher(otp_textbox_four, new EditText[]{otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four}));

        return view;
    }

    private void loadTerms(final String url) {
        startActivity(new Intent(requireContext(), TermsAndConditionActivity.class).putExtra("terms_key", url));
    }

    private void clearOtp() {
        otp_textbox_one.setText("");
        otp_textbox_two.setText("");
        otp_textbox_three.setText("");
        otp_textbox_four.setText("");
        otp_textbox_one.requestFocus();
    }

    /**
     * Submits only when all four boxes are non-empty and, if the terms row is visible, the box is
     * checked; the trimmed digits are joined in order, so boxes 1, 2, 3, 4 give "1234". "logout"
     * is tested before "profile", so it wins if both are present.
     */
    public void Validations() {
        if (!TextUtils.isEmpty(otp_textbox_one.getText()) && !TextUtils.isEmpty(otp_textbox_two.getText())
                && !TextUtils.isEmpty(otp_textbox_three.getText()) && !TextUtils.isEmpty(otp_textbox_four.getText())) {
            if (termsLayout.getVisibility() == View.VISIBLE && !terms_condition.isChecked()) {
                Toast.makeText(requireActivity(), getString(R.string.agree_msg), Toast.LENGTH_SHORT).show();
            } else {
                String otp = otp_textbox_one.getText().toString().trim() + otp_textbox_two.getText().toString().trim() + otp_textbox_three.getText().toString().trim() + otp_textbox_four.getText().toString().trim();
                JsonObject otpObj = new JsonObject();
                otpObj.addProperty("mobileNumber", bundle.getString("mobile"));
                otpObj.addProperty("otp", otp);
                if (bundle.containsKey("logout")) {
                    mActions.verifyForgotOtp(otpObj);
                } else if (bundle.containsKey("profile") && bundle.getString("profile").equalsIgnoreCase("profile")){
                    mActions.updateNumberOtp(otpObj);
                } else {
                    mActions.requestOtp(otpObj);
                }
            }
        } else {
            Toast.makeText(requireActivity(), getString(R.string.enter_otp_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void errorCallback(Throwable t) {
        // The Throwable is not inspected; the error body is read from AppPreferences, and only if
        // it is valid JSON with a non-empty "messages" array is its first entry shown, otherwise
        // nothing is displayed.
        String error = AppPreferences.getInstance().getErrorMsg();
        if (!TextUtils.isEmpty(error) && DisplayUtil.isJsonValid(error)) {
            JsonArray array = new JsonParser().parse(error).getAsJsonObject().getAsJsonArray("messages");
            if (array.size() > 0) {
                Toast.makeText(requireActivity(), array.get(0).getAsString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showOtpMessage(JsonObject jsonObject) {
        // Only the first message is shown; an empty array shows nothing.
        JsonArray array = jsonObject.getAsJsonArray("messages");
        if (array.size() > 0) {
            Toast.makeText(requireActivity(), array.get(0).getAsString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestOtpSuccess(JsonObject jsonObject) {
        Log.d(TAG, "requestLoginSuccess ----> Success");
        jsonObject.getAsJsonArray("messageCodes");
        JsonArray msgArray = jsonObject.getAsJsonArray("messages");
        JsonObject body = jsonObject.getAsJsonObject("body");

        if (msgArray.size() > 0) {
            Toast.makeText(requireActivity(), msgArray.get(0).getAsString(), Toast.LENGTH_SHORT).show();
        }

        // Outside the logout flow the token is stored as "<token_type> <access_token>" from body;
        // userId and refresh_token are read from the top level of the response, with userId
        // defaulting to an empty string.
        if(!bundle.containsKey("logout")) {
            appPreferences.setPrefToken(body.get("token_type").getAsString() + " " + body.get("access_token").getAsString());
            appPreferences.setUserId(jsonObject.has("userId") ? jsonObject.get("userId").getAsString() : "");
            if (jsonObject.has("refresh_token"))
                appPreferences.setRefreshToken(jsonObject.get("refresh_token").getAsString());
        }

        Bundle bundle_obj = new Bundle();
        bundle_obj.putString("mobile", bundle.getString("mobile"));
        Fragment fragment = KycFragment.getInstance();
        fragment.setArguments(bundle_obj);
        // Registration continues to KYC with only the mobile number; a profile change just pops
        // back to the previous screen.
        if (bundle.containsKey("type") && bundle.getString("type").equalsIgnoreCase("register")) {
            FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true, null, null);
        } else if (bundle.containsKey("profile") && bundle.getString("profile").equalsIgnoreCase("profile")) {
            requireActivity().onBackPressed();
        } else {
            Fragment pinFragment = PinFragment.getInstance();
            Bundle bundle_pin = new Bundle();
            bundle_pin.putString("mobile", bundle.getString("mobile"));
            // In the logout flow the token is not stored but handed to PinFragment in its
            // arguments, and only when the "logout" value is literally "logout".
            if (bundle.containsKey("logout") && bundle.getString("logout").equalsIgnoreCase("logout")) {
                bundle_pin.putString("logout", bundle.getString("logout"));
                bundle_pin.putString("token", body.get("token_type").getAsString() + " " + body.get("access_token").getAsString());
            }
            pinFragment.setArguments(bundle_pin);
            FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(), pinFragment, R.id.auth_container, true, null, null);
        }
    }
}
