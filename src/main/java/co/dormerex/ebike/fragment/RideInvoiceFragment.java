/*
 * Fragment that injects its RiderInvoiceContract.Actions from the rides activity component and
 * returns the inflated invoice layout, without any listeners or data binding. Errors go to the
 * shared DisplayUtil error display.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.contracts.RiderInvoiceContract;
import co.dormerex.ebike.databinding.FragmentRideInvoiceBinding;
import co.dormerex.ebike.util.DisplayUtil;

/**
 * Ride invoice layout (fragment_ride_invoice). Only the rides DI graph refers to it.
 */
public class RideInvoiceFragment extends BaseFragment<RiderInvoiceContract.Actions> implements RiderInvoiceContract.Views {

    /**
     * Sets no arguments; the fragment reads none.
     */
    public static RideInvoiceFragment getInstance() {
        return new RideInvoiceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getRidesActivityComponent().inject(this);
        // Injection runs first so the injected members exist before any base-class onCreate logic.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not kept, so later code in this class cannot reach the views.
        return FragmentRideInvoiceBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // requireActivity throws if an error arrives after the fragment has detached.
        DisplayUtil.displayError(requireActivity());
    }
}
