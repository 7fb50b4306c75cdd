/*
 * Shows a long-term rental request in one of two modes, chosen by whether the arguments hold the
 * "LTR_TICKET" key: a review of a new request before booking, or the details of an existing ticket
 * read from Common's shared instance. On the first view creation it registers the price-result
 * observer and then runs either the booking setup or the ticket setup. The booking setup reads the
 * warehouse, start date, duration and recurring frequency from the arguments and asks the view
 * model for a price estimate. The ticket setup hides the booking controls and may request an
 * invoice. Results arrive through the view model's LiveData observers: a price result fills the
 * fare rows and the recurring schedule, a save result leads to payment or a success screen, and a
 * cancel result closes the activity. The fields ltrPriceModel, recFreq and deliveryDate carry
 * values from the estimate step into the save request.
 */
package co.dormerex.ebike.ltr.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.dormerex.ebike.R
import co.dormerex.ebike.activity.PolicyActivity
import co.dormerex.ebike.activity.ProfileActivity
import co.dormerex.ebike.activity.WalletActivity
import co.dormerex.ebike.databinding.LtrCancelLayoutBinding
import co.dormerex.ebike.databinding.LtrPaymentTitleBinding
import co.dormerex.ebike.databinding.LtrVehicleRequestLayoutBinding
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.ltr.models.LTRCancelRequest
import co.dormerex.ebike.ltr.models.LTRDiscountModel
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.ltr.models.LTRPriceEstModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.ltr.models.LTRRecurringModel
import co.dormerex.ebike.ltr.models.LTRSaveModel
import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.models.LTRTicketsModel
import co.dormerex.ebike.preferences.AppPreferences
import co.dormerex.ebike.util.Common
import co.dormerex.ebike.util.DateUtils
import co.dormerex.ebike.util.DisplayUtil
import co.dormerex.ebike.util.NetworkResult
import co.dormerex.ebike.util.UiHelper
import co.dormerex.ebike.util.UiHelper.snack
import co.dormerex.ebike.util.UiHelper.toast
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Hilt injects this fragment, and it handles clicks for both the book-payment and submit buttons
 * through onClick.
 */
@AndroidEntryPoint
class LTRVehicleRequestFragment : Hilt_LTRVehicleRequestFragment<LTRVehicleRequestFragmentViewModel?, LtrVehicleRequestLayoutBinding>(), View.OnClickListener {
    /**
     * Set on the first onViewCreated and never reset, so one-time setup survives the view being
     * recreated while the fragment instance lives on.
     */
    private var isSavedState = false
    /**
     * Recurring frequency in days, read from the arguments. A value of 0 means one-time payment
     * and any other value means recurring. Both the estimate and the save request derive their
     * payment type string from it.
     */
    private var recFreq: Int? = 0
    private var ltrModel: LTRModel? = null
    private var wareHouseModel: LTRWareHouseModel? = null
    /**
     * The last accepted price result. makePayment, ltrRequestSave and recurringViews read it
     * later, so their outcomes depend on an estimate having arrived first.
     */
    private var ltrPriceModel: LTRPriceModel? = null
    private var cancelLayoutBinding: LtrCancelLayoutBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned only in ticket mode. In booking mode it stays null, so every status check on it
     * compares null and is false.
     */
    private var ltrTicketsModel: LTRTicketsModel? = null
    /**
     * The start time in "yyyy-MM-dd'T'HH:mm:ss" form. It is set by ltrBookingViews and sent in
     * both the estimate and the save request.
     */
    private var deliveryDate: String? = ""
    private val viewModel: LTRVehicleRequestFragmentViewModel by viewModels()
    override val mViewModel: LTRVehicleRequestFragmentViewModel
        get() = viewModel
    /**
     * The base class uses this to create the binding. onCreateView then returns that binding's
     * root, ignoring the inflater and container it is given.
     */
    override fun getViewBinding(): LtrVehicleRequestLayoutBinding {
        return LtrVehicleRequestLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return mViewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host header is reconfigured on every view creation, outside the one-time guard, so a
        // recreated view still gets the right labels for its mode.
        if (isTicket()) {
            (activity as LTRDetailsActivity?)?.hideMainHeaderLabel(false)
            (activity as LTRDetailsActivity?)?.hideSubLabel(true)
            (activity as LTRDetailsActivity?)?.updateBackIcon(R.drawable.ic_ltr_fill_back)
            (activity as LTRDetailsActivity?)?.updateHeaderBackground(R.color.register_btn_color)
            (activity as LTRDetailsActivity?)?.updateHeaderLabel(getString(R.string.request_details))
        } else {
            (activity as LTRDetailsActivity?)?.updateHeaderLabel(getString(R.string.review_request))
            (activity as LTRDetailsActivity?)?.hideSubLabel(true)
        }
        // Setup runs once per fragment instance, because the field outlives a recreated view. The
        // observers are tied to the fragment's lifecycle, so registering them again would deliver
        // each result to an extra observer.
        if (!isSavedState) {
            isSavedState = true
            observeLtrEstimationResponse()
            if (isTicket()) {
                ltrDetails()
            } else {
                ltrBookingViews()
            }
        }
    }

