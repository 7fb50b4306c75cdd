/*
 * Lets the user choose a rental package duration, a payment mode and a pickup warehouse, then
 * opens the date screen with those choices. Setup reads the LTRModel held by the hosting activity
 * and fills two horizontal package lists from its comma-separated customDays and preferredDuration
 * strings. It also asks the view model for warehouses, which the observer shows when they arrive.
 * One onClick handler takes taps from the adapters and the proceed button, sharing the duration
 * field and selected warehouse as state. Every duration change rebuilds the payment-mode spinner.
 */
package co.dormerex.ebike.ltr.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrVehicleDurationLayoutBinding
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import co.dormerex.ebike.util.UiHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LTRVehicleDurationFragment :
    Hilt_LTRVehicleDurationFragment<LTRVehicleDurationFragmentViewModel, LtrVehicleDurationLayoutBinding>(),
    View.OnClickListener {
    override val mViewModel: LTRVehicleDurationFragmentViewModel by viewModels()
    private var ltrModel: LTRModel? = null
    private var ltrWareHouseModel: LTRWareHouseModel? = null
    private var ltrWareHouseAdapter: LTRWareHouseAdapter? = null
    /**
     * Set on the first onViewCreated so the setup block runs only once per fragment instance, even
     * when the view is created again.
     */
    private var isSavedState: Boolean = false
    /**
     * Current package length as a numeric string, since updateRecurringItems calls toInt on it;
     * while empty, only the one-time payment option is offered.
     */
    private var duration: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LTRDetailsActivity?)?.hideMainHeaderLabel(false)
        (activity as LTRDetailsActivity?)?.hideSubLabel(false)
        (activity as LTRDetailsActivity?)?.updateBackIcon(R.drawable.ic_ltr_fill_back)
        (activity as LTRDetailsActivity?)?.updateHeaderBackground(R.color.register_btn_color)
        (activity as LTRDetailsActivity?)?.updateSubLabel(getString(R.string.select_duration_location))
        (activity as LTRDetailsActivity?)?.updateHeaderLabel(getString(R.string.select_duration_location))
        if (!isSavedState) {
            isSavedState = true
            ltrModel = (activity as LTRDetailsActivity?)?.ltrModel
            mViewBinding.durationTitleLayout.tvTitle.setText(R.string.select_package)
            mViewBinding.paymentModeTitleLayout.tvTitle.setText(R.string.select_payment_mode)
            mViewBinding.locTitleLayout.tvTitle.setText(R.string.pickup_loc)
            mViewBinding.btnProceed.setOnClickListener(this)
            observeWareHousesResponse()
            // The observer is registered before the request is made; the !! throws if ltrModel,
            // its vehicleModel or that model's ref is null.
            mViewModel.getWareHouses(ltrModel?.vehicleModel?.ref!!)
            val duration = ltrModel?.customDays?.split(",")?.map { it.trim() }
            val popularDurations = ltrModel?.preferredDuration?.split(",")?.map { it.trim() }
            mViewBinding.rvLtrPackage.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            mViewBinding.rvLtrPackage.adapter =
                LTRPackageAdapter(requireActivity(), duration.orEmpty(), this, 0, true, false)
            if (!duration.isNullOrEmpty()) {
                this.duration = duration[0]
            }
            // Only a null or empty list hides the popular row; an empty preferredDuration string
            // still splits into one blank item, so the row stays visible.
            mViewBinding.rlPopularLayout.visibility =
                if (popularDurations.isNullOrEmpty()) View.GONE else View.VISIBLE
            mViewBinding.rvLtrPopularPackage.visibility =
                if (popularDurations.isNullOrEmpty()) View.GONE else View.VISIBLE
            mViewBinding.rvLtrPopularPackage.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            mViewBinding.rvLtrPopularPackage.adapter = LTRPackageAdapter(
                requireActivity(), popularDurations.orEmpty(), this, -1, true, true
            )
            mViewBinding.rvWarehouses.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            updateRecurringItems()
        }
    }

    private fun updateRecurringItems() {
        val recurringOptions = mutableListOf<String>()
        val recurringDurations = ltrModel?.recurringPaymentFrequency
        // Filter and add options if conditions match
        if (!recurringDurations.isNullOrEmpty()) {
            // Only check further if duration is available
            if (duration.isNotEmpty()) {
                // Keeps frequencies where one and a half periods fit inside the duration. With
                // duration "30" and frequencies "7,15,30": 7 (10.5) and 15 (22.5) stay, 30 is
                // dropped. The second filter already implies the first, and a non-numeric entry
                // makes toInt throw.
                recurringOptions += recurringDurations.split(",").map { it.trim().toInt() }
                    .filter { it < duration.toInt() }.filter { it * 1.5 < duration.toInt() }
                    .map { it.toString() }
            }
        }

        // One-time payment always sits at position 0, which onClick maps to a recurring frequency
        // of 0.
        recurringOptions.add(0, getString(R.string.one_time_payment))
        mViewBinding.paymentMode.adapter = LTRPaymentModeAdapter(requireActivity(), recurringOptions)
    }

    private fun observeWareHousesResponse() {
        // Uses the fragment itself as lifecycle owner; the guard in onViewCreated keeps this
        // registration to one.
        mViewModel.wareHouseResponse.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val dataModel = response.data as GenericResponse?
                    dataModel?.let {
                        customProgressLoader.dismissProgressLoader()
                        // Starts with -1 so no warehouse is selected until one is tapped; the
                        // response data is cast without checks to a warehouse list.
                        ltrWareHouseAdapter = LTRWareHouseAdapter(
                            requireActivity(),
                            it.data as MutableList<LTRWareHouseModel>,
                            this,
                            -1
                        )
                        mViewBinding.rvWarehouses.adapter = ltrWareHouseAdapter
                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {
                    customProgressLoader.showProgressLoader()
                }
            }
        }
    }

    override fun getViewBinding(): LtrVehicleDurationLayoutBinding {
        return LtrVehicleDurationLayoutBinding.inflate(layoutInflater)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ll_ltr_pack -> {
                // The tag tells which list the tapped package came from. The other list's
                // selection is reset so only one is highlighted, and the new duration is that
                // adapter's item at its indexPosition.
                val sortPopular = p0.tag as Boolean
                val popularAdapter = mViewBinding.rvLtrPopularPackage.adapter as LTRPackageAdapter
                val duration = mViewBinding.rvLtrPackage.adapter as LTRPackageAdapter
                this.duration = if (sortPopular) {
                    duration.resetIndex()
                    popularAdapter.getItem(popularAdapter.indexPosition)
                } else {
                    popularAdapter.resetIndex()
                    duration.getItem(duration.indexPosition)
                }
                updateRecurringItems()
            }

            R.id.ll_warehouse -> {
                ltrWareHouseModel = p0.tag as LTRWareHouseModel
                // indexOf relies on equality with the tagged model and gives -1 if it is absent;
                // the !! throws when no adapter exists yet.
                ltrWareHouseAdapter?.indexPosition =
                    ltrWareHouseAdapter?.list?.indexOf(ltrWareHouseModel)!!
                ltrWareHouseAdapter?.notifyDataSetChanged()
                // Proceed appears only after a warehouse is chosen, so the bundle below normally
                // carries a non-null warehouse.
                mViewBinding.btnProceed.visibility = View.VISIBLE
            }

            R.id.btn_maps -> {
                val ltrWareHouse = p0.tag as LTRWareHouseModel
                UiHelper.openGoogleMap(
                    requireActivity(),
                    ltrWareHouse.lat.toString(),
                    ltrWareHouse.lng.toString()
                )
            }

            else -> {
                // Any other id lands here, which in practice is the proceed button.
                val bundle = Bundle()
                bundle.putParcelable("LTR_WAREHOUSE", ltrWareHouseModel)
                if (mViewBinding.paymentMode.selectedItemPosition == 0) {
                    bundle.putInt("RECURRING_FREQ", 0)
                } else {
                    // Non-zero positions hold the numeric labels built in updateRecurringItems, so
                    // keeping only digits turns "15" into 15.
                    bundle.putInt(
                        "RECURRING_FREQ", mViewBinding.paymentMode.selectedItem.toString().filter { it.isDigit() }.toInt()
                    )
                }
                // The field is used here, not the local of the same name in the package branch, so
                // it holds the last selected package.
                bundle.putString("DURATION", duration)
                findNavController().navigate(R.id.vehicle_date, bundle)
            }
        }
    }

}
