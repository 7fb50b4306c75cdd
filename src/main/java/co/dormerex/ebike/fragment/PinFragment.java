/*
 * Collects a new PIN and its confirmation and, when the arguments carry a "change_pin" key, the
 * current PIN as well, then sends them as a JSON body through mActions. onViewCreated fixes the
 * mode, shows the old-PIN row and sets focus, sets up the host activity's header, and adds focus
 * listeners that show or hide length errors. The submit click goes to changePIN or validations.
 * Each of these marks every empty field before it stops, then compares the PIN with its
 * confirmation ignoring case. The success callbacks add SuccessFragment to the auth container only
 * when the response check passes.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.PinFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.JsonObject;
import com.mukesh.OtpView;

public class PinFragment extends BaseFragment<PinFragmentContract.Actions> implements PinFragmentContract.Views {

    @BindView(R.id.otp_view)
    OtpView pinOtpView;

    @BindView(R.id.con_otp_view)
    OtpView conPinOtpView;

    @BindView(R.id.old_otp_layout)
    LinearLayout llOldOtp;

    @BindView(R.id.old_otp_view)
    OtpView oldOtpView;

    @BindView(R.id.old_pin_error_tv)
    TextView oldPinErrorTv;

    @BindView(R.id.enter_pin_error_tv)
    TextView enterPinErrorTv;

    @BindView(R.id.confirm_pin_error_tv)
    TextView confirmPinErrorTv;

    /**
     * Set only in onViewCreated and never cleared. It decides whether the old-PIN row is shown and
     * which validation path the submit button runs.
     */
    boolean isChangePin = false;

    public static PinFragment getInstance() {
        return new PinFragment();
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Injection through the application's auth component runs before super.onCreate, so injected
     * fields are set before the base class's onCreate code runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_pin_layout, inflater, container, savedInstanceState);
    }

    /**
     * Handles the submit button despite its name. In change mode it runs the three-field check,
     * otherwise the reset check that has no old PIN.
     */
    @OnClick(R.id.btn_submit)
    public void sendMobileNumber(View v) {
        if(isChangePin){
            changePIN();
        }else {
            validations();
        }
    }

    private void changePIN() {
        // The empty checks do not return early, so all empty fields show their error at once
        // before the single return below.
        boolean isValidate=true;
        if(TextUtils.isEmpty(pinOtpView.getText().toString())){
            enterPinErrorTv.setVisibility(View.VISIBLE);
            enterPinErrorTv.setText(R.string.enter_pin_error);
            isValidate=false;
        }
        if(TextUtils.isEmpty(conPinOtpView.getText().toString())){
            confirmPinErrorTv.setVisibility(View.VISIBLE);
            confirmPinErrorTv.setText(R.string.enter_pin_error);
            isValidate=false;
        }
        if(TextUtils.isEmpty(oldOtpView.getText().toString())){
            oldPinErrorTv.setVisibility(View.VISIBLE);
            oldPinErrorTv.setText(R.string.enter_pin_error);
            isValidate=false;
        }

        if (!isValidate) {
            return;
        }
        // Only the new PIN is checked for length here. "123" stops with the enter-PIN error, while
        // a confirmation of any length is compared next.
        if (pinOtpView.getText().toString().length() < 4) {
            enterPinErrorTv.setVisibility(View.VISIBLE);
            enterPinErrorTv.setText(R.string.enter_pin_error);
            return;
        }
        // On a mismatch only the confirmation error shows and no request is sent. With a match,
        // old, new and confirmation values plus the stored user name go to changePin under
        // password-named keys.
        if(!pinOtpView.getText().toString().equalsIgnoreCase(conPinOtpView.getText().toString())){
            confirmPinErrorTv.setVisibility(View.VISIBLE);
            confirmPinErrorTv.setText(R.string.pin_not_match);
        }else {
            JsonObject obj=new JsonObject();
            obj.addProperty("currentPassword",oldOtpView.getText().toString());
            obj.addProperty("newPassword",pinOtpView.getText().toString());
            obj.addProperty("confirmPassword",conPinOtpView.getText().toString());
            obj.addProperty("userName",appPreferences.getPrefUserName());
            mActions.changePin(obj);
        }
    }

    /**
     * Reset path with no old PIN and no minimum-length check. A match, e.g. "1234" and "1234",
     * sends the two values with the token from the arguments.
     */
    private void validations() {
        boolean isValidate=true;
        if(TextUtils.isEmpty(pinOtpView.getText().toString())){
            enterPinErrorTv.setVisibility(View.VISIBLE);
            enterPinErrorTv.setText(R.string.enter_pin_error);
            isValidate=false;
        }
        if(TextUtils.isEmpty(conPinOtpView.getText().toString())){
            confirmPinErrorTv.setVisibility(View.VISIBLE);
            confirmPinErrorTv.setText(R.string.enter_pin_error);
            isValidate=false;
        }

        if (!isValidate) {
            return;
        }
        if(!pinOtpView.getText().toString().equalsIgnoreCase(conPinOtpView.getText().toString())){
            confirmPinErrorTv.setVisibility(View.VISIBLE);
            confirmPinErrorTv.setText(R.string.pin_not_match);
        }else {
            JsonObject obj=new JsonObject();
            obj.addProperty("newPassword",pinOtpView.getText().toString());
            obj.addProperty("confirmPassword",conPinOtpView.getText().toString());
            // Stays empty when there are no arguments or no "token" key, and is still passed to
            // requestPin in that case.
            String pinToken = "";
            if (getArguments() != null && getArguments().containsKey("token")) {
                pinToken = getArguments().getString("token");
            }
            mActions.requestPin(pinToken, obj);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is used without a null check, so this fragment must always be created
        // with an arguments Bundle, even in reset mode.
        if (getArguments().containsKey("change_pin")) {
            isChangePin = true;
        }

        setHasOptionsMenu(true);
        if(isChangePin){
            llOldOtp.setVisibility(View.VISIBLE);
            oldOtpView.requestFocus();
        }else {
            pinOtpView.requestFocus();
        }

        // The header work depends on the host. ProfileActivity gets only a title. AuthActivity
        // gets back navigation, icon, header colour, labels and visible sub-labels.
        if (getActivity() instanceof ProfileActivity) {
            ((ProfileActivity) getActivity()).actionBarTitle(getString(R.string.change_pin));
        } else if (getActivity() instanceof AuthActivity) {
            ((AuthActivity) requireActivity()).isBackEnable(true);
            ((AuthActivity) requireActivity()).updateBackIcon(R.drawable.ic_ltr_fill_back);
            ((AuthActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
            ((AuthActivity) requireActivity()).updateHeaderLabel(getString(R.string.reset_pin));
            ((AuthActivity) requireActivity()).updateSubLabel(getString(R.string.reset_pin_hint));
            ((AuthActivity) requireActivity()).hideMainHeaderLabel(false);
            ((AuthActivity) requireActivity()).hideSubLabel(false);
        }

        // These listeners act only when focus is lost. For the old and new PIN the error shows
        // only for non-empty input shorter than four characters: "12" shows it, while "" or "1234"
        // hides it.
        oldOtpView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if ((!TextUtils.isEmpty(oldOtpView.getText()) && oldOtpView.getText().toString().length() < 4)) {
                        oldPinErrorTv.setVisibility(View.VISIBLE);
                    }else {
                        oldPinErrorTv.setVisibility(View.GONE);
                    }
                }
            }
        });

        pinOtpView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if ((!TextUtils.isEmpty(pinOtpView.getText()) && pinOtpView.getText().toString().length() < 4)) {
                        enterPinErrorTv.setVisibility(View.VISIBLE);
                    }else {
                        enterPinErrorTv.setVisibility(View.GONE);
                    }
                }
            }
        });

        conPinOtpView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Unlike the two fields above, the confirmation error also shows when the
                    // field is empty, since any length under four counts.
                    if(conPinOtpView.getText().toString().length()<4){
                        confirmPinErrorTv.setVisibility(View.VISIBLE);
                    }else {
                        confirmPinErrorTv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item triggers the activity's back handling and then still falls through to the
        // superclass call.
        if (item.getItemId() == android.R.id.home)
            requireActivity().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Any failure shows the same generic error display, and the throwable is not examined.
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * Left empty because the contract requires it and this screen makes no login request.
     */
    @Override
    public void requestLoginSuccess(JsonObject response) {

    }

    @Override
    public void requestPinSuccess(JsonObject response) {
        // SuccessFragment is added to R.id.auth_container only when DisplayUtil accepts the
        // response. Otherwise nothing more happens here.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            SuccessFragment successFragment = SuccessFragment.getInstance();
            FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(),
                    successFragment,
                    R.id.auth_container, true, null,
                    null);
        }
    }

    @Override
    public void changePinResponse(JsonObject response) {
        // Uses the same success handling as the reset path, so both modes end on the same
        // SuccessFragment in R.id.auth_container.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            SuccessFragment successFragment = SuccessFragment.getInstance();
            FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(),
                    successFragment,
                    R.id.auth_container, true, null,
                    null);
        }
    }
}
