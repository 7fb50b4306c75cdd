/*
 * Renders long-term rental tickets as cards and picks which buttons, messages and icons to show
 * from each ticket's request status string. The host screen passes one click listener that
 * receives every tap on a card. Before a view reaches that listener, the adapter stores either the
 * whole ticket or its QR code value in the view's tag, so the listener can tell which record was
 * tapped. refreshItems replaces the whole list and redraws every row.
 */
package co.dormerex.ebike.ltr.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrPendingItemBinding
import co.dormerex.ebike.models.LTRTicketsModel
import co.dormerex.ebike.util.DateUtils
import co.dormerex.ebike.util.DisplayUtil
import coil.load

/**
 * list is replaced, never mutated, by refreshItems; the single listener is shared by every row and
 * every clickable view in it.
 */
class LTRPendingAdapter(val context: Context, var list: List<LTRTicketsModel>, val listener: View.OnClickListener) :
    RecyclerView.Adapter<LTRPendingAdapter.ViewHolder>() {

    /**
     * No diff is computed, so every visible row is rebound even when most tickets are unchanged.
     */
    fun refreshItems(items: List<LTRTicketsModel>) {
        this.list = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LtrPendingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)// ltr_pending_item
        return ViewHolder(itemView)
    }

    /**
     * The status-specific block runs first, then the fields shared by all statuses; tags and
     * listeners are reassigned on every bind so a recycled holder never hands the listener an
     * earlier ticket.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ticket = list[position]

        // Each status branch sets only some views. Everything else keeps its state from the layout
        // or from this holder's earlier bind. A null or unlisted status changes none of them, apart
        // from the QR link, which only a delivery-pending ticket shows.
        holder.itemBinding.tvQrCode.isVisible = ticket.requestStatus == "DELIVERY_PENDING"
        ticket.requestStatus?.let {
            when (it) {
                "BOOKING_PAYMENT_PENDING" -> {
                    // Only the label of btnPay changes in this branch, so its visibility stays
                    // whatever the layout or an earlier bind left it.
                    holder.itemBinding.btnPaid.isVisible = false
                    with(holder.itemBinding.btnPay) {
                        setText(R.string.continue_key)
                    }
                    holder.itemBinding.tvAmountStatus.isVisible = false
                    holder.itemBinding.tvInfoMsg.isVisible = false
                    holder.itemBinding.tvStatusMsg.isVisible = false
                    holder.itemBinding.btnView.isVisible = false

                }
                "PAYMENT_DUE" -> {
                    holder.itemBinding.tvAmountStatus.isVisible = true
                    holder.itemBinding.tvStatusMsg.isVisible = true
                    holder.itemBinding.btnPay.isVisible = true
                    holder.itemBinding.btnPay.setText(R.string.pay_now_c)
                    holder.itemBinding.tvAmountStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ltr_payment_pending, 0, 0, 0
                    )
                    // The resource string is used as a format pattern with remainingAmount
                    // substituted, and the result goes through htmlFormat so markup in the
                    // resource renders.
                    holder.itemBinding.tvAmountStatus.text =
                        DisplayUtil.htmlFormat(
                            String.format(
                                context.getString(R.string.remaining_amount_pay),
                                ticket.remainingAmount
                            )
                        )
                    holder.itemBinding.tvInfoMsg.isVisible = false
                    holder.itemBinding.tvStatusMsg.text =
                        context.getString(R.string.pending_amount_label)
                    holder.itemBinding.btnPaid.isVisible =
                        !ticket.bookingAmount.isNullOrEmpty() && ticket.bookingAmount!!.toDouble() > 0.0
                    holder.itemBinding.btnPaid.text =
                        DisplayUtil.htmlFormat(
                            String.format(
                                context.getString(R.string.paid_amount_key),
                                ticket.bookingAmount
                            )
                        )
                }
                "PENDING" -> {
                    holder.itemBinding.btnPaid.isVisible = false
                    holder.itemBinding.tvInfoMsg.text =
                        context.getString(R.string.approval_pending)
                    holder.itemBinding.tvInfoMsg.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_pending,
                        0, 0, 0
                    )
                    // The amount text is refreshed here, but its visibility is left unchanged, so
                    // it shows only if the view is already visible.
                    holder.itemBinding.tvAmountStatus.text =
                        DisplayUtil.htmlFormat(
                            String.format(
                                context.getString(R.string.remaining_amount_pay),
                                ticket.remainingAmount
                            )
                        )
                    holder.itemBinding.tvStatusMsg.isVisible = false
                    holder.itemBinding.btnView.isVisible = true
                    holder.itemBinding.btnPay.isVisible = false
                }
                "DELIVERY_PENDING" -> {
                    holder.itemBinding.tvAmountStatus.isVisible = false
                    holder.itemBinding.tvQrCode.isVisible = true
                    holder.itemBinding.tvQrCode.setOnClickListener(listener)
                    // The QR value rides on the tag so the listener can read it when tvQrCode is
                    // the clicked view.
                    holder.itemBinding.tvQrCode.tag = ticket.qrCode
                    holder.itemBinding.tvInfoMsg.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ltr_pickup_pending,
                        0, 0, 0
                    )
                    // No argument is passed, so the pickup-pending resource text is formatted as
                    // it stands before htmlFormat.
                    holder.itemBinding.tvInfoMsg.text =
                        DisplayUtil.htmlFormat(
                            String.format(
                                context.getString(R.string.pickup_pending)
                            )
                        )
                    holder.itemBinding.tvStatusMsg.isVisible = false
                    holder.itemBinding.btnPay.text =
                        context.getString(R.string.view_direction)
                    // The paid label here shows costEstimation instead of bookingAmount, and
                    // btnPaid's visibility is not touched in this branch.
                    holder.itemBinding.btnPaid.text =
                        DisplayUtil.htmlFormat(
                            String.format(
                                context.getString(R.string.paid_amount_key),
                                ticket.costEstimation
                            )
                        )
                }
                else -> {}
            }
        }

        // getImagePath receives the vehicle's imageURL, or null when the ticket has no vehicle
        // model, and Coil loads the resulting path asynchronously into the image view.
        holder.itemBinding.ivVehicleImage.load(
            DisplayUtil.getImagePath(
                ticket.ltrVehicleModel?.imageURL
            )
        )

        // ivRefresh gets no tag, so the listener can only recognise it by the view itself.
        holder.itemBinding.ivRefresh.setOnClickListener(listener)
        holder.itemBinding.tvVehicleTitle.text =
            ticket.vehModelName

        holder.itemBinding.tvDuration.text =
            DisplayUtil.htmlFormat(
                String.format(
                    context.getString(R.string.duration_days),
                    ticket.duration
                )
            )

        holder.itemBinding.tvBookingId.text =
            DisplayUtil.htmlFormat(
                String.format(
                    context.getString(R.string.booking_id_key),
                    ticket.bookingId
                )
            )

        // The whole ticket is stored as the tag, so the listener can cast view.tag back to
        // LTRTicketsModel for either button.
        holder.itemBinding.btnView.tag = ticket
        holder.itemBinding.btnPay.tag = ticket
        holder.itemBinding.btnView.setOnClickListener(listener)
        holder.itemBinding.btnPay.setOnClickListener(listener)

        // createdTime is converted from the yyyy-MM-dd'T'HH:mm:ss pattern to a day, short month,
        // two-digit year and 12-hour clock with AM/PM.
        holder.itemBinding.tvBookingDate.text =
            DisplayUtil.htmlFormat(
                String.format(
                    context.getString(R.string.booking_date),
                    DateUtils.changeDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yy , hh:mm a",
                        ticket.createdTime
                    )
                )
            )
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * The holder only keeps the binding, so onBindViewHolder reaches every view through
     * itemBinding.
     */
    inner class ViewHolder(ltrPendingItemBinding: LtrPendingItemBinding) :
        RecyclerView.ViewHolder(ltrPendingItemBinding.root) {
        val itemBinding = ltrPendingItemBinding
    }
}
