package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.SuccessFragmentContract;

/**
 * "PIN set" screen after a PIN reset (AuthActivity) or change (ProfileActivity). Continue goes
 * back to My Account after a change, or to sign-in after a reset.
 */
public class SuccessFragment extends BaseFragment<SuccessFragmentContract.Actions> implements SuccessFragmentContract.Views {

    public static SuccessFragment getInstance() {
        return new SuccessFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.pin_success_layout, inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btn_continue)
    void sendMobileNumber(View view) {
        if (requireActivity() instanceof ProfileActivity) {
            // Pops the PIN and success screens, back to the My Account root.
            requireActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_login", true);
            AuthActivity.start(requireActivity(), bundle);
        }
    }

    @Override
    public void errorCallback(Throwable throwable) {

    }
}