    /**
     * Only the presence of the key matters; its value is never read.
     */
    private fun isTicket(): Boolean {
        return arguments != null && requireArguments().containsKey("LTR_TICKET")
    }

    /**
     * Each call inflates a fresh layout and builds a new dialog, replacing the fields that the
     * cancel observer later uses to close it.
     */
    private fun showCancelDialog() {
        cancelLayoutBinding = LtrCancelLayoutBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog!!.setContentView(cancelLayoutBinding!!.root)
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        bottomSheetDialog?.show()
        // Cancelling requires non-empty remarks. The request carries the ticket reference with the
        // status "CANCELLED" and the actor "CUSTOMER". Its result is handled by the observer
        // registered in ltrDetails.
        cancelLayoutBinding!!.btnCancel.setOnClickListener {
            if (cancelLayoutBinding!!.edRemarks.text != null && cancelLayoutBinding!!.edRemarks.text!!.length > 0) {
                mViewModel.ltrCancel(LTRCancelRequest(ltrTicketsModel?.ltrRef,
                        "CANCELLED", "CUSTOMER",
                        cancelLayoutBinding!!.edRemarks.text.toString()))
            } else {
                requireActivity().toast(getString(R.string.remarks_msg))
            }
        }
    }

    /**
     * The label shows what the next tap will do: "view details" while the list is collapsed,
     * "collapse" while it is open.
     */
    private fun updateRecurringViews() {
        if (mViewBinding!!.llRecurring.visibility == View.VISIBLE) {
            mViewBinding!!.tvRecurringDetails.text = getString(R.string.view_details)
            mViewBinding!!.llRecurring.visibility = View.GONE
        } else {
            mViewBinding!!.tvRecurringDetails.text = getString(R.string.collapse)
            mViewBinding!!.llRecurring.visibility = View.VISIBLE
        }
    }

