/*
 * Lets the user pick a pickup day and an hourly slot from the warehouse's opening hours, then
 * passes the choice on. onViewCreated fills the Today and Tomorrow cards in llDates. Tapping a
 * card rebuilds the slot grid in getTimes. A slot tap comes back through onClick, which stores
 * selectedTime and shows proceed. Proceed writes DATE into the arguments and navigates to the
 * vehicle request screen.
 */
package co.dormerex.ebike.ltr.duration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrDurationPackItemBinding
import co.dormerex.ebike.databinding.LtrVehicleDateLayoutBinding
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class LTRVehicleDateFragment : Hilt_LTRVehicleDateFragment<LTRVehicleDateFragmentViewModel, LtrVehicleDateLayoutBinding>(), View.OnClickListener {
    override val mViewModel: LTRVehicleDateFragmentViewModel by viewModels()
    /**
     * Makes the card and listener setup run once per fragment instance, while the header labels
     * are refreshed on every view creation.
     */
    private var isSavedState = false

    private var wareHouseModel: LTRWareHouseModel? = null
    /**
     * Slot text exactly as listed, e.g. "03:00 PM", appended verbatim to DATE.
     */
    private var selectedTime: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mViewBinding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = (activity as LTRDetailsActivity?)
        activity?.updateSubLabel(getString(R.string.select_date_time))
        activity?.updateHeaderLabel(getString(R.string.select_date_time))
        activity?.hideSubLabel(false)
        if (!isSavedState) {
            isSavedState = true
            mViewBinding.btnProceed.setOnClickListener(this)
            mViewBinding.dateTitleLayout.tvTitle.setText(R.string.select_pick_date)
            mViewBinding.timeTitleLayout.tvTitle.setText(R.string.select_pick_time)
            wareHouseModel = arguments?.getParcelable("LTR_WAREHOUSE")
            mViewBinding.rvTime.layoutManager =
               GridLayoutManager(requireActivity(), 4)

            // Today is only offered while there is at least an hour left before closing
            val currentTime = LocalTime.now()
            // Requires openUntil in HH:mm:ss form; a null value throws here. Example: 20:00:00
            // gives a cutoff of 19:00.
            val closingTime = LocalTime.parse(wareHouseModel?.openUntil, DateTimeFormatter.ofPattern("HH:mm:ss")).minusHours(1)
            if (currentTime < closingTime)        {
                addDates(
                    getString(R.string.today),
                    LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    0
                )
            }
            else{
                // With Today hidden, nothing is auto-selected, so the grid stays empty until
                // Tomorrow is tapped.
                mViewBinding.llDates.getChildAt(0).visibility = View.GONE
            }
            addDates(
                getString(R.string.tomorrow),
                LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                1
            )
        }

    }

    private var ltrPackageAdapter: LTRPackageAdapter? = null

    private fun getTimes(start: String, end: String, index: Int) {
        val items = mutableListOf<String>()
        // Slots start an hour after opening and end before the closing hour; minutes are ignored.
        val startHours = start.split(":")[0].toInt() + 1
        val endHours = end.split(":")[0].toInt()
        // For today, slots start no earlier than the next hour
        var currentHours = LocalDateTime.now().plusHours(1).hour
        // Tomorrow uses the opening-based start; today uses the later of the two. Example: open
        // 08:00:00, close 20:00:00, now 14:30 gives 9, 20 and 15, so slots 15 to 19.
        if (currentHours <= startHours || index != 0) {
            currentHours = startHours
        }

        for (i in currentHours until endHours) {
            // Afternoon hours are zero-padded (15 gives "03:00 PM"); morning and noon are not (9
            // gives "9:00 AM").
            if (i > 12) {
                items.add("${String.format("%02d", i - 12)  }:00 PM")
            } else if (i == 12) {
                items.add("$i:00 PM")
            } else {
                items.add("$i:00 AM")
            }
        }
        // Each card tap replaces the adapter, dropping any earlier slot choice; this fragment
        // receives item clicks.
        ltrPackageAdapter =LTRPackageAdapter(requireActivity(), items, this, -1, false, false)
        mViewBinding.rvTime.adapter = ltrPackageAdapter
    }

    /**
     * Highlighted card, whose tag holds the yyyy-MM-dd part of DATE.
     */
    private var dateSelectedView: View? = null

    @SuppressLint("SetTextI18n")
    private fun addDates(dateType: String, date: String, index: Int) {
        val layoutBinding =
            LtrDurationPackItemBinding.bind(mViewBinding.llDates.getChildAt(index))
        layoutBinding.tvDaysLabel.text = dateType
        layoutBinding.root.setBackgroundResource(R.drawable.ltr_normal_bg)
        layoutBinding.tvDuration.visibility = View.GONE
        layoutBinding.root.tag = date
        layoutBinding.root.setOnClickListener { view: View ->
            dateSelectedView?.setBackgroundResource(R.drawable.ltr_normal_bg)
            dateSelectedView = view
            view.setBackgroundResource(R.drawable.ltr_selection_bg)
            getTimes(wareHouseModel?.openFrom!!, wareHouseModel?.openUntil!!, index)
            // Proceed stays hidden until a slot in the rebuilt list is chosen.
            mViewBinding.btnProceed.visibility = View.GONE
        }
        if (index == 0) {
            // Auto-selects Today so the grid is filled without a tap.
            layoutBinding.root.performClick()
        }
    }

    override fun getViewBinding(): LtrVehicleDateLayoutBinding {
        return LtrVehicleDateLayoutBinding.inflate(layoutInflater)
    }

    override fun onClick(p0: View?) {
        // Any view other than ll_ltr_pack, such as btnProceed, commits: DATE becomes the card tag,
        // "T" and the slot text, put into this fragment's own arguments bundle before it is passed
        // on.
        if (p0?.id != R.id.ll_ltr_pack) {
            val data = arguments
            data?.putString("DATE","${dateSelectedView?.tag}T$selectedTime")
            findNavController().navigate(R.id.vehicle_request, data)
        } else {
            selectedTime = ltrPackageAdapter?.getItem(ltrPackageAdapter?.indexPosition!!)
            mViewBinding.btnProceed.visibility = View.VISIBLE
        }
    }


}
