/*
 * Fragment that reads a mobile number, rejects empty input with a field error, and otherwise sends
 * requestTerms through the injected actions. On a successful response, requesttermspSuccess opens
 * VerifyOTPFragment in auth_container, passing the number as an argument.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.databinding.FragmentLoginBinding;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.JsonObject;

/**
 * Takes the mobile number and asks for the OTP (requestTerms); the code is then verified in
 * VerifyOTPFragment. Only the auth DI graph refers to it.
 */
public class TermsFragment extends BaseFragment<TermsFragmentContract.Actions> implements TermsFragmentContract.Views {

    /**
     * Kept from onCreateView so that the success callback and checkEmpty can reach the mobile
     * field and its layout later.
     */
    private FragmentLoginBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        binding.back.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnOtp.setOnClickListener(v -> {
            String mobile = binding.editTextMobile.getText().toString().trim();
            // Because of trim, input made only of spaces counts as empty and shows the error
            // without sending a request.
            if (TextUtils.isEmpty(mobile)) {
                checkEmpty();
            } else {
                // onViewAttached(this) is called on every tap, right before requestTerms, not once
                // at creation.
                mActions.onViewAttached(this);
                mActions.requestTerms(mobile);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void requesttermspSuccess(JsonObject response) {
        // isReponseSuccess judges the response body with the host activity; if it returns false,
        // nothing navigates.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            Fragment fragment = VerifyOTPFragment.getInstance();
            Bundle bundle = new Bundle();
            // The number is read from the field again here, so whatever the field holds when the
            // response arrives is what gets passed on.
            bundle.putString("mobile", binding.editTextMobile.getText().toString().trim());
            bundle.putInt("reg_state", 0);
            fragment.setArguments(bundle);
            // Replaces the content of auth_container with the OTP screen, passing true as
            // FragmentUtil.replaceFragment's last argument.
            FragmentUtil.replaceFragment(requireActivity().getSupportFragmentManager(), fragment, R.id.auth_container, true);
        }
    }

    @Override
    public void checkEmpty() {
        binding.textInputLayout.setError(getString(R.string.enter_mobile));
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // isAdded skips the display when the error arrives after the fragment has left its
        // activity, where requireActivity would throw.
        if (isAdded())
            DisplayUtil.displayError(requireActivity());
    }
}