    /**
     * Ticket mode. It fills the screen from the shared ticket, and the request status decides
     * which sections appear.
     */
    private fun ltrDetails() {
        ltrTicketsModel = Common.getInstance().ltrTicketsModel
        mViewBinding!!.tvBooking.visibility = View.VISIBLE
        mViewBinding!!.llBooking.visibility = View.VISIBLE
        // Status comparisons here are case-sensitive, and a null status matches nothing, so cancel
        // is offered only for exactly "PAYMENT_DUE" or "PENDING".
        mViewBinding!!.tvCancel.visibility = if (ltrTicketsModel?.requestStatus.equals("PAYMENT_DUE") || ltrTicketsModel?.requestStatus.equals("PENDING")) View.VISIBLE else View.GONE
        mViewBinding!!.tvPickupLocation.visibility = View.GONE
        mViewBinding!!.llPickup.visibility = View.GONE
        mViewBinding!!.llApplyCoupon.visibility = View.GONE
        mViewBinding!!.tvFareDetails.visibility=View.INVISIBLE
        mViewBinding!!.llFareDetails.visibility = View.GONE
        mViewBinding!!.rlExtend.visibility = if (ltrTicketsModel?.extended == true) View.VISIBLE else View.GONE
        // This payment-type test ignores case, while the test at the "DELIVERED" branch below is
        // case-sensitive.
        mViewBinding!!.rlRecurring.visibility = if (ltrTicketsModel?.ltrPaymentType.equals("RECURRING", ignoreCase = true)) View.VISIBLE else View.GONE
        mViewBinding!!.llFareLayout.visibility=if(UiHelper.isBusinessLtr(ltrTicketsModel?.bookingId)) View.GONE else View.VISIBLE
        // These overrides run after the defaults above. "PAYMENT_DUE" and "PENDING" hide the
        // extend, recurring and fare sections whatever the ticket says. "DELIVERY_PENDING" hides
        // only extend and recurring, so the fare section keeps the business-booking rule.
        if (ltrTicketsModel?.requestStatus.equals("PAYMENT_DUE")) {
            mViewBinding!!.rlExtend.visibility = View.GONE
            mViewBinding!!.rlRecurring.visibility = View.GONE
            mViewBinding!!.llFareLayout.visibility = View.GONE
        } else if (ltrTicketsModel?.requestStatus.equals("PENDING")) {
            mViewBinding!!.rlExtend.visibility = View.GONE
            mViewBinding!!.rlRecurring.visibility = View.GONE
            mViewBinding!!.llFareLayout.visibility = View.GONE
        }
        if (ltrTicketsModel?.requestStatus.equals("DELIVERY_PENDING")) {
            mViewBinding!!.rlExtend.visibility = View.GONE
            mViewBinding!!.rlRecurring.visibility = View.GONE
        }
        if (ltrTicketsModel?.requestStatus.equals("DELIVERED")) {
            if (ltrTicketsModel?.ltrPaymentType.equals("RECURRING")) {
                // A delivered recurring ticket requests its invoice at once. This needs a non-null
                // ltrRef, or the !! throws.
                viewModel.getLtrInvoice(ltrTicketsModel?.ltrRef!!)
            }
        }
        mViewBinding!!.tvRecurringDetails.setOnClickListener { v: View? -> updateRecurringViews() }
        mViewBinding!!.btnBookPayment.visibility = View.GONE
        mViewBinding!!.tvBookAmount.visibility = View.GONE
        mViewBinding!!.tvBook.visibility = View.GONE
        mViewBinding!!.tvCancel.setOnClickListener { v: View? -> showCancelDialog() }
        // Registered inside the one-time guard, so a single observer receives cancel results.
        observeLtrCancelResponse()
        mViewBinding!!.llInfoLayout.visibility = View.GONE
        mViewBinding!!.rlInitialFare.visibility = View.VISIBLE
        if (ltrTicketsModel?.bookingAmount.isNullOrEmpty()) {
            mViewBinding!!.tvBookAmountMsg.visibility = View.GONE
        } else {
            if (ltrTicketsModel?.bookingAmount!!.toDouble() > 0) {
                mViewBinding!!.tvBookAmountMsg.visibility = View.VISIBLE
            } else {
                mViewBinding!!.tvBookAmountMsg.visibility = View.GONE
            }
        }
        // The text is set even when the note is hidden, so it is ready if visibility changes.
        mViewBinding!!.tvBookAmountMsg.text = DisplayUtil.htmlFormat(String.format(getString(R.string.booking_amount_msg), ltrTicketsModel?.bookingAmount))
        mViewBinding!!.tvInitialAmount.text = DisplayUtil.htmlFormat(String.format(getString(R.string.initial_paid_amount), ltrTicketsModel?.costEstimation))
        // Each expansion fetches the invoice again; collapsing only hides the rows and the
        // divider.
        mViewBinding!!.tvPaidDetails.setOnClickListener { view ->
            if (mViewBinding!!.llFareDetails.visibility == View.VISIBLE) {
                mViewBinding!!.tvPaidDetails.text = getString(R.string.view_details)
                mViewBinding!!.llFareDetails.visibility = View.GONE
                mViewBinding!!.initialDivider.visibility = View.GONE
            } else {
                mViewBinding!!.tvPaidDetails.text = getString(R.string.collapse)
                mViewBinding!!.llFareDetails.visibility = View.VISIBLE
                mViewBinding!!.initialDivider.visibility = View.VISIBLE
                mViewModel.getLtrInvoice(ltrTicketsModel?.ltrRef!!)
            }
        }
        // The extend screen is opened with flow_type "EXTENDED".
        mViewBinding!!.rlExtendTitle.setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putString("flow_type", "EXTENDED")
            findNavController().navigate(R.id.ltr_extend_details,bundle)
        }
        mViewBinding!!.tvBookingId.text = DisplayUtil.htmlFormat(String.format(getString(R.string.booking_id_key), ltrTicketsModel?.bookingId))
        // Converts the server's ISO-style creation time into a short display form through
        // DateUtils.
        mViewBinding!!.tvBookingDate.text = DisplayUtil.htmlFormat(String.format(getString(R.string.booking_date),
                DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a",
                        ltrTicketsModel?.createdTime)))
        mViewBinding!!.ivKey.setBackgroundResource(if (ltrTicketsModel?.ltrVehicleDetails?.keyRequired == true) R.drawable.ic_ltr_key else R.drawable.ic_ltr_no_key)
        mViewBinding!!.tvVehicleTitle.text = ltrTicketsModel?.vehModelName
        mViewBinding!!.tvVehicleSpeed.text = DisplayUtil.htmlFormat(String.format(getString(R.string.speed_kmph_label), ltrTicketsModel?.ltrVehicleModel?.maxSpeed))
        UiHelper.updateDataViews(mViewBinding!!.tvDuration,
                getString(R.string.initial_pack_duration), DisplayUtil.durationWithType(requireActivity(), ltrTicketsModel?.duration, ltrTicketsModel?.ltrType))
        UiHelper.updateDataViews(mViewBinding!!.tvPaymentMode,
                getString(R.string.payment_mode), DisplayUtil.getLTRTypeKeys(ltrTicketsModel?.ltrPaymentType))
        val view = mViewBinding!!.ivVehicleImage
        Coil.imageLoader(view.context).enqueue(ImageRequest.Builder(view.context)
                .data(DisplayUtil.getImagePath(ltrTicketsModel?.ltrVehicleModel?.imageURL))
                .target(view)
                .build())
        // A delivered ticket shows the actual delivery time and its remaining duration. Any other
        // status shows the estimated delivery time as the start.
        if (ltrTicketsModel?.requestStatus.equals("DELIVERED")) {
            mViewBinding!!.tvStartDateLabel.text = getString(R.string.delivered_date_time)
            mViewBinding!!.tvStartDate.text = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "E, dd MMM,hh:mm a", ltrTicketsModel?.deliveredOn)
            mViewBinding!!.tvRemDuration.root.visibility = View.VISIBLE
            UiHelper.updateDataViews(mViewBinding!!.tvRemDuration,
                    getString(R.string.remaining_duration), ltrTicketsModel?.remainingDuration?.let { DisplayUtil.convertSecondsToDays(it) })
        } else {
            mViewBinding!!.tvStartDateLabel.text = getString(R.string.start_date_time)
            mViewBinding!!.tvStartDate.text = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "E, dd MMM,hh:mm a", ltrTicketsModel?.deliveryEstTime)
        }
        mViewBinding!!.tvEndDate.text = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "E, dd MMM,hh:mm a", ltrTicketsModel?.scheduledLTREndOn)
        // Extensions still in "PAYMENT_DUE" (compared ignoring case) are excluded from the total.
        // For example, extensions of 10 and 5 days plus one of 7 days awaiting payment give 15.
        // Each counted duration must be non-null and an integer string.
        if (!ltrTicketsModel?.extendedLtrs.isNullOrEmpty()) {
            val list = ltrTicketsModel?.extendedLtrs?.filter { model: LTRExtendModel -> !model.requestStatus.equals("PAYMENT_DUE", ignoreCase = true) }
            if (!list.isNullOrEmpty()) {
                mViewBinding!!.tvExtendedDuration.root.visibility = View.VISIBLE
                var duration = 0
                for (model in list) {
                    duration = duration + model.duration!!.toInt()
                }
                UiHelper.updateDataViews(mViewBinding!!.tvExtendedDuration,
                        getString(R.string.extend_package_duration), DisplayUtil.durationWithType(requireActivity(), duration.toString(), ltrTicketsModel?.ltrType))
            }
        }
    }

    /**
     * Builds the billing schedule locally. The total days are the initial duration plus every
     * counted extension, and they are split into full cycles of recurringFreq days plus a
     * remainder. Each cycle costs freq times pricePerDay plus tax. For example, 15 days at 100 per
     * day with taxPerc 18 gives 1500 + 270, shown as "1770.00".
     */
    private fun recurringViews() {
        var mDuration: Int? = ltrTicketsModel?.duration?.toInt()
        if (!ltrTicketsModel?.extendedLtrs.isNullOrEmpty()) {
            val list = ltrTicketsModel?.extendedLtrs?.filter { model: LTRExtendModel -> !model.requestStatus.equals("PAYMENT_DUE", ignoreCase = true) }
            if (!list.isNullOrEmpty()) {
                mViewBinding!!.tvExtendedDuration.root.visibility = View.VISIBLE
                var duration = 0
                for (model in list) {
                    duration = duration + model.duration!!.toInt()
                }
                mDuration = mDuration?.plus(duration)
            }
        }
        // deliveredOn must be present and match this pattern, or parsing throws. The value serves
        // as the running start of each period.
        var deliveredDateTime = LocalDateTime.parse(ltrTicketsModel?.deliveredOn,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        LocalDateTime.now()
        // recurringFreq must be non-null and non-zero, because integer division by zero throws.
        // With 40 days and a frequency of 15 this gives 2 cycles and a remainder of 10. A null
        // total gives 0 for both.
        val dayDiff = if (mDuration != null) mDuration / ltrTicketsModel?.recurringFreq!! else 0
        val totalDays = abs(dayDiff)
        val remainderDays = if (mDuration != null) mDuration % ltrTicketsModel?.recurringFreq!! else 0

        // One entry per full recurring cycle, then one for the leftover days
        val list = ArrayList<LTRRecurringModel>()
        for (i in 0 until totalDays) {
            val demand: Double?
            val taxAmount: Double?
            demand = if (ltrTicketsModel?.recurringFreq != null) ltrTicketsModel!!.recurringFreq!!.toDouble() * ltrPriceModel?.pricePerDay!!.toDouble() else null
            taxAmount = if (demand != null) demand / 100 * ltrPriceModel?.taxPerc?.toDouble()!! else null
            // Each cycle ends freq days after it starts, and the next cycle starts from that end,
            // so the periods are contiguous.
            val updatedTime: LocalDateTime = deliveredDateTime.plusDays(ltrTicketsModel?.recurringFreq!!.toLong())
            val startDate = DateUtils.formatRecurringDate(deliveredDateTime, "yyyy-MM-dd'T'HH:mm:ss")
            val endDate = DateUtils.formatRecurringDate(updatedTime, "yyyy-MM-dd'T'HH:mm:ss")
            // The amount is formatted to two decimals with the device's default locale.
            val paidAmount = String.format("%.2f", if (demand != null) demand + taxAmount!! else null)
            list.add(LTRRecurringModel(startDate, endDate, paidAmount))
            deliveredDateTime = updatedTime
        }
        // This drops the first full cycle's entry, when there is one. The entries after it keep
        // their dates, so the schedule begins at the end of the first cycle. With 40 days at a
        // frequency of 15, only the second cycle and the 10 leftover days are listed.
        if (list.isNotEmpty()) list.removeAt(0)
        // The leftover period starts where the last full cycle ended. For example, with 40 days at
        // a frequency of 15, it runs from day 30 to day 40 after delivery.
        if (Math.abs(remainderDays) > 0) {
            val demand = Math.abs(remainderDays).toDouble() * ltrPriceModel?.pricePerDay!!.toDouble()
            val taxAmount = demand / 100 * ltrPriceModel?.taxPerc?.toDouble()!!
            val updatedTime: LocalDateTime = deliveredDateTime.plusDays(Math.abs(remainderDays).toLong())
            val startDate = DateUtils.formatRecurringDate(deliveredDateTime, "yyyy-MM-dd'T'HH:mm:ss")
            val endDate = DateUtils.formatRecurringDate(updatedTime, "yyyy-MM-dd'T'HH:mm:ss")
            val paidAmount = String.format("%.2f", demand + taxAmount)
            list.add(LTRRecurringModel(startDate, endDate, paidAmount))
        }
        // Replaces whatever adapter the list held before, including the server-provided one.
        mViewBinding!!.rvRecurring.adapter = LTRRecurringAdapter(requireActivity(), list)
    }

    /**
     * Booking mode. The save observer is registered here, so only this mode reacts to save
     * results.
     */
    private fun ltrBookingViews() {
        observeLtrSaveResponse()
        mViewBinding!!.tvCancel.visibility = View.GONE
        mViewBinding!!.tvLtrTerms.text = DisplayUtil.htmlFormat(getString(R.string.ltr_terms_label))
        mViewBinding!!.tvLtrTerms.setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putString("URL", getString(R.string.terms_url))
            bundle.putString("TITLE", getString(R.string.terms_conditions))
            PolicyActivity.start(requireActivity(), bundle)
        }
        // The vehicle data comes from the host activity and the warehouse from the fragment
        // arguments. Either may be null, and every read of them below is null-safe.
        ltrModel = (activity as LTRDetailsActivity?)?.ltrModel
        wareHouseModel = arguments?.getParcelable("LTR_WAREHOUSE")
        mViewBinding!!.ivKey.setBackgroundResource(if (ltrModel?.vehicleModel?.keyRequired == true) R.drawable.ic_ltr_key else R.drawable.ic_ltr_no_key)
        val view: ImageView = mViewBinding!!.ivVehicleImage
        val loader: ImageLoader = Coil.imageLoader(view.context)
        val request: ImageRequest = ImageRequest.Builder(view.context)
                .data(DisplayUtil.getImagePath(ltrModel?.vehicleModel?.imageURL))
                .target(view)
                .build()
        loader.enqueue(request)
        mViewBinding!!.tvVehicleTitle.text = ltrModel?.vehicleModel?.name
        mViewBinding!!.tvVehicleSpeed.text = DisplayUtil.htmlFormat(String.format(getString(R.string.speed_kmph_label), ltrModel?.vehicleModel?.maxSpeed))
        mViewBinding!!.llApplyCoupon.setOnClickListener { v: View? -> requireActivity().toast(getString(R.string.coupons_empty)) }
        mViewBinding!!.tvRecurringDetails.setOnClickListener { v: View? -> updateRecurringViews() }
        mViewBinding!!.btnBookPayment.setOnClickListener(this)
        // When the key is missing, getInt returns 0, so a missing frequency is treated as one-time
        // payment.
        recFreq = arguments?.getInt("RECURRING_FREQ", 0)
        // The DATE argument uses a 12-hour clock with an AM/PM marker and is converted to a local
        // time in the device's zone. DURATION must be present and an integer string, or this
        // throws.
        val startDateTime = DateUtils.convertStringToDate(arguments?.getString("DATE"), "yyyy-MM-dd'T'hh:mm a").toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        val days = arguments?.getString("DURATION")?.toInt()
        // The end is the start plus the whole number of days. For example, 30 days from a morning
        // start ends 30 days later at the same time.
        val endDateTime = startDateTime.plusDays(days!!.toLong())
        mViewBinding!!.tvStartDate.text = DateTimeFormatter.ofPattern("E, dd MMM,hh:mm a").format(startDateTime)
        mViewBinding!!.tvEndDate.text = DateTimeFormatter.ofPattern("E, dd MMM,hh:mm a").format(endDateTime)
        UiHelper.updateDataViews(mViewBinding!!.tvDuration, getString(R.string.pack_duration), DisplayUtil.durationWithType(requireActivity(), days.toString(), "DAY"))
        UiHelper.updateDataViews(mViewBinding!!.tvPaymentMode, getString(R.string.payment_mode), DisplayUtil.getLTRTypeKeys(if (this.recFreq == 0) "ONE_TIME_PAYMENT" else "RECURRING"))
        mViewBinding!!.rlRecurring.visibility = if (this.recFreq == 0) View.GONE else View.VISIBLE
        mViewBinding!!.tvWhName.text = wareHouseModel?.name
        mViewBinding!!.tvWhAddress.text = wareHouseModel?.address
        mViewBinding!!.tvWhMap.setOnClickListener { v: View? -> UiHelper.openGoogleMap(requireActivity(), wareHouseModel?.lat.toString(), wareHouseModel?.lng.toString()) }
        // The start is reformatted to a 24-hour pattern for both server requests.
        deliveryDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(startDateTime)
        // The estimate result reaches the observer that onViewCreated registers before this call.
        mViewModel.getLtrPriceEstimation(
                LTRPriceEstModel(AppPreferences.getInstance().prefUserRefId, ltrModel?.vehicleModel?.ref, this.recFreq,
                        "PRE_PAID_LTR", deliveryDate, days, ltrModel?.maxLTRDays,
                        (AppPreferences.getInstance().businessKey), if (this.recFreq != 0) "RECURRING" else "ONE_TIME_PAYMENT", AppPreferences.getInstance().cityName))
    }

    /**
     * Builds the save request from the host's ltrRef, the warehouse, the stored price result and
     * the delivery date. The duration is read again from the arguments. The price fields are null
     * when no estimate has been accepted.
     */
    private fun ltrRequestSave() {
        mViewModel.ltrRequestSave(LTRSaveModel((activity as LTRDetailsActivity?)?.ltrRef,
                recFreq, wareHouseModel?.ref, "DAY", wareHouseModel?.lat.toString(),
                wareHouseModel?.lng.toString(), ltrPriceModel?.grandTotal, AppPreferences.getInstance().cityName, AppPreferences.getInstance().cityRef,
                AppPreferences.getInstance().businessKey, "PICKUP", ltrPriceModel?.bookingAmount, ltrModel?.vehicleModel?.ref, deliveryDate,
                arguments?.getString("DURATION")?.toInt(), "BUDE_PICKUP", "", if (this.recFreq != 0) "RECURRING" else "ONE_TIME_PAYMENT", ltrPriceModel?.securityDeposit))
    }

    /**
     * Fills every fare row from one price result and then picks where the recurring schedule comes
     * from.
     */
    private fun updatePriceViews(ltrPriceModel: LTRPriceModel) {
        updateDataViews(mViewBinding!!.tvBaseFare, getString(R.string.base_fare), ltrPriceModel.baseFare)
        updateDataViews(mViewBinding!!.tvHandling, getString(R.string.handling_charge), ltrPriceModel.handlingCharges)
        updateDataViews(mViewBinding!!.tvLtrCharges, getString(R.string.ltr_charges), ltrPriceModel.ltrPrice.toString())
        updateDataViews(mViewBinding!!.tvSubtotal, getString(R.string.sub_total), ltrPriceModel.subTotal)
        updateDataViews(mViewBinding!!.tvTotal, getString(R.string.total_amount_key), ltrPriceModel.totalAmount)
        // A tax percentage of "18.0" is shown as "18%" in the GST label.
        updateDataViews(mViewBinding!!.tvGst, String.format(getString(R.string.gst), ltrPriceModel.taxPerc?.replace(".0", "") + "%"), ltrPriceModel.taxAmount)
        updateDataViews(mViewBinding!!.tvSecurityDeposit, getString(R.string.security_deposit), ltrPriceModel.securityDeposit)
        updateDataViews(mViewBinding!!.tvGrandTotal, getString(R.string.grand_total), ltrPriceModel.grandTotal)
        mViewBinding!!.tvBookAmount.text = String.format(getString(R.string.amount), ltrPriceModel.bookingAmount)
        // A delivered recurring ticket gets its schedule computed locally. Otherwise the server's
        // recurrings list is used, or an empty list when that is null.
        if ((ltrTicketsModel?.requestStatus.equals("DELIVERED") &&
                        ltrTicketsModel?.ltrPaymentType.equals("RECURRING"))) {
            recurringViews()
        } else {
            mViewBinding!!.rvRecurring.adapter = LTRRecurringAdapter(requireActivity(),
                    ltrPriceModel.recurrings ?: emptyList())
        }
        // With no discounts, the total row is hidden, since it would repeat the subtotal context
        // without reductions.
        if (!ltrPriceModel.discounts.isNullOrEmpty()) {
            addDiscounts(ltrPriceModel.discounts!!)
        } else {
            mViewBinding!!.tvTotal.root.visibility = View.GONE
        }
        // Booking mode only. A booking amount of zero or less swaps the pay controls for the
        // submit button, and both buttons lead to the same save. A null or empty amount leaves the
        // pay button in place.
        if (!isTicket()) {
            if (!ltrPriceModel.bookingAmount.isNullOrEmpty() && ltrPriceModel.bookingAmount!!.toDouble() <= 0) {
                mViewBinding!!.tvBookAmount.visibility = View.GONE
                mViewBinding!!.btnBookPayment.visibility = View.GONE
                mViewBinding!!.tvBook.visibility = View.GONE
                mViewBinding!!.btnSubmit.visibility = View.VISIBLE
                mViewBinding!!.btnSubmit.setOnClickListener(this)
            }
        }
    }

    /**
     * Clearing first keeps a repeated price result from adding duplicate discount rows. Each
     * discount is shown in the error color.
     */
    private fun addDiscounts(list: List<LTRDiscountModel>) {
        mViewBinding!!.llDiscountLayout.removeAllViews()
        for (model in list) {
            val binding = LtrPaymentTitleBinding.inflate(layoutInflater)
            UiHelper.updateDataViews(binding, model.discountType,
                    String.format(getString(R.string.dis_amount), model.amount), R.color.error_text_color)
            mViewBinding!!.llDiscountLayout.addView(binding.root)
        }
    }

    /**
     * Every value passes through the same amount format string, whatever its source.
     */
    private fun updateDataViews(binding: LtrPaymentTitleBinding, label: String?, value: String?) {
        binding.tvLabel.text = label
        binding.tvValue.text = String.format(getString(R.string.amount), value)
    }

    private fun observeLtrEstimationResponse() {
        // The fragment is the lifecycle owner, so this observer stays until the fragment is
        // destroyed, not just until this view is destroyed.
        viewModel.priceEstResponse.observe(this) { state ->
            when (state) {
                is NetworkResult.Success -> state.data?.apply {
                    // The loader is dismissed before the response is checked. The price views
                    // update only when handleResponse returns true.
                    customProgressLoader.dismissProgressLoader()
                    if (handleResponse(this)) {
                        // The payload is cast to LTRPriceModel and then asserted non-null, so an
                        // accepted response must carry price data.
                        ltrPriceModel = this.data as LTRPriceModel?
                        updatePriceViews(ltrPriceModel!!)
                    }
                }
                is NetworkResult.Error -> customProgressLoader.dismissProgressLoader()
                is NetworkResult.Loading -> customProgressLoader.showProgressLoader()
            }
        }
    }

    /**
     * A positive booking amount opens the wallet with the payment details and the ride type 4.
     * Otherwise the booking needs no payment, so the success screen opens and the host activity
     * finishes.
     */
    private fun makePayment(ltrRef: String, bookingId: String) {
        if (!ltrPriceModel?.bookingAmount.isNullOrEmpty() && ltrPriceModel?.bookingAmount!!.toDouble() > 0) {
            val bundle = Bundle()
            bundle.putString("AMOUNT", ltrPriceModel?.bookingAmount)
            bundle.putString("rideRef", ltrRef)
            bundle.putBoolean("IS_LTR", true)
            bundle.putString("booking_id", bookingId)
            bundle.putInt("RIDE", 4)
            // The wallet receives the endpoint path it should use to start this booking's
            // transaction.
            bundle.putString("URL_KEY", "customer/ltr/transaction/booking/initiate")
            bundle.putString("flow_type", "LTR")
            WalletActivity.start(requireActivity(), bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("TITLE", getString(R.string.congrats))
            bundle.putString("SUB_TITLE", String.format(getString(R.string.ltr_success_msg), bookingId))
            bundle.putString("BTN_TITLE", getString(R.string.back_home))
            bundle.putInt("SC_ICON", R.drawable.ic_success_logo)
            ProfileActivity.start(requireActivity(), bundle)
            requireActivity().finish()
        }
    }

    private fun observeLtrSaveResponse() {
        // A successful save must return a map with string values under "uid" and "bookingRef". The
        // uid is passed on as the rental reference. A failed save shows its first message in a
        // snackbar.
        viewModel.ltrSaveResponse.observe(this) { state ->
            when (state) {
                is NetworkResult.Success -> state.data?.apply {
                    customProgressLoader.dismissProgressLoader()
                    if (this.isSuccess) {
                        makePayment((this.data as Map<*, *>)["uid"]!! as String, (this.data as Map<*, *>)["bookingRef"]!! as String)
                    } else {
                        mViewBinding!!.root.snack(this.messages?.get(0) as String?)
                    }
                }
                is NetworkResult.Error -> customProgressLoader.dismissProgressLoader()
                is NetworkResult.Loading -> customProgressLoader.showProgressLoader()
            }
        }
    }

    private fun observeLtrCancelResponse() {
        // A successful cancel closes the dialog, shows a toast and finishes the host activity. A
        // failed cancel shows a generic error and leaves the dialog open for another attempt.
        viewModel.ltrCancelResponse.observe(this) { state ->
            when (state) {
                is NetworkResult.Success -> state.data?.apply {
                    customProgressLoader.dismissProgressLoader()
                    if (this.isSuccess) {
                        bottomSheetDialog?.cancel()
                        requireActivity().toast(getString(R.string.request_cancelled))
                        requireActivity().finish()
                    } else {
                        DisplayUtil.showGenericError(requireActivity(), this)
                    }
                }
                is NetworkResult.Error -> customProgressLoader.dismissProgressLoader()
                is NetworkResult.Loading -> customProgressLoader.showProgressLoader()
            }
        }
    }

    /**
     * Both buttons trigger the same save request, and any other view id is ignored.
     */
    override fun onClick(v: View?) {
        val vId = v?.id
        when (vId) {
            R.id.btn_book_payment, R.id.btn_submit -> ltrRequestSave()
        }
    }

}
