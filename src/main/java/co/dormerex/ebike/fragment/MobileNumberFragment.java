/*
 * Mobile-number login screen in the auth flow. On view creation it requests a Firebase messaging
 * token for storage in preferences, sets up the AuthActivity header, and finds the number field by
 * its position in the layout, pre-filling it with the saved number. The continue button validates
 * the number and, when a network is available, asks the actions object to request a login.
 * requestLoginSuccess reads the response and moves to either LoginFragment or VerifyOTPFragment,
 * passing the number along. The register link opens RegisterFragment with whatever number has been
 * typed.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.contracts.MobileNumberFragmentContract;
import co.dormerex.ebike.databinding.FragmentMobileLayoutBinding;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;
import co.dormerex.ebike.util.SingletonFonts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class MobileNumberFragment extends BaseFragment<MobileNumberFragmentContract.Actions> implements MobileNumberFragmentContract.Views {
    public static MobileNumberFragment getInstance() {
        return new MobileNumberFragment();
    }

    /**
     * Filled by the companion binding class; unlike the fields around it, mobileNumberEditText is
     * not bound there.
     */
    @BindView(R.id.tv_sub_reg)
    TextView subRegTextView;
    @BindView(R.id.tv_mobile_number_error)
    TextView mobileNumberErrorTextView;
    @BindView(R.id.ll_login)
    LinearLayout loginLayout;
    private EditText mobileNumberEditText;

    private SingletonFonts singletonFonts;

    private FragmentMobileLayoutBinding mobileLayoutBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection happens before super.onCreate and relies on the activity's application being
     * EbikeApp.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates this layout and binds the annotated fields.
        return onCreateView(R.layout.fragment_mobile_layout, inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btn_continue)
    public void sendMobileNumber(View view) {
        // The rules are checked in order, and only the first failing one is shown. Empty input
        // gives "Enter Mobile Number"; any length other than 10, such as a nine-digit "987654321",
        // gives "Enter Valid Mobile Number".
        if(TextUtils.isEmpty(mobileNumberEditText.getText())) {
            mobileNumberErrorTextView.setText("Enter Mobile Number");
            mobileNumberErrorTextView.setVisibility(View.VISIBLE);
        } else if(mobileNumberEditText.getText().toString().length() != 10) {
            mobileNumberErrorTextView.setText("Enter Valid Mobile Number");
            mobileNumberErrorTextView.setVisibility(View.VISIBLE);
        } else {
            // Without a network, only a toast is shown and no request is made.
            if (DisplayUtil.isNetworkAvailable(requireContext())) {
                ((MobileNumberFragmentContract.Actions) mActions).onViewAttached(this);
                // The view is attached to the actions object first, so it can call back into
                // requestLoginSuccess or errorCallback.
                mActions.requestLogin(mobileNumberEditText.getText().toString());
            } else {
                DisplayUtil.showToast(requireActivity(), getString(R.string.internet_msg));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The token is fetched asynchronously, so preferences may not hold it yet when the user
        // presses continue.
        registerFirebase();
        singletonFonts = SingletonFonts.getInstance(requireContext());

        // Allows onOptionsItemSelected to receive the home button. The calls below configure the
        // header through AuthActivity, so this fragment must be hosted by that activity.
        setHasOptionsMenu(true);
        ((AuthActivity) requireActivity()).isBackEnable(false);
        ((AuthActivity) requireActivity()).updateBackIcon(R.drawable.ic_login_slap);
        ((AuthActivity) requireActivity()).updateHeaderBackGround(R.color.register_btn_color);
        ((AuthActivity) requireActivity()).updateHeaderLabel(getString(R.string.login_account));
        ((AuthActivity) requireActivity()).updateSubLabel(getString(R.string.login_sub));
        ((AuthActivity) requireActivity()).hideMainHeaderLabel(false);
        ((AuthActivity) requireActivity()).hideSubLabel(false);
        subRegTextView.setText(DisplayUtil.htmlFormat(getString(R.string.reg_login_label)));

        // The field is found by position: loginLayout's child at index 1 must be a LinearLayout
        // whose child at index 3 is the EditText. Reordering the layout breaks these casts.
        LinearLayout mainLayout = (LinearLayout) loginLayout.getChildAt(1);
        mobileNumberEditText = (EditText) mainLayout.getChildAt(3);
        // Pre-fills the saved number and takes focus so the user can edit it at once.
        mobileNumberEditText.setText(appPreferences.getPrefMobileNumber());
        mobileNumberEditText.requestFocus();
    }

    private void registerFirebase() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task <String> task) {
                Log.e(TAG, "Firebase Result ====>"+task.isSuccessful());
                // If the token fetch fails, it is logged and nothing is stored, so any previously
                // saved token stays.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String token = task.getResult();
                Log.e(TAG, "Firebase Token ====>"+token);
                appPreferences.setFirebaseToken(token);
            }
        });
    }

    @OnClick(R.id.tv_sub_reg)
    public void navigateToRegister() {
        // The typed number, which may be empty, is passed to RegisterFragment under "mobile".
        Fragment fragment = RegisterFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNumberEditText.getText().toString());
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(requireActivity().getSupportFragmentManager(),
                fragment, R.id.auth_container, true, null, null);
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Guarded because requireActivity throws once the fragment is detached, and the callback
        // can arrive after that.
        if (isAdded())
            DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void requestLoginSuccess(JsonObject result) {
        // Only the first entry of messageCodes is examined below.
        JsonArray jsonArray = result.getAsJsonArray("messageCodes");
        // When the body is JSON null, no navigation happens at all.
        if (!result.get("body").isJsonNull()) {
            JsonObject bodyObject = result.getAsJsonObject("body");
            // The stored user name changes only when the body carries firstName.
            if (bodyObject.has("firstName")) {
                appPreferences.setPrefUserName(bodyObject.get("firstName").getAsString());
            }
            Fragment fragment;
            // If the first code equals "1302" (ignoring case), the next screen is LoginFragment.
            // An empty array, or any other first code, leads to VerifyOTPFragment.
            if(jsonArray.size() > 0 && jsonArray.get(0).getAsString().equalsIgnoreCase("1302")) {
                fragment = LoginFragment.getInstance();
            } else {
                fragment = VerifyOTPFragment.getInstance();
            }
               Bundle bundle = new Bundle();
            bundle.putString("mobile", mobileNumberEditText.getText().toString());
            // reg_state repeats the same test as a number, 1 for the LoginFragment branch and 0
            // otherwise.
            bundle.putInt("reg_state", (jsonArray.size() > 0 && jsonArray.get(0).getAsString().equalsIgnoreCase("1302")) ? 1 : 0);
            fragment.setArguments(bundle);
            FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(),
                    fragment, R.id.auth_container, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After back navigation for the home button, the superclass result is still returned.
        if(item.getItemId() == android.R.id.home){
            ((BaseActivity)requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }
}
