/*
 * Collects a registration form: first and last name, email, a four-box PIN and a four-box
 * confirmation. The form is checked for empty fields and sent through mActions.requestKyc. On
 * success it saves the name and the "mobile" argument and logs in with that mobile number and the
 * typed PIN. Login success saves tokens and ids and shows a confirm dialog; its cancel button
 * leads home through onClick. Views are looked up once in init. Request code 150 results are
 * either sent to the presenter or treated as failure and lead home.
 */
package co.dormerex.ebike.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.contracts.KycFragmentContract;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.GenericTextWatcher;
import co.dormerex.ebike.util.GenericTextWatcher2;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Objects;

public class KycFragment extends BaseFragment<KycFragmentContract.Actions>
        implements KycFragmentContract.Views, View.OnClickListener {
    /**
     * Holds the fragment arguments read in init. requestkycSuccess reads "mobile" from it.
     */
    protected Bundle bundle;
    private FontsEditText mEditTextFirstname, mEditTextLastname, mEditTextEmail;

    private EditText otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four;
    private EditText con_pin_edit_box1, con_pin_edit_box2, con_pin_edit_box3, con_pin_edit_box4;
    private FontsTextView madhar;
    private FontsButton mBtnNext;
    private ImageView mBack;
    /**
     * Set from the "id" field in showAadhaarResponse.
     */
    private String mUniqueid;
    /**
     * Set by Validations and reused by requestkycSuccess for login, so login relies on Validations
     * having run on this instance.
     */
    private String pin;

    protected AppPreferences preferences;

    /**
     * Makes init run only on the first onViewCreated of this instance; a later call on the same
     * instance skips it.
     */
    private boolean isSavedState = false;

    public static KycFragment getInstance() {
        return new KycFragment();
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
        // Preferences come from the AppPreferences singleton and are read later by the success
        // callbacks.
        preferences = AppPreferences.getInstance();
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.activity_kycdetails, inflater, container, savedInstanceState);
    }

    public void init(View view) {
        mBack = view.findViewById(R.id.back);
        bundle = getArguments();
        mEditTextFirstname = (FontsEditText) view.findViewById(R.id.editText_firstname);
        mEditTextLastname = (FontsEditText) view.findViewById(R.id.editText_lastname);
        mEditTextEmail = (FontsEditText) view.findViewById(R.id.editText_email);
        mBtnNext = (FontsButton) view.findViewById(R.id.btn_next);
        // The Next button runs the form checks and, if they pass, sends the request.
        mBtnNext.setOnClickListener(v -> {
            Validations();
        });

        mBack.setOnClickListener(v -> requireActivity().onBackPressed());


        otp_textbox_one = view.findViewById(R.id.otp_edit_box1);
        otp_textbox_two = view.findViewById(R.id.otp_edit_box2);
        otp_textbox_three = view.findViewById(R.id.otp_edit_box3);
        otp_textbox_four = view.findViewById(R.id.otp_edit_box4);

        con_pin_edit_box1 = view.findViewById(R.id.con_otp_edit_box1);
        con_pin_edit_box2 = view.findViewById(R.id.con_otp_edit_box2);
        con_pin_edit_box3 = view.findViewById(R.id.con_otp_edit_box3);
        con_pin_edit_box4 = view.findViewById(R.id.con_otp_edit_box4);
        // Each PIN box's watcher receives its own box and the whole group of four.
        EditText[] edit = {otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four};

        otp_textbox_one.addTextChangedListener(new GenericTextWatcher(otp_textbox_one, edit));
        otp_textbox_two.addTextChangedListener(new GenericTextWatcher(otp_textbox_two, edit));
        otp_textbox_three.addTextChangedListener(new GenericTextWatcher(otp_textbox_three, edit));
        otp_textbox_four.addTextChangedListener(new GenericTextWatcher(otp_textbox_four, edit));

        // The confirmation boxes form a second group, watched by GenericTextWatcher2.
        EditText[] edit2 = {con_pin_edit_box1, con_pin_edit_box2, con_pin_edit_box3, con_pin_edit_box4};

        con_pin_edit_box1.addTextChangedListener(new GenericTextWatcher2(con_pin_edit_box1, edit2));
        con_pin_edit_box2.addTextChangedListener(new GenericTextWatcher2(con_pin_edit_box2, edit2));
        con_pin_edit_box3.addTextChangedListener(new GenericTextWatcher2(con_pin_edit_box3, edit2));
        con_pin_edit_box4.addTextChangedListener(new GenericTextWatcher2(con_pin_edit_box4, edit2));

    }

    /**
     * Checks fields in a fixed order. The first empty one gets a toast and stops the check; only a
     * fully filled form builds and sends the request.
     */
    public void Validations() {

        if (Objects.requireNonNull(mEditTextFirstname.getText()).length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter First Name", Toast.LENGTH_SHORT).show();
        } else if (Objects.requireNonNull(mEditTextLastname.getText()).length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Last Name", Toast.LENGTH_SHORT).show();

        } else if (Objects.requireNonNull(mEditTextEmail.getText()).length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Email", Toast.LENGTH_SHORT).show();

        } else if (otp_textbox_one.getText().length() == 0 ||
                otp_textbox_two.getText().length() == 0 ||
                otp_textbox_three.getText().length() == 0 ||
                otp_textbox_four.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter IPIN", Toast.LENGTH_SHORT).show();
        } else if (con_pin_edit_box1.getText().length() == 0 ||
                con_pin_edit_box2.getText().length() == 0 ||
                con_pin_edit_box3.getText().length() == 0 ||
                con_pin_edit_box4.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Conform IPIN", Toast.LENGTH_SHORT).show();
        } else {
            JsonObject request = new JsonObject();
            request.addProperty("firstName", mEditTextFirstname.getText().toString());
            request.addProperty("lastName", mEditTextLastname.getText().toString());
            request.addProperty("email", mEditTextEmail.getText().toString());
            // The four boxes are joined in order. For example, "1", "2", "3" and "4" give "1234".
            pin = otp_textbox_one.getText().toString() +
                    otp_textbox_two.getText().toString() +
                    otp_textbox_three.getText().toString() +
                    otp_textbox_four.getText().toString();
            request.addProperty("pin", pin);
            String reconfimPin = con_pin_edit_box1.getText().toString() +
                    con_pin_edit_box2.getText().toString() +
                    con_pin_edit_box3.getText().toString() +
                    con_pin_edit_box4.getText().toString();
            request.addProperty("confirmPin", reconfimPin);

            // The request is sent with an empty string as its first argument.
            mActions.requestKyc("", request);

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSavedState) {
            // The flag is set before init runs.
            isSavedState = true;
            init(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // For request 150 with data, a cancel shows the failure toast, opens home and logs the
        // message. Any other result sends the message to the presenter.
        if (requestCode == 150 && data != null) {
            String message;
            if (data.hasExtra("Message")) {
                message = data.getStringExtra("Message");
            } else {
                message = getString(R.string.aadhaar_success_msg);
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                DisplayUtil.showToast(getActivity(), getString(R.string.aadhaar_fail_msg));
                HomeActivity.start(getActivity(), null);
                Log.e("Aaadhaar fail message", message);
            } else {
                // A message that is not a JSON object, such as the success-text fallback, is sent as
                // an empty object.
                JsonObject obj = DisplayUtil.isJsonValid(message) ? new JsonParser().parse(message).getAsJsonObject() : new JsonObject();
                mActions.updateAadharResponse(obj);
                DisplayUtil.showToast(getActivity(), getString(R.string.aadhaar_success_msg));
            }
        }
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // The toast text is the error message stored in preferences, not the throwable's own
        // message.
        DisplayUtil.showToast(getActivity(), AppPreferences.getInstance().getErrorMsg());
    }

    @Override
    public void requestkycSuccess(JsonObject response) {
        preferences.setPrefUserName(mEditTextFirstname.getText().toString());
        // The mobile number comes from the "mobile" argument, so the fragment must be created with
        // arguments holding it.
        preferences.setPrefMobileNumber(bundle.getString("mobile"));
        mActions.requestLogin(bundle.getString("mobile"), pin);
    }

    @Override
    public void requestLoginSuccess(JsonObject response) {

        AppPreferences pref = AppPreferences.getInstance();
        // The token is stored as type and value joined by a space, such as "Bearer abc".
        // token_type, access_token, userId and userRefId must be present, while refresh_token is
        // optional.
        pref.setPrefToken(response.get("token_type").getAsString() + " " + response.get("access_token").getAsString());
        pref.setUserId(response.get("userId").getAsString());
        pref.setPrefUserRefId(response.get("userRefId").getAsString());
        pref.setEmail(mEditTextEmail.getText().toString());
        if (response.has("refresh_token")) {
            pref.setRefreshToken(response.get("refresh_token").getAsString());
        }

        // This fragment is passed as the dialog's listener, so its buttons reach onClick.
        DisplayUtil.showConfirmDialog(getActivity(), this, getString(R.string.btn_skip),
                getString(R.string.yes), getString(R.string.kyc_msg));


    }

    @Override
    public void showAadhaarResponse(JsonObject response) {
        // The unique id is stored only when "id" is present, and it is passed on only when it is
        // non-empty.
        if (response.has("id")) {
            mUniqueid = response.get("id").getAsString();
            Log.e(getClass().getSimpleName(), "Aadhaar unique Key =====>" + mUniqueid);
            if (!mUniqueid.isEmpty())
                goToAadharSDK(mUniqueid);
        }
    }

    private void goToAadharSDK(String mUniqueid) {
    }

    @Override
    public void aadhaarUpdateResponse(JsonObject response) {
        // Goes home whatever the response contains.
        HomeActivity.start(getActivity(), null);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is handled; a click on any other view does nothing.
        if (view.getId() == R.id.btn_cancel) {
            HomeActivity.start(getActivity(), null);
        }
    }
}
