/*
 * Binds a list of LTR extension requests into RecyclerView rows, one row per LTRExtendModel. Each
 * row's labelled fields are filled through UiHelper.updateDataViews, and timestamps are
 * reformatted by DateUtils. The request status decides which extra rows appear. Payment rows show
 * only for completed requests. Cancelled requests show remarks in place of the amount, and every
 * other status shows a paid or calculated amount. The list is a public var, and the row count is
 * read from it on each getItemCount call.
 */
package co.dormerex.ebike.ltr.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrExtendItemLayoutBinding
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.util.DateUtils
import co.dormerex.ebike.util.DisplayUtil
import co.dormerex.ebike.util.UiHelper

/**
 * context supplies the label strings and is passed to DisplayUtil, while list is indexed by
 * adapter position.
 */
class LTRExtendDetailsAdapter(
    val context: Context,
    var list: List<LTRExtendModel>
) : RecyclerView.Adapter<LTRExtendDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(val extendItemBinding: LtrExtendItemLayoutBinding) :
        RecyclerView.ViewHolder(extendItemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        val extendItemBinding = LtrExtendItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(extendItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position always lies in 0 until list.size, the count that getItemCount reports.
        val extendObject = list[position]
        // Each date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as the short day
        // name, day, short month and 12-hour time with an AM/PM marker.
        UiHelper.updateDataViews(
            holder.extendItemBinding.tvReqDate,
            context.getString(R.string.requested_date),
            DateUtils.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "E, dd MMM,hh:mm a",
                extendObject.createdOn
            )
        )
        // The duration text depends on ltrType as well as the numeric duration, and both are
        // passed to DisplayUtil.
        UiHelper.updateDataViews(
            holder.extendItemBinding.tvDuration,
            context.getString(R.string.requested_duration),
            DisplayUtil.durationWithType(context, extendObject.duration, extendObject.ltrType)
        )
        UiHelper.updateDataViews(
            holder.extendItemBinding.tvStartDate,
            context.getString(R.string.start_date),
            DateUtils.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "E, dd MMM,hh:mm a",
                extendObject.startDate
            )
        )
        UiHelper.updateDataViews(
            holder.extendItemBinding.tvEndDate,
            context.getString(R.string.end_date),
            DateUtils.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "E, dd MMM,hh:mm a",
                extendObject.endDate
            )
        )
        UiHelper.updateDataViews(
            holder.extendItemBinding.tvReqBy,
            context.getString(R.string.request_by), extendObject.createdBy
        )
        // The status text and its colour are both derived from the same requestStatus value.
        UiHelper.updateDataViews(
            holder.extendItemBinding.tvReqStatus,
            context.getString(R.string.request_status),
            DisplayUtil.getLTRTypeKeys(extendObject.requestStatus),
            UiHelper.ltrRequestStatusColors(extendObject.requestStatus)
        )
        // The comparison ignores case, so completed or Completed also take this branch.
        if ("COMPLETED".equals(extendObject.requestStatus, true)) {
            UiHelper.updateDataViews(
                holder.extendItemBinding.tvPaymentStatus,
                context.getString(R.string.payment_status),
                DisplayUtil.getLTRTypeKeys(extendObject.paymentStatus),
                UiHelper.ltrRequestStatusColors(extendObject.paymentStatus)
            )
            UiHelper.updateDataViews(
                holder.extendItemBinding.tvPaidOn,
                context.getString(R.string.paid_on),
                DateUtils.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "E, dd MMM,hh:mm a",
                    extendObject.paymentOn
                )
            )
        } else {
            // For any other status, both payment rows are removed from the layout rather than left
            // blank.
            holder.extendItemBinding.tvPaymentStatus.root.visibility = View.GONE
            holder.extendItemBinding.tvPaidOn.root.visibility = View.GONE
        }
        // Cancelled requests reuse the amount row to show remarks under the comments label.
        if ("CANCELLED".equals(extendObject.requestStatus, true)) {
            UiHelper.updateDataViews(
                holder.extendItemBinding.tvPaidAmount,
                context.getString(R.string.comments), extendObject.remarks
            )
        } else {
            // The same case-insensitive test picks the label: paid amount for completed requests,
            // and calculated amount for PAYMENT_DUE or any other status.
            val amountType = if ("COMPLETED".equals(extendObject.requestStatus, true))
                context.getString(R.string.paid_amount)
            else
                context.getString(R.string.calculated_amount)
            // costEstimation is inserted into the amount format string, whichever label is shown.
            val amount = String.format(context.getString(R.string.amount), extendObject.costEstimation)
            UiHelper.updateDataViews(holder.extendItemBinding.tvPaidAmount, amountType, amount)
        }
    }

    /**
     * The row count follows the current list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
