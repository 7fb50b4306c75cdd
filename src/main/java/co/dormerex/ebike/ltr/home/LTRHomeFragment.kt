/*
 * Runs an LTR home screen. It checks KYC first, then either lists the user's LTR tickets as active
 * and pending cards, or shows a catalogue of rentable vehicles with info, safety, FAQ and referral
 * sections. ViewModel LiveData observers form a chain: KYC result, then requests, then vehicle
 * details, then model details. Each response triggers the next call and patches the shared
 * activeVehicles and pendingVehicles lists behind the adapters. Ticket actions set ltrTicketsModel
 * and requestStatus first, then run over Bluetooth through BleConnection callbacks in bleStatus,
 * or over the server with ride-state polling. Extension, payment and support-ticket flows read the
 * same fields.
 */
package co.dormerex.ebike.ltr.home

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidmads.library.qrgenearator.QRGEncoder

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.dormerex.ebike.R
import co.dormerex.ebike.activity.FAQActivity
import co.dormerex.ebike.activity.ProfileActivity
import co.dormerex.ebike.activity.WalletActivity
import co.dormerex.ebike.bluetooth.BleConnection
import co.dormerex.ebike.bluetooth.BleStatusListener
import co.dormerex.ebike.databinding.LtrHomeFragmentLayoutBinding
import co.dormerex.ebike.databinding.LtrPaymentTitleBinding
import co.dormerex.ebike.databinding.NewExtendLtrDialogBinding
import co.dormerex.ebike.databinding.QrCodeDialogBinding
import co.dormerex.ebike.fragment.LTRTicketsFragment
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.ltr.LTRHomeActivity
import co.dormerex.ebike.ltr.duration.LTRPackageAdapter
import co.dormerex.ebike.ltr.models.KycModel
import co.dormerex.ebike.ltr.models.LTRExtendPriceEstModel
import co.dormerex.ebike.ltr.models.LTRExtendSaveModel
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.ltr.models.LogModel
import co.dormerex.ebike.ltr.models.ReferrerModel
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.models.LTRTicketsModel
import co.dormerex.ebike.preferences.AppPreferences
import co.dormerex.ebike.util.Common
import co.dormerex.ebike.util.DisplayUtil
import co.dormerex.ebike.util.MoEngageAppHelper
import co.dormerex.ebike.util.NetworkResult
import co.dormerex.ebike.util.UiHelper

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.zxing.WriterException

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Acts as the click listener for its own buttons and for every adapter that receives `this`:
 * ticket cards, catalogue items and extension packages. onClick tells them apart by view id. It is
 * also the BleStatusListener registered in executeBle, so Bluetooth progress for the selected
 * ticket comes back through bleStatus.
 */
