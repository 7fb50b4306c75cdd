/*
 * Shows a horizontal list of vehicles loaded through LTRVehicleSelectionFragmentViewModel and lets
 * the user either open one vehicle's details or proceed with the selected one. onViewCreated first
 * sets up the host activity's header. Only on the first call for this instance does it subscribe
 * to the view model's LiveData, wire the proceed button and request the vehicles. The observer
 * shows or dismisses the progress loader according to each NetworkResult state and builds the
 * adapter on success. onClick handles both detail taps coming from the adapter and the proceed
 * button, storing the chosen LTRModel on the activity before navigating.
 */
package co.dormerex.ebike.ltr.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrVehicleSelectionLayoutBinding
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.ltr.home.LTRVehiclesAdapter
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.util.NetworkResult
import co.dormerex.ebike.util.UiHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LTRVehicleSelectionFragment :
    Hilt_LTRVehicleSelectionFragment<LTRVehicleSelectionFragmentViewModel, LtrVehicleSelectionLayoutBinding>(),
    View.OnClickListener {
    /**
     * Stays true for the life of this fragment instance, so a later onViewCreated on the same
     * instance skips the subscription, listener, layout manager and fetch.
     */
    private var isSavedState = false
    override val mViewModel: LTRVehicleSelectionFragmentViewModel by viewModels()

    override fun getViewBinding(): LtrVehicleSelectionLayoutBinding =
        LtrVehicleSelectionLayoutBinding.inflate(layoutInflater)

    /**
     * The given inflater and container are unused; the view is the root of the existing
     * mViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = mViewBinding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as LTRDetailsActivity?)?.hideMainHeaderLabel(false)
        (activity as LTRDetailsActivity?)?.hideSubLabel(false)
        (activity as LTRDetailsActivity?)?.updateBackIcon(R.drawable.ic_ltr_fill_back)
        (activity as LTRDetailsActivity?)?.updateHeaderBackground(R.color.register_btn_color)
        (activity as LTRDetailsActivity?)?.updateSubLabel(getString(R.string.ltr_home_sub_label))
        (activity as LTRDetailsActivity?)?.updateHeaderLabel(getString(R.string.ltr_home_label))

        if (!isSavedState) {
            isSavedState = true
            observeLTRVehicleResponse()
            mViewBinding.btnProceed.setOnClickListener(this)
            mViewBinding.rvLtrVehicles.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // The "== true" comparison treats a null activity or null ltrRef as false, so no
            // request is made and the list stays empty.
            if ((activity as LTRDetailsActivity?)?.ltrRef?.isNotEmpty() == true)
                mViewModel.getLTRVehicles()
        }
    }

    private fun showVehicles(list: List<LTRModel>) {
        // This fragment is passed as the adapter's click listener, which routes detail taps into
        // onClick. Each successful response installs a new adapter, replacing the old one along
        // with any selection it held.
        mViewBinding.rvLtrVehicles.adapter =
            LTRVehiclesAdapter(requireActivity(), list, this, -1)
    }

    private fun observeLTRVehicleResponse() {
        // Tied to the fragment's lifecycle, so this observer is removed when the fragment is destroyed.
        mViewModel.ltrVehiclesResponse.observe(this) {
            // Null values emitted by the LiveData are ignored.
            it?.let { response ->
                when (response) {
                    is NetworkResult.Loading -> {
                        customProgressLoader.showProgressLoader()
                    }
                    is NetworkResult.Success -> {
                        response.data?.let { res ->
                            customProgressLoader.dismissProgressLoader()
                            showVehicles(res.data)
                            if (res.data.isNullOrEmpty())
                                mViewBinding.btnProceed.visibility =
                                    if (res.data.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    is NetworkResult.Error -> {
                        // An error only hides the loader; nothing is shown to the user.
                        customProgressLoader.dismissProgressLoader()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_details -> {
                (activity as LTRDetailsActivity?)?.ltrModel = v.tag as LTRModel
                findNavController().navigate(R.id.vehicle_details)
            }
            R.id.btn_proceed -> {
                // Expects the adapter set by showVehicles; before a successful load there is
                // none and the select-vehicle message is shown.
                val adapter = mViewBinding.rvLtrVehicles.adapter as? LTRVehiclesAdapter
                // A negative position means nothing is selected; for example, -1 falls through to
                // the snackbar.
                if (adapter != null && adapter.getSelectedPosition() >= 0) {
                    (activity as LTRDetailsActivity?)?.ltrModel = adapter.list[adapter.getSelectedPosition()]
                    findNavController().navigate(R.id.vehicle_duration)
                } else {
                    UiHelper.snack(
                        mViewBinding.root,
                        getString(R.string.select_vehicle_msg)
                    )
                }
            }
        }
    }
}
