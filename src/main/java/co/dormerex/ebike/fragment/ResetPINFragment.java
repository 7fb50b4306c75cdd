/*
 * Collects a mobile number to reset a PIN, checks its length and asks the injected actions object
 * to send an OTP; on success it opens VerifyOTPFragment with that number. It reuses the mobile
 * login layout, relabelling the continue button and hiding the sub-registration text in
 * onViewCreated. The number field is found by its position in the layout rather than by id. The
 * three annotated views are filled in by ResetPINFragment_ViewBinding. Results come back through
 * requestOtpSuccess and errorCallback, which check isAdded before touching the activity.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ResetPinFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ResetPINFragment extends BaseFragment<ResetPinFragmentContract.Actions>
        implements ResetPinFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.btn_continue)
    Button continueButton;
    @BindView(R.id.ll_login)
    LinearLayout loginLayout;
    @BindView(R.id.tv_sub_reg)
    TextView subRegTextView;

    /**
     * Not bound by annotation but assigned in onViewCreated from the layout tree, so it is null
     * before then and sendMobileNumber relies on onViewCreated having run.
     */
    private EditText mobileNumberEditText;

    public static ResetPINFragment getInstance() {
        return new ResetPINFragment();
    }

    @Override
    public void onAttach(Context context) {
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_mobile_layout, inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btn_continue)
    public void sendMobileNumber(View view) {
        // The empty check comes first so it gets its own message; after that any length other than
        // exactly 10 characters is rejected, e.g. the 9-character input 987654321 shows "Enter
        // Valid Number". Only the length is tested.
        if (mobileNumberEditText.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Enter  Number", Toast.LENGTH_SHORT).show();
        } else if (mobileNumberEditText.getText().toString().length() != 10) {
            Toast.makeText(requireActivity(), "Enter Valid Number", Toast.LENGTH_SHORT).show();
        } else {
            mActions.requestSendOtp(mobileNumberEditText.getText().toString());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        continueButton.setText(R.string.get_otp);
        subRegTextView.setVisibility(View.GONE);

        // The mobile number field is the fourth child of the second row in the login layout
        LinearLayout linearLayout = (LinearLayout) loginLayout.getChildAt(1);
        mobileNumberEditText = (EditText) linearLayout.getChildAt(3);
        // Prefills the field from the "mobile" argument, so the caller must supply an arguments
        // bundle or getArguments() returns null here.
        mobileNumberEditText.setText(getArguments().getString("mobile"));
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // The isAdded check keeps requireActivity from throwing when the result arrives after the
        // fragment has been detached.
        if (isAdded())
            DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void requestOtpSuccess(JsonObject responseObj) {
        Log.d(TAG, "requestLoginSuccess ----> Success");
        if (isAdded()) {
            JsonArray messageCodesArray = responseObj.getAsJsonArray("messageCodes");
            JsonArray messagesArray = responseObj.getAsJsonArray("messages");
            // The response must carry a "messages" array; only its first entry is shown, and an
            // empty array shows no toast.
            if (messagesArray.size() > 0)
                Toast.makeText(requireActivity(), messagesArray.get(0).getAsString(), Toast.LENGTH_SHORT).show();

            Bundle args = new Bundle();
            Fragment frag = VerifyOTPFragment.getInstance();

            // Tells VerifyOTPFragment this is a PIN flow at registration state 1, and passes the
            // number as read from the field when the success arrives.
            args.putBoolean("is_pin", true);
            args.putInt("reg_state", 1);
            args.putString("mobile", mobileNumberEditText.getText().toString());
            frag.setArguments(args);
            FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(), frag, R.id.auth_container, true, null, null);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
