/*
 * Fragment that takes its KYCStatusFragmentContract.Actions from the auth activity component,
 * inflates its binding, and reports any error through the shared DisplayUtil error display.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.contracts.KYCStatusFragmentContract;
import co.dormerex.ebike.databinding.KycStatusLayoutBinding;
import co.dormerex.ebike.util.DisplayUtil;

/**
 * KYC result screen (kyc_status_layout). Only the DI graph refers to it; close goes back.
 */
public class KYCStatusFragment extends BaseFragment<KYCStatusFragmentContract.Actions> implements KYCStatusFragmentContract.Views {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getAuthActivityComponent().inject(this);
        // Injection comes before super.onCreate, so the injected members are already set when
        // base-class onCreate work runs.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        KycStatusLayoutBinding binding = KycStatusLayoutBinding.inflate(inflater, container, false);
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        binding.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // The throwable is not inspected; every error shows the same display.
        DisplayUtil.displayError(requireActivity());
    }
}