@AndroidEntryPoint
class LTRHomeFragment : Hilt_LTRHomeFragment<LTRHomeFragmentViewModel, LtrHomeFragmentLayoutBinding>(),
    View.OnClickListener, BleStatusListener {
    /**
     * Binding of the extension bottom sheet currently open. It is set in showExtendDialog and must
     * exist before an extend price response or package click arrives, because those paths
     * dereference it with !!.
     */
    private var extendLtrDialogBinding: NewExtendLtrDialogBinding? = null
    /**
     * The extension sheet. A successful save closes it through this reference.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Counts failed Bluetooth attempts. The -1 callback and the "No" retry buttons of showBleInfo
     * raise it. Once it exceeds 2, openBoot, vehicleStart and the retry handlers route to the
     * customer-support dialog instead of trying again.
     */
    private var retryCount = 0
    /**
     * Number of ride-state poll responses for the current server start or stop. It is reset to 0
     * on success, on a poll error and when the retry dialog is used.
     */
    private var gprsRetryCount = 0
    private var isActive = false
    /**
     * False until the first onStart. It lets the first start skip a refetch that onViewCreated
     * already triggered, and stops a recreated view from re-registering the copy and share
     * listeners or asking for KYC again.
     */
    private var isSavedState = false
    /**
     * Ticket the latest card action targets. onClick and the popup menu assign it from the view
     * tag, and nearly every later step reads it: BLE setup, GPRS payloads, extension, payment,
     * ride status and support tickets.
     */
    private var ltrTicketsModel: LTRTicketsModel? = null
    /**
     * Latest price estimate for the extension sheet. Submit builds the save model from whichever
     * estimate arrived last.
     */
    private var ltrExtendPrice: LTRPriceModel? = null
    /**
     * Kept so the one-time-payment branch of the save response can read its cost estimation.
     */
    private var ltrExtendSaveModel: LTRExtendSaveModel? = null
    /**
     * Before the vehicle-details response, holds delivered and pending tickets together. After it,
     * holds only DELIVERED and PICKUP_SCHEDULED tickets. The active adapter is given this same
     * list instance.
     */
    private var activeVehicles: MutableList<LTRTicketsModel>? = null
    /**
     * Tickets whose status is neither DELIVERED nor PICKUP_SCHEDULED, always filtered out of
     * activeVehicles.
     */
    private var pendingVehicles: MutableList<LTRTicketsModel>? = null
    private var ltrActiveAdapter: LTRActiveAdapter? = null
    private var ltrPendingAdapter: LTRPendingAdapter? = null
    /**
     * Card view that started the current action. Retry handlers call performClick on it to replay
     * the same onClick branch with the same tag.
     */
    private var selectedView: View? = null
    /**
     * Pending action code: "HOOTER", "BOOT", "ltr_start", "ltr_stop", "KEY_VEHICLE_START",
     * "KEY_VEHICLE_STOP" or empty. It selects the BLE command in bleStatus, the endpoint in
     * getStatusUrl, the resumed action in onActivityResult and the poll endpoint in initiateRetry.
     */
    private var requestStatus = ""
    private var bleConnection: BleConnection? = null
    /**
     * Request code for the Bluetooth-enable intent. onActivityResult only reacts when the result
     * carries this code.
     */
    private val REQUEST_ENABLE_CODE = 1
    /**
     * Text shown when the pending action succeeds, set together with requestStatus.
     */
    private var message = ""
    /**
     * Subject and description for createTicket. The BLE failure callbacks and retry handlers fill
     * them just before a ticket may be raised.
     */
    private var subject = ""
    private var description = ""

    override val mViewModel: LTRHomeFragmentViewModel by viewModels()

    /**
     * Bluetooth search dialog and the views inside it. updateDiscoveryDialog swaps the animation
     * and texts in place while scanning turns into connecting.
     */
    private var searchDialog: AlertDialog? = null
    private var bleStatusTextView: TextView? = null
    private var bleStatusHintTextView: TextView? = null
    private var lottieAnimationView: LottieAnimationView? = null

    /**
     * mViewBinding comes from the base class, filled through getViewBinding, so the fragment only
     * returns its root here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBinding.root
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are re-registered for each new view
     * and dropped when it is destroyed. They must be attached before getKycStatus so that the
     * first response is seen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLTRVehicleResponse()
        observeKycResponse()
        observeReferrerResponse()
        observeLTRResponse()
        observeProfileResponse()
        observeVehicleDetailsResponse()
        observeVehicleModelResponse()
        observeExtendPriceResponse()
        observeLtrVehicleModelResponse()
        observeExtendSaveResponse()
        observeVehicleItemResponse()
        observeVehicleStatusResponse()
        observePairedResponse()
        observeBootResponse()
        // First view only. The copy listener reads the referral code from preferences at click
        // time, so it picks up the value that observeProfileResponse stores later.
        if (!isSavedState) {
            mViewBinding.tvCopy.setOnClickListener {
                DisplayUtil.copyText(requireActivity(), AppPreferences.getInstance().referralCode, true)
            }
            mViewBinding.tvShare.setOnClickListener {
                DisplayUtil.shareLink(requireActivity())
            }
            // Starts the whole load chain. An APPROVED result leads to getLTRRequests and
            // getProfile, and any other result leads to the KYC bottom sheet.
            mViewModel.getKycStatus()
        }
    }

    /**
     * onViewCreated runs before the first onStart, so the first start only flips the flag. Later
     * starts, for example returning from the details or wallet screen, clear both lists and
     * refetch requests so the cards reflect the server. observeExtendSaveResponse also calls this
     * directly to refresh.
     */
    override fun onStart() {
        super.onStart()
        if (!isSavedState) {
            isSavedState = true
        } else {
            activeVehicles?.clear()
            pendingVehicles?.clear()
            mViewModel.getLTRRequests()
        }
    }

    /**
     * Shows the vehicle catalogue used when the user has no requests. An empty or null list hides
     * the proceed button, since nothing can be selected.
     */
    private fun observeLTRVehicleResponse() {
        mViewModel.ltrVehiclesResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        showVehicles(it.data)
                        if (it.data.isNullOrEmpty()) {
                            mViewBinding.btnProceed.isVisible = false
                        }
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

    /**
     * Decides between the tickets view and the catalogue. A failed result, or a result with no
     * delivered and no pending requests, falls back to getVehicleModels. Otherwise the titles show
     * the counts of each list, and the combined list is either enriched with vehicle details (when
     * any delivered ticket has a vehicleRef) or shown straight away as pending cards.
     */
    private fun observeLTRResponse() {
        mViewModel.ltrResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        if (it.isSuccess) {
                            mViewBinding.llInfoLayout.visibility = View.GONE
                            mViewBinding.titleLayout.root.isVisible = !it.data.deliveredRequests.isNullOrEmpty()
                            mViewBinding.pendingTitleLayout.root.isVisible = !it.data.pendingRequests.isNullOrEmpty()
                            mViewBinding.btnProceed.visibility = View.GONE
                            (activity as LTRHomeActivity?)?.updateHeaderContent(
                                String.format(
                                    getString(R.string.welcome_back_user), AppPreferences.getInstance().prefUserName
                                ), getString(R.string.home_sub_label)
                            )
                            if (!it.data.deliveredRequests.isNullOrEmpty() || !it.data.pendingRequests.isNullOrEmpty()) {
                                isActive = true
                                // Both lists stack vertically here, while the catalogue in
                                // showVehicles uses a horizontal manager on the same rvLtrVehicles
                                // view, so the manager is replaced on each switch.
                                mViewBinding.rvLtrVehicles.layoutManager = LinearLayoutManager(requireActivity())
                                mViewBinding.rvLtrPendingVehicles.layoutManager = LinearLayoutManager(requireActivity())
                                mViewBinding.titleLayout.tvTitle.text = DisplayUtil.htmlFormat(
                                    String.format(
                                        getString(R.string.active_vehicles_key), it.data.deliveredRequests?.size
                                    )
                                )
                                mViewBinding.pendingTitleLayout.tvTitle.text = DisplayUtil.htmlFormat(
                                    String.format(
                                        getString(R.string.pending_booking), it.data.pendingRequests?.size
                                    )
                                )
                                // Only delivered tickets with a non-empty vehicleRef can be looked
                                // up. For example, delivered tickets with refs "V1" and "V2" plus
                                // one pending ticket give listModels ["V1","V2"], and the
                                // active/pending split waits for the details response.
                                val listModels: MutableList<String> = ArrayList()
                                it.data.deliveredRequests?.forEach { model ->
                                    if (!model.vehicleRef.isNullOrEmpty()) {
                                        listModels.add(model.vehicleRef)
                                    }
                                }
                                // Delivered and pending tickets go into one list here.
                                // observeVehicleDetailsResponse, or the else branch below, later
                                // splits them by status.
                                activeVehicles = ArrayList()
                                activeVehicles?.addAll(it.data.deliveredRequests.orEmpty())
                                activeVehicles?.addAll(it.data.pendingRequests.orEmpty())
                                if (listModels.isNotEmpty()) {
                                    mViewModel.getVehicleDetails(listModels)
                                } else {
                                    mViewBinding.titleLayout.root.isVisible = false
                                    mViewBinding.rvLtrVehicles.isVisible = false
                                    mViewBinding.rvLtrPendingVehicles.isVisible = true
                                    pendingVehicles = activeVehicles?.filter { item ->
                                        !item.requestStatus.equals("DELIVERED", true) && !item.requestStatus.equals(
                                            "PICKUP_SCHEDULED", true
                                        )
                                    }?.toMutableList()
                                    if (!pendingVehicles.isNullOrEmpty()) {
                                        ltrPendingAdapter = LTRPendingAdapter(requireActivity(), pendingVehicles!!, this)
                                        mViewBinding.rvLtrPendingVehicles.adapter = ltrPendingAdapter
                                    }
                                    activeVehicles?.forEach { item ->
                                        mViewModel.getVehicleModelDetails(item.vehModelRef!!)
                                    }
                                }
                            } else {
                                getVehicleModels()
                            }
                        } else {
                            getVehicleModels()
                        }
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

    /**
     * Catalogue mode. Resets the header and visibility for a user without rentals and fills the
     * static sections. If a business key is stored, the vehicle list is fetched. Otherwise the
     * location counts as unserviceable: the list and proceed button are hidden and a log with the
     * activity's current coordinates is sent, using empty strings when no location is known.
     * Referrer amounts are fetched in both cases.
     */
    private fun getVehicleModels() {
        (activity as LTRHomeActivity?)?.updateHeaderContent(
            getString(R.string.ltr_home_label), getString(R.string.ltr_home_sub_label)
        )
        mViewBinding.llInfoLayout.visibility = View.VISIBLE
        mViewBinding.titleLayout.root.visibility = View.GONE
        mViewBinding.pendingTitleLayout.root.visibility = View.GONE
        mViewBinding.btnProceed.visibility = View.VISIBLE
        mViewBinding.rvLtrVehicles.visibility = View.VISIBLE
        mViewBinding.rvLtrPendingVehicles.visibility = View.GONE
        updateContent()
        // The proceed click comes back through onClick as btn_proceed and reads the selection from
        // the catalogue adapter.
        mViewBinding.btnProceed.setOnClickListener(this)
        if (!TextUtils.isEmpty(AppPreferences.getInstance().businessKey)) {
            mViewBinding.llLocation.visibility = View.GONE
            mViewModel.getLTRVehicles()
        } else {
            mViewBinding.llLocation.visibility = View.VISIBLE
            mViewBinding.rvLtrVehicles.isVisible = false
            mViewBinding.btnProceed.isVisible = false
            val location = (activity as LTRHomeActivity?)?.currentLocation
            mViewModel.sendLogs(
                LogModel(
                    "UN_SERVICEABLE_LOCATION",
                    "Android",
                    AppPreferences.getInstance().prefUserRefId,
                    location?.latitude?.toString() ?: "",
                    location?.longitude?.toString() ?: ""
                )
            )
        }
        mViewModel.getReferrerDetails()
    }

    /**
     * Fills the works, safety and FAQ sections. Works and safety scroll horizontally and come from
     * resource arrays.
     */
    private fun updateContent() {
        mViewBinding.worksLayout.tvTitle.text = getString(R.string.bude_works)
        mViewBinding.safetyLayout.tvTitle.text = getString(R.string.bude_safety)
        mViewBinding.faqLayout.tvTitle.text = getString(R.string.bude_faq)
        mViewBinding.rvLtrWorks.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvLtrWorks.adapter = LTRWorksAdapter(requireActivity(), resources.getStringArray(R.array.works_array).toList())
        mViewBinding.rvLtrSafety.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvLtrSafety.adapter = LTRSafetyAdapter(requireActivity(), resources.getIntArray(R.array.safe_icons_array).toList())
        mViewBinding.rvLtrFaq.layoutManager = LinearLayoutManager(requireActivity())

        // LinkedHashMap keeps insertion order, so the FAQ entries show in the order written here.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["Can I extend/cancel/modify my LTR?"] = "Yes, you can extend/cancel/modify your LTR on the app"
        map["Are there any restricted areas?"] = "Ensure bud-e does not exceed its operational limits."
        map["Can I get a bud-e bike delivered to my home?"] =
            "No, the bike can be picked up at any of the designated pick up locations"
        map["Do I need a helmet for this vehicle?"] = "Yes, always wear a helmet for your safety"

        mViewBinding.rvLtrFaq.adapter = LTRFaqAdapter(map)
    }

    /**
     * Shows the referral code and also stores it in preferences, where the copy listener reads it.
     * The profile is handed to the hosting activity as well.
     */
    private fun observeProfileResponse() {
        mViewModel.profileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        mViewBinding.tvReferCode.text = it.data.referralCode
                        AppPreferences.getInstance().referralCode = it.data.referralCode
                        (activity as LTRHomeActivity?)?.updateUser(it.data)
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

    /**
     * Returns the tickets whose vehModelRef equals modelRef ignoring case, or null when items is
     * null. Kotlin's nullable String.equals treats two nulls as equal, so a null modelRef matches
     * tickets with no model ref.
     */
    private fun filterLtrData(items: List<LTRTicketsModel>?, modelRef: String?): List<LTRTicketsModel>? {
        return items?.filter { item ->
            item.vehModelRef.equals(modelRef, true)
        }
    }

    /**
     * Each model-details response serves every ticket of that model. For example, two active
     * tickets with model "M1" both get the model attached from one response with uid "M1". The set
     * call puts back the same object at its own index. Both adapters are then refreshed with the
     * current lists.
     */
    private fun observeVehicleModelResponse() {
        mViewModel.vehicleModelResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data != null && it.data.isSuccess) {
                        val list = filterLtrData(activeVehicles, it.data.data!!.uid)
                        if (!list.isNullOrEmpty()) {
                            list.forEach { item ->
                                item.ltrVehicleModel = it.data.data
                                activeVehicles?.set(activeVehicles!!.indexOf(item), item)
                            }
                        }
                        val list2 = filterLtrData(pendingVehicles, it.data.data!!.uid)
                        if (!list2.isNullOrEmpty()) {
                            list2.forEach { item ->
                                item.ltrVehicleModel = it.data.data
                                pendingVehicles?.set(pendingVehicles!!.indexOf(item), item)
                            }
                        }
                        ltrActiveAdapter?.refreshItems(activeVehicles!!)
                        ltrPendingAdapter?.refreshItems(pendingVehicles!!)
                    }
                }

                is NetworkResult.Error -> {

                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * The referral message uses the first entry whose event is ON_FIRST_RIDE, passing referee then
     * referrer amount into the invite format. With no such entry, or on error, both amounts show
     * as "0". The response data is cast to List<ReferrerModel> without a check.
     */
    private fun observeReferrerResponse() {
        mViewModel.referrerResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        val list = (it.data as List<ReferrerModel>).filter { item ->
                            item.event.equals("ON_FIRST_RIDE", true)
                        }.toList()
                        if (list.isNotEmpty()) {
                            mViewBinding.tvReferMsg.text = DisplayUtil.htmlFormat(
                                String.format(
                                    getString(R.string.invite_msg), list[0].refereeAmount, list[0].referrerAmount
                                )
                            )
                        } else {
                            mViewBinding.tvReferMsg.text = DisplayUtil.htmlFormat(String.format(getString(R.string.invite_msg), "0", "0"))
                        }
                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                    mViewBinding.tvReferMsg.text = DisplayUtil.htmlFormat(String.format(getString(R.string.invite_msg), "0", "0"))
                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * Only the error branch acts: it closes the loader. A successful response is not used.
     */
    private fun observePairedResponse() {
        mViewModel.pairResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {

                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * Same pattern as the pair response: success is ignored and errors only close the loader.
     */
    private fun observeBootResponse() {
        mViewModel.bootResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {

                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * Gate for the whole screen. Requests and profile load only on an APPROVED status, compared
     * ignoring case. A network error is turned into a KycModel with status "INTERNET" so the sheet
     * can show the offline state with a retry button.
     */
    private fun observeKycResponse() {
        mViewModel.kycResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        if (it.data.status.equals("APPROVED", true)) {
                            mViewModel.getLTRRequests()
                            mViewModel.getProfile()
                        } else {
                            loadKYCBottomSheet(it.data)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                    loadKYCBottomSheet(KycModel(null, "INTERNET"))
                }

                is NetworkResult.Loading -> {
                    customProgressLoader.showProgressLoader()
                }
            }
        }
    }

    /**
     * Builds a non-cancellable KYC sheet. The title, value and logout views are found by position
     * in top_layout (children 0, 1 and 3), so reordering that layout breaks them. The when below
     * matches status exactly with case, while the button handler compares ignoring case, so a
     * lower-case status shows the fallback review look but still follows the button routes.
     */
    private fun loadKYCBottomSheet(kycModel: KycModel) {
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.home_kyc_status_layout, null)
        val builder = BottomSheetDialog(requireActivity())
        builder.setContentView(dialogView)
        val topLayout = dialogView.findViewById<LinearLayout>(R.id.top_layout)
        val tvTitle: TextView = topLayout.getChildAt(0) as TextView
        val tvValue: TextView = topLayout.getChildAt(1) as TextView
        val tvLogout: TextView = topLayout.getChildAt(3) as TextView
        val btnUpload = dialogView.findViewById<Button>(R.id.btn_upload)
        btnUpload.setText(R.string.kyc_complete)
        // UN_KNOWN and INTERNET retry the KYC call. PENDING opens the profile with e_selfie false.
        // Every other status opens it with is_KYC false and the model serialised to JSON with Gson
        // under KYC_KEY.
        btnUpload.setOnClickListener {
            builder.cancel()
            if (kycModel.status.equals("UN_KNOWN", true) || kycModel.status.equals("INTERNET", true)) {
                mViewModel.getKycStatus()
            } else {
                val bundle = Bundle()
                if (kycModel.status.equals("PENDING", true)) {
                    bundle.putBoolean("e_selfie", false)
                } else {
                    bundle.putBoolean("is_KYC", false)
                    bundle.putString("KYC_KEY", Gson().toJson(kycModel))
                }
                ProfileActivity.start(requireActivity(), bundle)
            }
        }
        tvLogout.setOnClickListener {
            builder.cancel()
            (requireActivity() as LTRHomeActivity).performLogout()
        }
        val moEngageAppHelper = MoEngageAppHelper()
        moEngageAppHelper.updateKycStatus(requireActivity(), kycModel.status)
        // REVIEW and any unmatched status hide the upload button. Since the sheet can't be
        // dismissed by touch or back, logout is then its only control.
        when (kycModel.status) {
            "PENDING" -> {
                tvTitle.text = getString(R.string.kyc_pending_label)
                tvTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color))
                tvValue.text = getString(R.string.kyc_pending_hint)
            }

            "REJECTED" -> {
                tvTitle.text = getString(R.string.kyc_reject_label)
                tvTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color))
                tvValue.text = getString(R.string.kyc_reject_hint)
            }

            "UN_KNOWN" -> {
                tvTitle.compoundDrawablePadding = 10
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0)
                tvTitle.text = getString(R.string.oops)
                tvTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color))
                tvValue.text = getString(R.string.kyc_error)
                btnUpload.visibility = View.VISIBLE
                btnUpload.text = getString(R.string.retry)
            }

            "INTERNET" -> {
                tvTitle.compoundDrawablePadding = 10
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0)
                tvTitle.text = getString(R.string.internet_msg)
                tvTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_text_color))
                tvValue.text = getString(R.string.internet_not_available)
                btnUpload.visibility = View.VISIBLE
                tvLogout.visibility = View.GONE
                btnUpload.text = getString(R.string.retry)
            }

            "REVIEW" -> {
                tvTitle.compoundDrawablePadding = 10
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pending, 0, 0)
                tvTitle.text = getString(R.string.kyc_review_label)
                tvTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.holo_blue_dark))
                tvValue.text = getString(R.string.kyc_review_hint)
                btnUpload.isVisible = false
            }

            else -> {
                tvTitle.compoundDrawablePadding = 10
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pending, 0, 0)
                tvTitle.text = getString(R.string.kyc_review_label)
                tvTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.holo_blue_dark))
                tvValue.text = getString(R.string.kyc_review_hint)
                btnUpload.isVisible = false
            }
        }
        // Cancellation is turned off, so the sheet closes only through the button or logout
        // handlers, which call cancel themselves.
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Fills the four rows of the extension sheet: charges for the duration, discount, GST with its
     * percentage, and grand total. It keeps the estimate for submit. extendLtrDialogBinding must
     * already exist, which holds because showExtendDialog inflates it before its first price call.
     */
    private fun observeExtendPriceResponse() {
        mViewModel.extendPriceResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        if (it.isSuccess) {
                            ltrExtendPrice = it.data
                            updateDataViews(
                                extendLtrDialogBinding!!.tvLtrCharges, String.format(
                                    getString(R.string.ltr_days), ltrExtendPrice?.duration
                                ), String.format(getString(R.string.amount), ltrExtendPrice?.ltrCharge)
                            )
                            updateDataViews(
                                extendLtrDialogBinding!!.tvDiscount, getString(R.string.discount), String.format(
                                    getString(R.string.dis_amount), ltrExtendPrice?.totalDiscount
                                )
                            )
                            updateDataViews(
                                extendLtrDialogBinding!!.tvGst, String.format(
                                    getString(R.string.gst), "${ltrExtendPrice?.gstPercentage}%"
                                ), String.format(getString(R.string.amount), ltrExtendPrice?.gst)
                            )
                            updateDataViews(
                                extendLtrDialogBinding!!.tvGrandTotal, getString(R.string.grand_total), String.format(
                                    getString(R.string.amount), ltrExtendPrice?.grandTotal
                                )
                            )
                        }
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

    /**
     * Answer to getLTRVehicleKeys from checkExtendLTR. It opens the extension sheet for the ticket
     * selected at that time, using the model's extension day limits.
     */
    private fun observeLtrVehicleModelResponse() {
        mViewModel.ltrVehicleModelResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        showExtendDialog(ltrTicketsModel!!, it.data)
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

    /**
     * After a successful save the sheet closes. For ONE_TIME_PAYMENT tickets the wallet opens at
     * once, with the response data (cast to String) as the ride reference and the saved cost
     * estimation as amount. Other payment types reload the tickets through onStart, which
     * refetches because isSavedState is already true by then.
     */
    private fun observeExtendSaveResponse() {
        mViewModel.extendSaveResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        if (it.isSuccess) {
                            bottomSheetDialog?.cancel()
                            UiHelper.snack(mViewBinding.root, getString(R.string.submit_success))
                            if (ltrTicketsModel?.ltrPaymentType.equals("ONE_TIME_PAYMENT", true)) {
                                makePayment(
                                    "PAYMENT_DUE",
                                    ltrExtendSaveModel?.costEstimation!!,
                                    it.data as String,
                                    ltrTicketsModel?.bookingId!!,
                                    "LTR EXTEND"
                                )
                            } else {
                                onStart()
                            }
                        } else {
                            DisplayUtil.showGenericError(requireActivity(), it)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * On success, only a non-BLE ltr_start or ltr_stop starts ride-state polling through
     * initiateRetry, showing the loader. These checks are exact and case-sensitive. Other actions,
     * and any action on a BLE vehicle, just toast the pending message.
     */
    private fun observeVehicleItemResponse() {
        mViewModel.vehicleItemResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        customProgressLoader.dismissProgressLoader()
                        if (it.isSuccess) {
                            if (!isBle()) {
                                if (requestStatus.equals("ltr_start")) {
                                    initiateRetry(true)
                                } else if (requestStatus.equals("ltr_stop")) {
                                    initiateRetry(true)
                                } else {
                                    UiHelper.toast(requireActivity(), message)
                                }
                            } else {
                                UiHelper.toast(requireActivity(), message)
                            }
                        } else {
                            DisplayUtil.showGenericError(requireActivity(), it)
                        }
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

    /**
     * Polling result for a server start or stop. Each success response raises gprsRetryCount. True
     * ends polling: the ride status is set to IN_RIDE for ltr_start and cleared otherwise, and
     * requestStatus is reset. False polls again after 10 s until the count passes 10. So the
     * eleventh false answer, after ten delayed retries, shows the error dialog instead.
     */
    private fun observeVehicleStatusResponse() {
        mViewModel.ltrStatusResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    it.data?.let {
                        gprsRetryCount++
                        if (it.data!!) {
                            customProgressLoader.dismissProgressLoader()
                            UiHelper.snack(mViewBinding.root, message)
                            gprsRetryCount = 0
                            updateRideStatus(if (requestStatus.equals("ltr_start", true)) "IN_RIDE" else "")
                            requestStatus = ""
                        } else {
                            if (gprsRetryCount > 10) {
                                customProgressLoader.dismissProgressLoader()
                                showErrorDialog()
                            } else {
                                checkVehicleStatus()
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    gprsRetryCount = 0
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * The dialog's retry resets the poll count and restarts polling with the loader shown.
     */
    private fun showErrorDialog() {
        val listener = View.OnClickListener {
            gprsRetryCount = 0
            customProgressLoader.dismissProgressLoader()
            initiateRetry(true)
        }
        DisplayUtil.showErrorDialog(requireActivity(), listener, "", "", "")
    }

    /**
     * Calls isRideStarted for an exact "ltr_start" and isRideEnded for anything else, both for the
     * selected ticket's vehicleRef. isDialog is false for timed polls so the loader isn't shown
     * again.
     */
    private fun initiateRetry(isDialog: Boolean) {
        if (isDialog) {
            customProgressLoader.showProgressLoader()
        }
        if (requestStatus.equals("ltr_start")) {
            mViewModel.ltrVehicleStatus("bikes/vehicle/op/isRideStarted/${ltrTicketsModel?.vehicleRef}")
        } else {
            mViewModel.ltrVehicleStatus("bikes/vehicle/op/isRideEnded/${ltrTicketsModel?.vehicleRef}")
        }
    }

    /**
     * Posts on the main looper so the next poll runs on the UI thread 10 seconds later. Nothing
     * cancels the post, so it fires even if the view has gone.
     */
    private fun checkVehicleStatus() {
        Handler(Looper.getMainLooper()).postDelayed({
            initiateRetry(false)
        }, TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * Attaches each ticket's first vehicle-details entry whose vehicleRef matches ignoring case,
     * then splits the combined list. DELIVERED and PICKUP_SCHEDULED stay in activeVehicles and the
     * rest go to pendingVehicles. Adapters are only created for non-empty lists. Model refs are
     * collected before the split and without removing duplicates, so every ticket, pending ones
     * included, triggers a model request.
     */
    private fun observeVehicleDetailsResponse() {
        mViewModel.vehicleDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data != null && it.data.isSuccess) {
                        val modelRefs: MutableList<String> = ArrayList()
                        activeVehicles?.forEach { item ->
                            modelRefs.add(item.vehModelRef!!)
                            val list =
                                it.data.data!!.filter { item2 ->
                                    item2.vehicleRef.equals(item.vehicleRef, true)
                                }.toList()
                            if (list.isNotEmpty()) {
                                item.ltrVehicleDetails = list[0]
                                activeVehicles?.set(activeVehicles!!.indexOf(item), item)
                            }
                        }
                        // The pending list must be filtered first, because the next statement
                        // replaces activeVehicles with its filtered copy.
                        pendingVehicles = activeVehicles?.filter { item ->
                            !item.requestStatus.equals("DELIVERED", true) && !item.requestStatus.equals(
                                "PICKUP_SCHEDULED", true
                            )
                        }?.toMutableList()

                        activeVehicles = activeVehicles?.filter { item ->
                            item.requestStatus.equals("DELIVERED", true) || item.requestStatus.equals(
                                "PICKUP_SCHEDULED", true
                            )
                        }?.toMutableList()

                        if (!activeVehicles.isNullOrEmpty()) {
                            mViewBinding.rvLtrVehicles.isVisible = true
                            ltrActiveAdapter = LTRActiveAdapter(requireActivity(), activeVehicles!!, this)
                            mViewBinding.rvLtrVehicles.adapter = ltrActiveAdapter
                        }

                        if (!pendingVehicles.isNullOrEmpty()) {
                            mViewBinding.rvLtrPendingVehicles.isVisible = true
                            ltrPendingAdapter = LTRPendingAdapter(requireActivity(), pendingVehicles!!, this)
                            mViewBinding.rvLtrPendingVehicles.adapter = ltrPendingAdapter
                        }

                        modelRefs.forEach { item ->
                            mViewModel.getVehicleModelDetails(item)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * Catalogue list. The -1 passed to the adapter is read back through getSelectedPosition, and a
     * negative position makes btn_proceed ask the user to pick a vehicle.
     */
    private fun showVehicles(vehicles: List<LTRModel>) {
        mViewBinding.rvLtrVehicles.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvLtrVehicles.adapter = LTRVehiclesAdapter(requireActivity(), vehicles, this, -1)
    }

    /**
     * Routes a ticket or extension by status. PAYMENT_DUE opens the wallet with amount, reference,
     * booking id and flow type, adding IS_EXTEND_LTR for the "LTR EXTEND" flow. DELIVERY_PENDING
     * opens a map at the ticket's pickup coordinates. Every other status opens the details screen
     * with the ticket's LTR_REF. The requestStatus parameter shadows the field.
     */
    private fun makePayment(
        requestStatus: String, amount: String, ltrRef: String, bookingId: String, flowType: String
    ) {
        if (requestStatus.equals("PAYMENT_DUE", true)) {
            val bundle = Bundle()
            bundle.putString("AMOUNT", amount)
            bundle.putString("rideRef", ltrRef)
            bundle.putBoolean("IS_LTR", true)
            bundle.putString("booking_id", bookingId)
            if (flowType.equals("LTR EXTEND", true)) {
                bundle.putBoolean("IS_EXTEND_LTR", true)
            }
            bundle.putInt("RIDE", 4)
            bundle.putString("flow_type", flowType)
            WalletActivity.start(requireActivity(), bundle)
        } else if (requestStatus.equals("DELIVERY_PENDING", true)) {
            UiHelper.openGoogleMap(requireActivity(), ltrTicketsModel?.lat!!, ltrTicketsModel?.lng!!)
        } else {
            val intent = LTRDetailsActivity.ltrDetailsIntent(requireActivity())
            intent.putExtra("LTR_REF", ltrTicketsModel?.ltrRef)
            startActivity(intent)
        }
    }

    /**
     * Offers one package per whole day from minExtDays to maxExtDays inclusive. For example, 3 and
     * 5 give "3", "4" and "5". The first package's price is asked for at once and the adapter
     * marks index 0. If min is greater than max the list is empty, so no package and no price
     * appear. Later picks come back as ll_ltr_pack clicks.
     */
    private fun showExtendDialog(ltrTicketsModel: LTRTicketsModel, ltrModel: LTRModel) {
        extendLtrDialogBinding = NewExtendLtrDialogBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog!!.setContentView(extendLtrDialogBinding!!.root)
        extendLtrDialogBinding!!.tvTitle.tvTitle.text = getString(R.string.select_extend_duration)
        extendLtrDialogBinding!!.rvLtrExtendPackage.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        val list: MutableList<String> = ArrayList()
        for (i in ltrModel.minExtDays!!..ltrModel.maxExtDays!!) {
            list.add(i.toString())
        }
        if (list.isNotEmpty()) {
            callExtendPrice(list[0])
            extendLtrDialogBinding!!.rvLtrExtendPackage.adapter =
                LTRPackageAdapter(requireActivity(), list, this, 0, true, false)
        }

        // The save model uses the estimate from the latest price response, not the package
        // currently highlighted, so a slow response decides what is saved.
        extendLtrDialogBinding!!.btnSubmit.setOnClickListener {
            ltrExtendSaveModel = LTRExtendSaveModel(
                ltrTicketsModel.ltrRef, ltrExtendPrice?.duration, "", ltrExtendPrice?.grandTotal, ltrExtendPrice?.totalDiscount
            )
            mViewModel.saveExtendLtr(ltrExtendSaveModel!!)
        }
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        bottomSheetDialog?.show()
    }

    /**
     * Always prices the extension of the selected ticket, so ltrTicketsModel must not change while
     * the sheet is open.
     */
    private fun callExtendPrice(duration: String) {
        mViewModel.getExtendLtrPrice(LTRExtendPriceEstModel(ltrTicketsModel?.ltrRef, duration))
    }

    private fun updateDataViews(ltrPaymentTitleBinding: LtrPaymentTitleBinding, label: String, value: String) {
        ltrPaymentTitleBinding.tvLabel.text = label
        ltrPaymentTitleBinding.tvValue.text = value
    }

    /**
     * An extension is allowed only when none of the ticket's earlier extensions is still
     * PAYMENT_DUE. A null extendedLtrs list also counts as none. The next step loads the model's
     * extension limits.
     */
    private fun checkExtendLTR() {
        if (ltrTicketsModel?.extendedLtrs?.filter { item -> item.requestStatus.equals("PAYMENT_DUE", true) }.isNullOrEmpty()) {
            mViewModel.getLTRVehicleKeys(ltrTicketsModel?.vehModelRef!!)
        } else {
            UiHelper.toast(requireActivity(), getString(R.string.extend_ltr_msg))
        }
    }

    /**
     * Extend is hidden for business bookings and for PICKUP_SCHEDULED tickets. Boot is ignored for
     * expired tickets and, otherwise, sets requestStatus and message before openBoot. The listener
     * returns false for every item.
     */
    private fun showPopupMenu(itemView: View) {
        val popup = PopupMenu(ContextThemeWrapper(requireActivity(), R.style.popupMenuStyle), itemView)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.popup_menu, popup.menu)
        popup.menu.findItem(R.id.action_extend).isVisible = !UiHelper.isBusinessLtr(ltrTicketsModel?.bookingId)
        if (ltrTicketsModel?.requestStatus.equals("PICKUP_SCHEDULED", true)) {
            popup.menu.findItem(R.id.action_extend).isVisible = false
        }
        popup.show()
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_details -> {
                    Common.getInstance().ltrTicketsModel = ltrTicketsModel
                    val intent = LTRDetailsActivity.ltrDetailsIntent(requireActivity())
                    intent.putExtra("LTR_TICKET", true)
                    startActivity(intent)
                }

                R.id.action_extend -> checkExtendLTR()
                R.id.action_refresh -> {
                    mViewModel.getLTRRequests()
                }

                R.id.action_boot -> {
                    if (!ltrTicketsModel?.expired!!) {
                        requestStatus = "BOOT"
                        message = getString(R.string.boot_opened)
                        openBoot()
                    }
                }

                R.id.action_report -> {
                    val bundle = Bundle()
                    bundle.putString("SCREEN_TAG", "SUPPORT_TICKET")
                    bundle.putString("booking_id", ltrTicketsModel?.bookingId)
                    bundle.putBoolean("IS_LTR", true)
                    FAQActivity.start(requireActivity(), bundle)
                }
            }

            false
        }
    }

    /**
     * Looks up the system BluetoothManager on each access, so it needs an attached activity every
     * time.
     */
    private val bluetoothAdapter: BluetoothAdapter
        get() {
            val bluetoothManager =
                requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            return bluetoothManager.adapter
        }

    /**
     * BLE vehicles need Bluetooth on. If it is off, the code 0 dialog asks to enable it, and
     * onActivityResult replays the hooter call for requestStatus "HOOTER". Non-BLE vehicles get
     * the hooter through the server with the vehicle's ref and QR code.
     */
    private fun callHooter() {
        if (isBle()) {
            if (bluetoothAdapter.isEnabled) {
                executeBle()
            } else {
                showBleInfo(
                    getString(R.string.ble_permission),
                    getString(R.string.ble_msg),
                    getString(R.string.okay),
                    R.drawable.ic_bluetooth,
                    true,
                    0
                )
            }
        } else {
            mViewModel.callHooter(ltrTicketsModel?.ltrVehicleDetails?.vehicleRef!!, ltrTicketsModel?.ltrVehicleDetails?.qrCode!!)
        }
    }

    /**
     * Resumes the action that asked for Bluetooth once the user enables it: boot, hooter, or
     * executeBle for starts and stops. A refusal shows the code 1 dialog with no close button,
     * whose only button requests enabling again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_CODE && resultCode == Activity.RESULT_OK) {
            if (requestStatus == "BOOT") {
                openBoot()
            } else if (requestStatus == "HOOTER") {
                callHooter()
            } else {
                executeBle()
            }
        } else if (requestCode == REQUEST_ENABLE_CODE && resultCode == Activity.RESULT_CANCELED) {
            showBleInfo(
                getString(R.string.ble_permission),
                getString(R.string.ble_permission_msg),
                getString(R.string.okay),
                R.drawable.ic_bluetooth,
                false,
                1
            )
        }
    }

    /**
     * Does nothing without a selected ticket. It shows the search dialog and registers this
     * fragment for BLE callbacks. It then copies the vehicle's Bluetooth properties and ticket
     * refs into preferences and builds BleConnection from those stored values, so the writes must
     * come first. startScan leads to bleStatus 0 when the vehicle is found, or -2 when it isn't.
     */
    private fun executeBle() {
        if (ltrTicketsModel != null) {
            val preferences = AppPreferences.getInstance()
            showBleDiscovery(R.raw.bluetooth_discovery, R.string.search_ble, R.string.ble_search_hint)
            Common.getInstance().setBleStatusListener(this)
            preferences.bleName = ltrTicketsModel?.ltrVehicleDetails?.properties?.bluetoothName
            preferences.setBLE(ltrTicketsModel?.ltrVehicleDetails?.properties?.ble == true)
            preferences.bleBrand = ltrTicketsModel?.ltrVehicleDetails?.properties?.bleName
            preferences.authTable = ltrTicketsModel?.ltrVehicleDetails?.properties?.authTable
            preferences.ltrRefId = ltrTicketsModel?.ltrRef
            preferences.ltrBookId = ltrTicketsModel?.bookingId
            bleConnection = BleConnection(
                preferences.bleName, requireActivity(), preferences.authTable, preferences.bleBrand
            )
            bleConnection?.startScan()
        }
    }

    /**
     * Key-required actions send the start or stop path plus the vehicle's QR code. Other actions
     * post a map with vehicle, request, user and coordinates to the start or stop endpoint. The
     * activity's location is used if known, and the ticket's own lat/lng otherwise. rideMode is
     * "GPRS" for direct server starts and "BLE" when called from Bluetooth callbacks.
     */
    private fun executeGPRS(rideMode: String) {
        val isBleMode = requestStatus == "KEY_VEHICLE_START" || requestStatus == "KEY_VEHICLE_STOP"
        if (isBleMode) {
            mViewModel.ltrKeyStartAndStop(getStatusUrl() + ltrTicketsModel?.ltrVehicleDetails?.qrCode)
        } else {
            AppPreferences.getInstance().ltrRefId = ltrTicketsModel!!.ltrRef
            val hashMap = LinkedHashMap<String, String>()
            hashMap["vehicleRef"] = ltrTicketsModel!!.vehicleRef!!
            hashMap["ltrRequestRef"] = ltrTicketsModel!!.ltrRef!!
            val location = (activity as LTRHomeActivity?)?.currentLocation
            if (location != null) {
                hashMap["lat"] = location.latitude.toString()
                hashMap["lon"] = location.longitude.toString()
            } else {
                hashMap["lat"] = ltrTicketsModel!!.lat!!
                hashMap["lon"] = ltrTicketsModel!!.lng!!
            }
            hashMap["userRef"] = AppPreferences.getInstance().prefUserRefId
            hashMap["reasonForGPRS"] = "Initial Mode"
            hashMap["initiatedMode"] = rideMode
            mViewModel.ltrStartAndStop(getStatusUrl(), hashMap)
        }
    }

    /**
     * Maps requestStatus to an endpoint path. For example, "ltr_stop" gives
     * "bikes/ltr/vehicle/stop". Any unmatched value, including "ltr_start", "HOOTER" and "BOOT",
     * gives the start path.
     */
    private fun getStatusUrl(): String {
        return when (requestStatus) {
            "KEY_VEHICLE_START" -> "bikes/bp/vehicle/op/start/"
            "KEY_VEHICLE_STOP" -> "bikes/bp/vehicle/op/stop/"
            "ltr_stop" -> "bikes/ltr/vehicle/stop"
            else -> "bikes/ltr/vehicle/start"
        }
    }

    /**
     * The close and retry controls are hidden and cancel is off. The dialog therefore stays until
     * a bleStatus callback calls cancelDiscoveryDialog.
     */
    private fun showBleDiscovery(lottiAnimation: Int, title: Int, subTitle: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val viewTemplate = layoutInflater.inflate(R.layout.ble_discovery_layout, null)
        builder.setView(viewTemplate)
        searchDialog = builder.create()

        lottieAnimationView = viewTemplate.findViewById(R.id.animationView)
        lottieAnimationView?.setAnimation(lottiAnimation)

        val close = viewTemplate.findViewById<ImageView>(R.id.iv_close)
        close.visibility = View.GONE
        bleStatusTextView = viewTemplate.findViewById(R.id.tv_title)
        bleStatusHintTextView = viewTemplate.findViewById(R.id.tv_description)
        bleStatusTextView?.setText(title)
        bleStatusHintTextView?.setText(subTitle)
        val btnOk = viewTemplate.findViewById<Button>(R.id.btn_retry)
        btnOk.visibility = View.GONE
        btnOk.setOnClickListener {
            searchDialog?.cancel()
        }
        close.setOnClickListener {
            searchDialog?.cancel()
        }
        searchDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        searchDialog?.setCanceledOnTouchOutside(false)
        searchDialog?.setCancelable(false)
        searchDialog?.show()
    }

    private fun updateDiscoveryDialog(lottiAnimation: Int, title: Int, subTitle: Int) {
        lottieAnimationView?.setAnimation(lottiAnimation)
        bleStatusTextView?.setText(title)
        bleStatusHintTextView?.setText(subTitle)
    }

    /**
     * Clears the reference after cancelling so each showBleDiscovery starts with a new dialog.
     */
    private fun cancelDiscoveryDialog() {
        if (searchDialog != null && searchDialog!!.isShowing) {
            searchDialog?.cancel()
        }
        searchDialog = null
    }

    /**
     * BLE boot needs Bluetooth on and at most two earlier failures. The third failure, when
     * retryCount reaches 3, sends the user to the support dialog instead. Non-BLE vehicles open
     * the boot through the server by QR code.
     */
    private fun openBoot() {
        if (isBle()) {
            if (bluetoothAdapter.isEnabled) {
                if (retryCount > 2) {
                    showBleInfo(
                        getString(R.string.customer_support),
                        getString(R.string.ride_wait_msg),
                        getString(R.string.okay),
                        R.drawable.ic_customer_support,
                        true,
                        7
                    )
                } else {
                    executeBle()
                }
            } else {
                showBleInfo(
                    getString(R.string.ble_permission),
                    getString(R.string.ble_msg),
                    getString(R.string.okay),
                    R.drawable.ic_bluetooth,
                    true,
                    0
                )
            }
        } else {
            mViewModel.callBoot(ltrTicketsModel?.ltrVehicleDetails?.qrCode!!)
        }
    }

    /**
     * Shared by start and stop; requestStatus, set in onClick, decides which command is sent. BLE
     * follows the same Bluetooth and retry gates as openBoot, while other vehicles go through
     * executeGPRS in "GPRS" mode.
     */
    private fun vehicleStart() {
        if (isBle()) {
            if (bluetoothAdapter.isEnabled) {
                if (retryCount > 2) {
                    showBleInfo(
                        getString(R.string.customer_support),
                        getString(R.string.ride_wait_msg),
                        getString(R.string.okay),
                        R.drawable.ic_customer_support,
                        true,
                        7
                    )
                } else {
                    executeBle()
                }
            } else {
                showBleInfo(
                    getString(R.string.ble_permission),
                    getString(R.string.ble_msg),
                    getString(R.string.okay),
                    R.drawable.ic_bluetooth,
                    true,
                    0
                )
            }
        } else {
            executeGPRS("GPRS")
        }
    }

    /**
     * True only when the selected ticket's vehicle properties say ble is true. A null anywhere in
     * the chain counts as false.
     */
    private fun isBle(): Boolean {
        return ltrTicketsModel?.ltrVehicleDetails?.properties?.ble == true
    }

    /**
     * One dialog for all BLE prompts. The last parameter picks its layout and handlers: 2 and 3
     * show only the retry area, 5 and 6 add a No button, 0 and 1 ask to enable Bluetooth, and 7
     * leaves the screen. The parameter shadows the field, so the handlers below use
     * this.requestStatus for the pending action.
     */
    private fun showBleInfo(
        title: String, subTitle: String, btnTitle: String, bleIcon: Int, isClose: Boolean, requestStatus: Int
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val viewTemplate = layoutInflater.inflate(R.layout.ble_permission_dialog_layout, null)
        builder.setView(viewTemplate)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val close = viewTemplate.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = viewTemplate.findViewById<TextView>(R.id.tv_title)
        val tvDesc = viewTemplate.findViewById<TextView>(R.id.tv_description)
        tvTitle.text = title
        tvDesc.text = subTitle
        close.visibility = if (isClose) View.VISIBLE else View.GONE
        close.isEnabled = isClose
        val faceRetry = viewTemplate.findViewById<RelativeLayout>(R.id.rl_face_retry)
        val btnLayout = viewTemplate.findViewById<LinearLayout>(R.id.ll_btn_layout)
        btnLayout.visibility = if (requestStatus == 2 || requestStatus == 3) View.GONE else View.VISIBLE
        faceRetry.visibility = if (requestStatus == 2 || requestStatus == 3) View.VISIBLE else View.GONE
        val bleIv = viewTemplate.findViewById<ImageView>(R.id.iv_ble)
        bleIv.setBackgroundResource(bleIcon)
        val btnOk = viewTemplate.findViewById<Button>(R.id.btn_continue)
        val btnCancel = viewTemplate.findViewById<Button>(R.id.btn_cancel)
        btnCancel.setText(R.string.no)
        if (requestStatus == 5 || requestStatus == 6) {
            btnOk.setBackgroundResource(R.drawable.retry_button_selector)
            btnCancel.visibility = View.VISIBLE
        }
        btnOk.text = btnTitle

        btnOk.setOnClickListener {
            dialog.cancel()
            when (requestStatus) {
                0, 1 -> {
                    startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_CODE
                    )
                }

                2 -> {
                    selectedView?.performClick()
                }

                6 -> {
                    Log.e("TAG", "Load Ride")
                }

                7 -> {
                    requireActivity().onBackPressed()
                }
            }
        }
        close.setOnClickListener {
            dialog.cancel()
        }
        // For 5 and 6, No means the action failed. At most three retries replay it by incrementing
        // retryCount. After that a support ticket is raised and the support dialog follows. For
        // example, with retryCount 3 the subject for a failed boot becomes "BOOT not able to
        // perform".
        btnCancel.setOnClickListener {
            dialog.cancel()
            when (requestStatus) {
                5 -> {
                    if (retryCount > 2) {
                        subject = "${this.requestStatus} not able to perform"
                        description = "operation unable to perform"
                        createTicket()
                        showBleInfo(
                            getString(R.string.customer_support),
                            getString(R.string.ride_wait_msg),
                            getString(R.string.okay),
                            R.drawable.ic_customer_support,
                            true,
                            7
                        )
                    } else {
                        retryCount++
                        DisplayUtil.showInfoToast(requireActivity(), getString(R.string.boot_again_msg))
                        if (this.requestStatus.equals("BOOT", true)) {
                            openBoot()
                        } else {
                            selectedView?.performClick()
                        }
                    }
                }

                6 -> {
                    if (retryCount > 2) {
                        subject = "Vehicle not started"
                        description = "Vehicle not started with bluetooth commands"
                        createTicket()
                        showBleInfo(
                            getString(R.string.customer_support),
                            getString(R.string.ride_wait_msg),
                            getString(R.string.okay),
                            R.drawable.ic_customer_support,
                            true,
                            7
                        )
                    } else {
                        retryCount++
                        selectedView?.performClick()
                    }
                }
            }
        }
        // For 2 the retry area clears the vehicle's paired list while retryCount is under 3, and
        // asks for a vehicle reboot after that. For 3 it replays the original card click.
        faceRetry.setOnClickListener {
            dialog.cancel()
            if (requestStatus == 2) {
                if (retryCount < 3) {
                    mViewModel.clearPairedList(ltrTicketsModel?.ltrVehicleDetails?.qrCode!!)
                } else {
                    mViewModel.vehicleReboot(ltrTicketsModel?.ltrVehicleDetails?.qrCode!!)
                }
            } else {
                selectedView?.performClick()
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The remarks join the pending action and description, for example "BOOT,operation unable to
     * perform". The booking id is dereferenced with !!.
     */
    private fun createTicket() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["bookingId"] = ltrTicketsModel?.bookingId!!
        map["journeyType"] = "LTR"
        map["uid"] = AppPreferences.getInstance().prefUserRefId
        map["subject"] = subject
        map["issueType"] = "Bike"
        map["remarks"] = "$requestStatus,$description"
        map["cityRef"] = AppPreferences.getInstance().cityRef
        mViewModel.createTicket(map)
    }

    /**
     * Encodes the given text as a 300-pixel QR bitmap. An encoding failure is only logged, leaving
     * the image empty, while the raw text still shows in the label.
     */
    private fun showQRCode(qrcode: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        val dialogTemplate = QrCodeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogTemplate.root)
        val dialog = builder.create()
        val qrgEncoder = QRGEncoder(qrcode, null, "TEXT_TYPE", 300)
        try {
            // getting our qrcode in the form of bitmap.
            dialogTemplate.idIVQrcode.setImageBitmap(qrgEncoder.encodeAsBitmap())
        } catch (e: WriterException) {
            Log.e("TAG", "Bitmap Exception ====>$e")
        }
        dialogTemplate.tvQrCodeLabel.text = qrcode
        dialogTemplate.close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Most card controls carry their model in the view tag. Action branches copy it into
     * ltrTicketsModel first, so later callbacks work on that ticket. Start and stop choose the
     * key-required codes when the vehicle's keyRequired is true, and the lower-case codes
     * otherwise.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.tv_details -> {
                if (view.tag != null) {
                    val intent = LTRDetailsActivity.ltrDetailsIntent(requireActivity())
                    intent.putExtra("ltr_vehicle", view.tag as LTRModel?)
                    startActivity(intent)
                }
            }

            R.id.btn_proceed -> {
                // Assumes the catalogue adapter is attached, which holds because the proceed
                // button is only wired in getVehicleModels.
                val adapter = mViewBinding.rvLtrVehicles.adapter as LTRVehiclesAdapter
                if (adapter.getSelectedPosition() >= 0) {
                    val intent = LTRDetailsActivity.ltrDetailsIntent(requireActivity())
                    intent.putExtra("ltr_vehicle", adapter.list[adapter.getSelectedPosition()])
                    intent.putExtra("ltr_duration", true)
                    startActivity(intent)
                } else {
                    UiHelper.snack(mViewBinding.root, getString(R.string.select_vehicle_msg))
                }
            }

            R.id.btn_view -> {
                ltrTicketsModel = view.tag as LTRTicketsModel
                val intent = LTRDetailsActivity.ltrDetailsIntent(requireActivity())
                Common.getInstance().ltrTicketsModel = ltrTicketsModel
                intent.putExtra("LTR_TICKET", true)
                startActivity(intent)
            }

            R.id.tv_hooter -> {
                message = getString(R.string.hooter_msg)
                selectedView = view
                requestStatus = "HOOTER"
                ltrTicketsModel = view.tag as LTRTicketsModel
                callHooter()
            }

            R.id.tv_stop -> {
                message = getString(R.string.vehicle_stop_msg)
                ltrTicketsModel = view.tag as LTRTicketsModel
                requestStatus = if (ltrTicketsModel!!.ltrVehicleDetails?.properties?.keyRequired == true) {
                    "KEY_VEHICLE_STOP"
                } else {
                    "ltr_stop"
                }
                selectedView = view
                vehicleStart()
            }

            R.id.tv_start -> {
                ltrTicketsModel = view.tag as LTRTicketsModel
                message = getString(R.string.vehicle_start_msg)
                requestStatus = if (ltrTicketsModel!!.ltrVehicleDetails?.properties?.keyRequired == true) {
                    "KEY_VEHICLE_START"
                } else {
                    "ltr_start"
                }
                selectedView = view
                vehicleStart()
            }

            R.id.iv_refresh -> {
                mViewModel.getLTRRequests()
            }

            R.id.tv_pay -> {
                val model: LTRExtendModel = view.tag as LTRExtendModel
                makePayment(
                    model.requestStatus!!,
                    model.costEstimation!!,
                    model.ltrExtendedRef!!,
                    if (!model.bookingId.isNullOrEmpty()) model.bookingId!! else "",
                    "LTR EXTEND"
                )
            }

            R.id.ll_ltr_pack -> {
                // indexPosition is the package the adapter marked selected, and its day count is
                // priced for the sheet.
                val adapter = extendLtrDialogBinding!!.rvLtrExtendPackage.adapter as LTRPackageAdapter
                callExtendPrice(adapter.getItem(adapter.indexPosition))
            }

            R.id.iv_menu -> {
                ltrTicketsModel = view.tag as LTRTicketsModel
                showPopupMenu(view)
            }

            R.id.tv_extend_ltr -> {
                ltrTicketsModel = view.tag as LTRTicketsModel
                checkExtendLTR()
            }

            R.id.btn_pay -> {
                ltrTicketsModel = view.tag as LTRTicketsModel
                makePayment(
                    ltrTicketsModel?.requestStatus!!,
                    ltrTicketsModel?.remainingAmount!!,
                    ltrTicketsModel?.ltrRef!!,
                    ltrTicketsModel?.bookingId!!,
                    "LTR"
                )
            }

            R.id.tv_qr_code -> {
                showQRCode(view.tag as String)
            }

            R.id.tv_locate -> {
                ltrTicketsModel = view.tag as LTRTicketsModel
                // Builds a geo URI that centres on the vehicle and labels the pin with its model
                // name, for example "geo:12.9,77.5?q=12.9,77.5(Name)".
                val uri = Uri.parse(
                    "geo:${ltrTicketsModel?.ltrVehicleDetails?.lat},${ltrTicketsModel?.ltrVehicleDetails?.lan}?q=${ltrTicketsModel?.ltrVehicleDetails?.lat},${ltrTicketsModel?.ltrVehicleDetails?.lan}(${ltrTicketsModel?.vehModelName})"
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * Stores the new ride status on the selected ticket's vehicle details. If the ticket sits
     * above index 0 it is written back at its own index, and slot 0 is overwritten only when the
     * list holds one item. The active adapter is then refreshed.
     */
    private fun updateRideStatus(status: String) {
        ltrTicketsModel?.ltrVehicleDetails?.rideStatus = status

        if (activeVehicles!!.indexOf(ltrTicketsModel) > 0) {
            activeVehicles?.set(activeVehicles!!.indexOf(ltrTicketsModel), ltrTicketsModel!!)
        } else if (activeVehicles == null || activeVehicles!!.size == 1) {
            activeVehicles?.set(0, ltrTicketsModel!!)
        }
        ltrActiveAdapter?.refreshItems(activeVehicles!!)
    }

    /**
     * Receives BleConnection progress for the action in requestStatus. Codes 0 through 4, 12 and
     * 13 follow a normal run, while -1, -2 and -3 are failures that show retry dialogs. Several
     * branches check isAdded and that the activity isn't finishing, since a callback can arrive
     * after the fragment has left.
     */
    override fun bleStatus(status: Int, deviceObject: Any?) {
        when (status) {
            // vehicle stopped
            13 -> {
                bleConnection?.disconnect()
                cancelDiscoveryDialog()
                updateRideStatus("")
                DisplayUtil.showLongToast(requireActivity(), getString(R.string.vehicle_stop_msg))
            }

            // vehicle started
            12 -> {
                bleConnection?.disconnect()
                cancelDiscoveryDialog()
                updateRideStatus("IN_RIDE")
                DisplayUtil.showLongToast(requireActivity(), getString(R.string.vehicle_start_msg))
            }

            // vehicle found: send the command for the current request
            0 -> {
                // Exact strings pick the command. "ltr_stop" locks and the key codes start or
                // stop. Anything unmatched, "ltr_start" included, unlocks.
                when (requestStatus) {
                    "ltr_stop" -> {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint)
                        bleConnection!!.lockVehicle()
                    }

                    "KEY_VEHICLE_START" -> {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint)
                        bleConnection!!.startVehicle()
                    }

                    "KEY_VEHICLE_STOP" -> {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint)
                        bleConnection!!.stopVehicle()
                    }

                    "BOOT" -> {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint)
                        bleConnection!!.openBoot()
                    }

                    "HOOTER" -> {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint)
                        bleConnection!!.callHooter()
                    }

                    else -> {
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint)
                        bleConnection!!.unlockVehicle()
                    }
                }
            }

            // hooter done
            4 -> {
                bleConnection?.disconnect()
                cancelDiscoveryDialog()
                DisplayUtil.showLongToast(requireActivity(), getString(R.string.hooter_msg))
            }

            // connection error
            -1 -> {
                // Counts the failure toward the retry limit and shows the code 2 dialog, whose
                // retry clears pairing or reboots the vehicle.
                cancelDiscoveryDialog()
                retryCount++
                bleConnection?.disconnect()
                bleConnection?.removeCallBack()
                subject = getString(R.string.ble_connection)
                description = getString(R.string.ble_connection)
                if (isAdded && !requireActivity().isFinishing) {
                    showBleInfo(
                        getString(R.string.ble_connection),
                        getString(R.string.ble_connection_msg),
                        getString(R.string.retry),
                        R.drawable.ic_bluetooth,
                        true,
                        2
                    )
                }
            }

            // disconnected
            1 -> {
                // After a disconnect the ride status is cleared and the action is also reported to
                // the server in "BLE" mode. The connection is left open when the isCycle
                // preference is set.
                cancelDiscoveryDialog()
                updateRideStatus("")
                if (bleConnection != null) {
                    bleConnection?.removeCallBack()
                    if (!AppPreferences.getInstance().isCycle) bleConnection?.disconnect()
                }
                executeGPRS("BLE")
                Log.e(LTRTicketsFragment.TAG, "Disconnected Successfully")
            }

            // vehicle not discovered
            -2 -> {
                // Shows the code 3 dialog, whose retry replays the original card click.
                val get = getString(R.string.ble_not_find)
                subject = get
                description = "Unable to discover vehicle"
                cancelDiscoveryDialog()
                if (isAdded && !requireActivity().isFinishing) {
                    showBleInfo(
                        getString(R.string.ble_not_find),
                        getString(R.string.ble_not_find_desc),
                        getString(R.string.retry),
                        R.drawable.ic_no_bluetooth_found,
                        true,
                        3
                    )
                }
            }

            // pairing needed
            -3 -> {
                // The code 2 dialog here has no close button, so the user must go through the
                // retry area.
                cancelDiscoveryDialog()
                customProgressLoader.dismissProgressLoader()
                if (bleConnection != null) {
                    bleConnection!!.removeCallBack()
                    bleConnection!!.disconnect()
                }
                if (isAdded && !requireActivity().isFinishing) {
                    showBleInfo(
                        getString(R.string.ble_permission_pair),
                        getString(R.string.ble_permission_pair_msg),
                        requireActivity().getString(R.string.continue_key),
                        R.drawable.ic_bluetooth_pairing,
                        false,
                        2
                    )
                }
            }

            // paired and started
            2 -> {
                // A successful pairing marks the vehicle IN_RIDE locally and reports it to the
                // server in "BLE" mode. It asks the user to confirm the vehicle really started
                // (code 6), whose No button counts a failed attempt.
                val cycle = bleConnection
                if (cycle != null) {
                    bleConnection!!.removeCallBack()
                    bleConnection!!.disconnect()
                }
                cancelDiscoveryDialog()
                Log.e(LTRTicketsFragment.TAG, "Connected Successfully")
                if (isAdded && !requireActivity().isFinishing) {
                    updateRideStatus("IN_RIDE")
                    showBleInfo(
                        getString(R.string.is_vehicle),
                        getString(R.string.is_vehicle_msg),
                        getString(R.string.yes_s),
                        R.drawable.ic_vehicle_start,
                        true,
                        6
                    )
                    executeGPRS("BLE")
                }
            }

            // boot opened
            3 -> {
                // Asks the user to confirm the boot opened (code 5). Answering No counts a failed
                // attempt and opens the boot again.
                bleConnection?.disconnect()
                if (isAdded && !requireActivity().isFinishing) {
                    cancelDiscoveryDialog()
                    showBleInfo(
                        getString(R.string.is_boot),
                        getString(R.string.is_boot_msg),
                        getString(R.string.yes_s),
                        R.drawable.ic_open_boot_vehicle,
                        true,
                        5
                    )
                    DisplayUtil.showLongToast(requireActivity(), getString(R.string.boot_opened))
                }
            }
        }
    }

    /**
     * Inflated without a parent, since onCreateView returns this root for the fragment to attach.
     */
    override fun getViewBinding(): LtrHomeFragmentLayoutBinding {
        return LtrHomeFragmentLayoutBinding.inflate(layoutInflater)
    }
}
