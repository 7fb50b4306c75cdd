/*
 * Shows a four-box PIN entry screen that can also send the user to the forgotten-PIN flow.
 * onCreateView inflates the layout, wires the forgotten-PIN link to push a ForgotMobileFragment
 * into the auth container, and gives each box a GenericTextWatcher that knows all four boxes. The
 * login button runs Validations, which checks that every box has input and then joins the four
 * values into a JSON object under "otp". The contract callbacks for errors, OTP success and empty
 * OTP are implemented, with only the success callback doing anything (it logs).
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.Login_logoutFragmentContract;
import co.dormerex.ebike.util.FragmentUtil;
import co.dormerex.ebike.util.GenericTextWatcher;

import com.google.gson.JsonObject;

/**
 * This class handled operations related to
 * Login Fragment UI
 */


public class Login_logoutFragment extends BaseFragment<Login_logoutFragmentContract.Actions> implements Login_logoutFragmentContract.Views {

    /**
     * A new, argument-free instance is returned on each call, so callers attach any arguments
     * themselves.
     */
    public static Login_logoutFragment getInstance() {
        return new Login_logoutFragment();
    }


    /**
     * The four single-digit boxes, read in order one to four when the PIN is assembled.
     */
    private EditText otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four;
    private Button btn_login;
    private TextView person_name, forgot_ipin,not_you;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The dependency injection runs before super.onCreate and needs a host activity whose
     * application is EbikeApp; otherwise the cast fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, as the fragment framework
        // requires.
        View view = inflater.inflate(R.layout.fragment_logout_login, container, false);


        otp_textbox_one = (EditText) view.findViewById(R.id.otp_edit_box1);
        otp_textbox_two = (EditText) view.findViewById(R.id.otp_edit_box2);
        otp_textbox_three = (EditText) view.findViewById(R.id.otp_edit_box3);
        otp_textbox_four = (EditText) view.findViewById(R.id.otp_edit_box4);
        btn_login = view.findViewById(R.id.btn_login);
        person_name = view.findViewById(R.id.person_name);
        forgot_ipin = view.findViewById(R.id.forgot_ipin);
        not_you = view.findViewById(R.id.not_you);

        // The bundle and the ForgotMobileFragment are built once per view creation, so every click
        // on the link adds the same instance carrying the "logout" argument.
        final Bundle bundle = new Bundle();
        bundle.putString("logout", "logout");
        final Fragment fragment = ForgotMobileFragment.getInstance();
        fragment.setArguments(bundle);
        forgot_ipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is added into R.id.auth_container, which must exist in the host
                // activity's layout.
                FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true, null, null);
            }
        });

        otp_textbox_one.setCursorVisible(true);

        btn_login.setOnClickListener(v -> {
            Validations();
        });

        // The same array instance is handed to all four watchers, so each one sees every box in
        // the same one-to-four order.
        EditText[] edit = {otp_textbox_one, otp_textbox_two, otp_textbox_three, otp_textbox_four};

        otp_textbox_one.addTextChangedListener(new GenericTextWatcher(otp_textbox_one,edit));
        otp_textbox_two.addTextChangedListener(new GenericTextWatcher(otp_textbox_two,edit));
        otp_textbox_three.addTextChangedListener(new GenericTextWatcher(otp_textbox_three,edit));
        otp_textbox_four.addTextChangedListener(new GenericTextWatcher(otp_textbox_four,edit));

        return view;
    }


    /**
     * Checks the boxes in order and stops at the first empty one, showing one "Please Enter Otp"
     * toast. Example: if boxes one and three are empty, only the check for box one fires.
     */
    public void Validations() {

        if (otp_textbox_one.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Otp", Toast.LENGTH_SHORT).show();
        } else if (otp_textbox_two.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Otp", Toast.LENGTH_SHORT).show();
        } else if (otp_textbox_three.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Otp", Toast.LENGTH_SHORT).show();
        } else if (otp_textbox_four.getText().length() == 0) {
            Toast.makeText(requireActivity(), "Please Enter Otp", Toast.LENGTH_SHORT).show();
        } else {

            // Each box is trimmed and the results are joined in order. For example, "1", "2", "3",
            // "4" gives "1234".
            String otp = (otp_textbox_one.getText().toString().trim()) + (otp_textbox_two.getText().toString().trim()) + (otp_textbox_three.getText().toString().trim()) + (otp_textbox_four.getText().toString().trim());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("otp", otp);


        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Errors from the action layer are ignored on this screen.
     */
    @Override
    public void errorCallback(Throwable throwable) {

    }

    @Override
    public void requestOtpSuccess(JsonObject result) {
        Log.d(TAG, "requestLoginSuccess ----> Success");
    }

    @Override
    public void otpEmpty() {

    }


}
