/*
 * Collects the mobile number for the forgot-password flow and then moves on to OTP entry. The
 * layout is inflated directly, and its fields are looked up and given listeners in onCreateView.
 * The arguments may prefill the number under "mobile" and may carry a "logout" flag. The OTP
 * button validates the input and calls the presenter's requestLogin. requestLoginSuccess shows the
 * first server message and adds OtpFragment to auth_container with the number, the type "forgot"
 * and any logout flag.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ForMobileFragmentContract;
import co.dormerex.ebike.util.FragmentUtil;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ForgotMobileFragment extends BaseFragment<ForMobileFragmentContract.Actions> implements ForMobileFragmentContract.Views {


    private ImageView back;

    @BindView(R.id.btn_otp)
    FontsButton motpButtoun;
    @BindView(R.id.editText_mobile)
    FontsEditText mEditTextMobile;
    /**
     * Arguments captured in onCreateView and read later in requestLoginSuccess to pass on the
     * logout flag.
     */
    private Bundle logoutbundle;


    public static ForgotMobileFragment getInstance() {
        ForgotMobileFragment forgotMobileFragment = new ForgotMobileFragment();
        return forgotMobileFragment;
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
        // Injection from the auth activity's component runs before super.onCreate in this class.
        final EbikeApp myApp = (EbikeApp) getActivity().getApplication();
        myApp.getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_forgot_otp, container, false);
        logoutbundle = getArguments();


        motpButtoun = view.findViewById(R.id.btn_otp);
        mEditTextMobile = view.findViewById(R.id.editText_mobile);

        back = (ImageView) view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });



        // Prefills the field only when arguments exist and contain the "mobile" key.
        if (getArguments() != null && getArguments().containsKey("mobile")) {
            mEditTextMobile.setText(getArguments().getString("mobile"));
        }

        motpButtoun.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks run in order. An empty field shows "Enter  Number". Any length other than
                // 10 characters shows "Enter Valid Number", so 9 or 11 characters both fail. Only
                // exactly 10 characters reach the presenter. The count is of raw characters, so
                // spaces count toward the 10.
                if (mEditTextMobile.getText().length() == 0) {
                    Toast.makeText(requireActivity(), "Enter  Number", Toast.LENGTH_SHORT).show();
                } else if (mEditTextMobile.getText().toString().length() != 10) {
                    Toast.makeText(requireActivity(), "Enter Valid Number", Toast.LENGTH_SHORT).show();
                } else {
                    mActions.requestLogin(mEditTextMobile.getText().toString());
                }
            }
        });

        return view;
    }

    /**
     * Also reached through the binding's debounced click listener on R.id.back.
     */
    @OnClick(R.id.back)
    public void back() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void emailEmpty() {

    }

    @Override
    public void errorCallback(Throwable t) {

    }

    @Override
    public void passwordEmpty() {

    }

    @Override
    public void requestLoginSuccess(JsonObject jsonObject) {
        Log.d(TAG, "requestLoginSuccess ----> Success");
        JsonArray messagecodes = jsonObject.getAsJsonArray("messageCodes");
        JsonArray messages = jsonObject.getAsJsonArray("messages");
        // Only the first message is shown, and only if the array has at least one entry.
        if (messages.size() > 0) {
            Toast.makeText(requireActivity(), messages.get(0).getAsString(), Toast.LENGTH_SHORT).show();
        }
        // OtpFragment receives the trimmed number under "mobile" and "forgot" under "type".
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mEditTextMobile.getText().toString().trim());
        bundle.putString("type", "forgot");
            // The flag is passed on only when the arguments had "logout" set to "logout", in any
            // letter case.
            if (logoutbundle != null && logoutbundle.containsKey("logout")) {
                if (logoutbundle.getString("logout").equalsIgnoreCase("logout")) {
                    bundle.putString("logout", "logout");
                }
            }
        Fragment otpFragment = OtpFragment.getInstance();
        otpFragment.setArguments(bundle);
        // Adds the OTP screen into the auth container rather than replacing the fragment shown
        // there.
        FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(), otpFragment, R.id.auth_container, true, null, null);
    }
}
