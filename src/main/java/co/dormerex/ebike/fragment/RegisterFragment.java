/*
 * Runs the first registration screen. It checks that a ten-character mobile number was typed,
 * sends it through mActions.requestLogin, and on the reply moves to either LoginFragment or
 * VerifyOTPFragment with the number passed on as an argument. The number accepted in sendOtp is
 * kept in requestedMobileNumber until requestLoginSuccess reads it, so a reply is expected to
 * follow a send. onViewCreated must run before any click, because it sets mobileNumberEditText
 * from the layout tree and builds the tappable terms text, whose two links open PolicyActivity.
 * The screen also restyles the header of the hosting AuthActivity and handles the toolbar home
 * button.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.PolicyActivity;
import co.dormerex.ebike.activity.TermsAndConditionActivity;
import co.dormerex.ebike.contracts.RegisterFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RegisterFragment extends BaseFragment<RegisterFragmentContract.Actions>
        implements RegisterFragmentContract.Views {

    @BindView(R.id.tv_sub_reg)
    TextView subRegTextView;
    @BindView(R.id.ll_login)
    LinearLayout loginLayout;
    @BindView(R.id.tv_terms)
    TextView termsTextView;
    @BindView(R.id.tv_mobile_number_error)
    TextView mobileNumberErrorTextView;
    /**
     * Not bound by annotation: onViewCreated fills it by child position inside loginLayout, so it
     * stays null until then.
     */
    private EditText mobileNumberEditText;
    /**
     * Set only when sendOtp passes validation, and read back when the login reply arrives.
     */
    private String requestedMobileNumber;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Each call gives a fresh instance with no arguments, and this screen reads none.
     */
    public static RegisterFragment getInstance() {
        return new RegisterFragment();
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
     * Injection from the application's auth component runs before the superclass onCreate.
     * getActivity() is cast without a check, so the fragment must already be attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the base class overload with this screen's layout resource.
        return onCreateView(R.layout.fragment_mobile_layout, inflater, container, savedInstanceState);
    }

    /**
     * Bound to the continue button through the generated binding class.
     */
    @OnClick(R.id.btn_continue)
    public void sendOtp(View view) {
        // Checks run in order: empty first, then exact length. For example, "98765" has length 5
        // and shows the second message, while any ten characters pass because only the length is
        // tested.
        if (TextUtils.isEmpty(mobileNumberEditText.getText())) {
            mobileNumberErrorTextView.setText("Enter Mobile Number");
            mobileNumberErrorTextView.setVisibility(View.VISIBLE);
        } else if (mobileNumberEditText.getText().toString().length() != 10) {
            mobileNumberErrorTextView.setText("Enter Valid Mobile Number");
            mobileNumberErrorTextView.setVisibility(View.VISIBLE);
        } else {
            // Hides an error left from an earlier attempt before sending.
            mobileNumberErrorTextView.setVisibility(View.GONE);
            requestedMobileNumber = mobileNumberEditText.getText().toString();
            mActions.requestLogin(requestedMobileNumber);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options menu flag lets onOptionsItemSelected receive the toolbar home item. The
        // casts that follow assume the host is AuthActivity and throw ClassCastException
        // otherwise.
        setHasOptionsMenu(true);
        ((AuthActivity) requireActivity()).isBackEnable(false);
        ((AuthActivity) requireActivity()).updateBackIcon(R.drawable.ic_login_slap);
        ((AuthActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((AuthActivity) requireActivity()).updateHeaderLabel(getString(R.string.reg_account));
        ((AuthActivity) requireActivity()).updateSubLabel(getString(R.string.reg_account_sub));
        ((AuthActivity) requireActivity()).hideMainHeaderLabel(false);
        ((AuthActivity) requireActivity()).hideSubLabel(false);
        subRegTextView.setText(DisplayUtil.htmlFormat(getString(R.string.have_login)));

        // Depends on layout order: child 1 of loginLayout must be a LinearLayout whose child 3 is
        // the EditText, or the casts fail.
        View child = ((LinearLayout) loginLayout.getChildAt(1)).getChildAt(3);
        mobileNumberEditText = (EditText) child;
        mobileNumberEditText.requestFocus();

        // The span offsets below are fixed character positions in terms_label, from 32 up to 50
        // and from 55 to the end. If the string changes, the links move, and setSpan throws if an
        // offset passes the string's length.
        SpannableString spannableCantAccessLabel = new SpannableString(getString(R.string.terms_label));
        spannableCantAccessLabel.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openTerms(getString(R.string.terms_url), getString(R.string.terms_conditions));
            }

            // Overriding updateDrawState without calling super drops both the underline and
            // ClickableSpan's default link colour, which is why a ForegroundColorSpan is added
            // separately below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 32, 50, 0);
        spannableCantAccessLabel.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openTerms(getString(R.string.privacy_url), getString(R.string.privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 55, spannableCantAccessLabel.length(), 0);

        // Uses the same ranges as the two clickable spans, so the link text gets the accent
        // colour.
        spannableCantAccessLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                32, 50, 0);
        spannableCantAccessLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                55, spannableCantAccessLabel.length(), 0);

        // LinkMovementMethod passes touches on the text to the ClickableSpan objects; without it
        // the links do not respond.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(spannableCantAccessLabel);
        termsTextView.setSelected(true);
        termsTextView.setClickable(true);
        termsTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the URL and title to PolicyActivity.start under the "URL" and "TITLE" keys.
     */
    private void openTerms(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("TITLE", title);
        PolicyActivity.start(requireActivity(), bundle);
    }

    /**
     * Starts AuthActivity again with is_login set to true, rather than swapping fragments in this
     * container.
     */
    @OnClick(R.id.tv_sub_reg)
    public void navigateToLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", true);
        AuthActivity.start(requireActivity(), bundle);

    }

    /**
     * Proceeds only when messages is non-empty and body is not JSON null; otherwise nothing
     * happens. If the first entry of messageCodes equals "1302", ignoring case, the next screen is
     * LoginFragment with reg_state 1. Any other first code, or an empty messageCodes, gives
     * VerifyOTPFragment with reg_state 0.
     */
    @Override
    public void requestLoginSuccess(JsonObject jsonObject) {
        Log.d(TAG, "requestLoginSuccess ----> Success");
        JsonArray messageCodes = jsonObject.getAsJsonArray("messageCodes");
        JsonArray jsonArray = jsonObject.getAsJsonArray("messages");
        if (jsonArray.size() > 0) {
            if (!jsonObject.get("body").isJsonNull()) {
                JsonObject body = jsonObject.getAsJsonObject("body");
                // Stores firstName in preferences only when the body carries it.
                if (body.has("firstName"))
                    appPreferences.setPrefUserName(body.get("firstName").getAsString());
                Fragment fragment = messageCodes.size() > 0 && messageCodes.get(0).getAsString().equalsIgnoreCase("1302") ?
                        LoginFragment.getInstance() : VerifyOTPFragment.getInstance();
                Bundle bundle = new Bundle();
                // Reuses the value that was sent rather than reading the field again at response
                // time.
                bundle.putString("mobile", requestedMobileNumber);
                // Uses the same condition as the fragment choice above, so reg_state agrees with
                // the screen shown.
                bundle.putInt("reg_state", messageCodes.size() > 0 && messageCodes.get(0).getAsString().equalsIgnoreCase("1302") ? 1 : 0);
                fragment.setArguments(bundle);
                // Swaps the chosen screen into auth_container of the host activity.
                FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(),
                        fragment, R.id.auth_container, true);
            }
        }
    }

    @Override
    public void termsResponse(JsonObject jsonObject) {
        // Opens the terms screen with the body read as a string, but only when DisplayUtil judges
        // the response successful.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            TermsAndConditionActivity.start(requireActivity(), jsonObject.get("body").getAsString());
        }
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // isAdded guards requireActivity, which throws when the fragment is no longer attached.
        if (isAdded())
            DisplayUtil.displayError((requireActivity()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here, and every item still returns the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (isAdded()) {
                    ((BaseActivity) requireActivity()).backNav();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
