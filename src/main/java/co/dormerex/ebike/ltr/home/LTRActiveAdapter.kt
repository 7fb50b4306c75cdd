/*
 * Binds each active long-term rental ticket to a card row in a RecyclerView, showing vehicle
 * details, remaining days, any extension payment that is due and the expiry state.
 * onBindViewHolder picks one of two layouts from the ticket's request status. A scheduled pickup
 * hides payment and unhooks the vehicle controls. Any other status shows a payment-due extension
 * and an expiry or near-expiry banner, and wires up the controls. Every clickable view reports to
 * the one listener passed in, with the ticket or extension it acts on stored in the view's tag, so
 * the listener reads the tag to tell what was tapped.
 */
package co.dormerex.ebike.ltr.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrActiveItemBinding
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.models.LTRTicketsModel
import co.dormerex.ebike.util.DateUtils
import co.dormerex.ebike.util.DisplayUtil
import co.dormerex.ebike.util.setTextColorRes
import coil.load
import java.util.concurrent.TimeUnit

class LTRActiveAdapter(
    val context: Context,
    var list: List<LTRTicketsModel>,
    val listener: View.OnClickListener
) : RecyclerView.Adapter<LTRActiveAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LtrActiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list reference and signals a full data change, so every visible row is rebound.
     * No diffing is done.
     */
    fun refreshItems(items: List<LTRTicketsModel>) {
        list = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.itemBinding.tvVehicleTitle.text = String.format(context.getString(R.string.vehicle_reg_number), model.vehModelName, model.ltrVehicleDetails?.regNumber)
        holder.itemBinding.tvVehicleSpeed.text=
            DisplayUtil.htmlFormat(String.format(
                context.getString(R.string.speed_kmph_label),model.ltrVehicleModel?.maxSpeed))
        holder.itemBinding.tvBattery.text="${model.ltrVehicleDetails?.properties?.batteryPercentage}%"
        holder.itemBinding.tvRange.text=String.format(context.getString(R.string.distance_cover),model.ltrVehicleDetails?.properties?.distanceCover)
        // A null remainingDuration counts as 0 days.
        holder.itemBinding.tvDays.text = DisplayUtil.convertSecondsToDays(model.remainingDuration ?: 0)
        // The tag carries the ticket, so the shared listener can tell which row's menu was tapped.
        holder.itemBinding.ivMenu.setOnClickListener(listener)
        holder.itemBinding.ivMenu.tag=model
        holder.itemBinding.ivVehicleImage.load(
            DisplayUtil.getImagePath(model.ltrVehicleModel?.imageURL))
        holder.itemBinding.tvVehicleStatus.visibility =
            if ("IN_RIDE".equals(model.ltrVehicleDetails?.rideStatus, ignoreCase = true)) View.VISIBLE else View.GONE
        // Holders are recycled, so tags and listeners on the four controls are cleared here.
        // Without this, a reused row could still fire with an earlier row's ticket.
        if ("PICKUP_SCHEDULED".equals(model.requestStatus, ignoreCase = true)) {
            holder.itemBinding.tvPay.visibility = View.GONE
            holder.itemBinding.tvLocate.tag = null
            holder.itemBinding.tvHooter.tag = null
            holder.itemBinding.tvStart.tag = null
            holder.itemBinding.tvStop.tag = null
            holder.itemBinding.tvLocate.setOnClickListener(null)
            holder.itemBinding.tvHooter.setOnClickListener(null)
            holder.itemBinding.tvStart.setOnClickListener(null)
            holder.itemBinding.tvStop.setOnClickListener(null)
            holder.itemBinding.rlExtendPayLayout.visibility = View.VISIBLE
            holder.itemBinding.llDateLayout.visibility = View.VISIBLE
            holder.itemBinding.tvPaymentDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info,0,0,0)
            holder.itemBinding.tvPaymentDate.text=context.getString(R.string.pickup_msg)
            holder.itemBinding.tvPayAmount.text= DisplayUtil.htmlFormat(String.format(
                context.getString(R.string.schedule_pickup),
                DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    "E, dd MMM,hh:mm a",model.pickupScheduledOn)))
        } else {
            // Extensions still waiting for payment
            val extendedLtrs: List<LTRExtendModel>? = model.extendedLtrs?.filter {
                "PAYMENT_DUE".equals(it.requestStatus, true)
            }
            // True only when at least one extension is PAYMENT_DUE. A null extension list counts
            // as none.
            val hasExtend = !extendedLtrs.isNullOrEmpty()
            if (hasExtend) {
                // Only the first payment-due extension is shown. Its bookingId is overwritten with
                // the parent ticket's, so the object placed on the pay tag carries the booking.
                val model1 = extendedLtrs?.get(0)
                model1?.bookingId= model.bookingId
                holder.itemBinding.rlExtendPayLayout.visibility = View.VISIBLE
                holder.itemBinding.tvPay.visibility = View.VISIBLE
                holder.itemBinding.llDateLayout.visibility = View.VISIBLE
                holder.itemBinding.tvPaymentDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info,0,0,0)
                // The "EXTENDED" check is case-sensitive, unlike the other status checks, and it
                // picks which date message is shown.
                holder.itemBinding.tvPaymentDate.text= String.format(
                    context.getString(if("EXTENDED".equals(model1?.type,false)) R.string.pay_extend_date else R.string.pay_before__key_1),
                    DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    "E, dd MMM,hh:mm a",model1?.startDate))
                holder.itemBinding.tvPayAmount.text= DisplayUtil.htmlFormat(String.format(
                    context.getString(R.string.total_amount_label),
                    model1?.costEstimation))
                holder.itemBinding.tvPay.setOnClickListener(listener)
                holder.itemBinding.tvPay.tag=model1
            } else {
                // With no payment due, the whole extend-and-pay block is hidden and the pay tag is
                // cleared.
                holder.itemBinding.rlExtendPayLayout.visibility = View.GONE
                holder.itemBinding.tvPay.tag = null
            }
            val remainingDuration = model.remainingDuration
            // Truncates to whole days. For example, 302400 seconds (3.5 days) gives 3, which falls
            // inside the warning window below. A null duration gives 0.
            val toDays = TimeUnit.SECONDS.toDays(remainingDuration ?: 0)
            // Only an explicit true counts as expired, here and below.
            if(model.expired == true){
                holder.itemBinding.llDateLayout.visibility = View.VISIBLE
                holder.itemBinding.rlExtend.visibility = View.VISIBLE
                holder.itemBinding.tvExtendMsg.text=context.getString(R.string.ltr_expired)
                holder.itemBinding.tvExtendMsg.setTextColorRes(R.color.error_text_color)
                holder.itemBinding.tvExtendMsg.
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_expired,0,0,0)
                // The extend button is hidden while an extension awaits payment, so another cannot
                // be requested from this row until that one is paid.
                holder.itemBinding.tvExtendLtr.visibility = if (hasExtend) View.GONE else  View.VISIBLE
                holder.itemBinding.tvExtendLtr.setOnClickListener(listener)
                holder.itemBinding.tvExtendLtr.tag = model
                // An expired ticket gets its start and stop icons reloaded through getDrawable,
                // which tints them.
                holder.itemBinding.tvStart.
                setCompoundDrawablesWithIntrinsicBounds(null,
                    getDrawable(R.drawable.ic_key_start),null,null)
                holder.itemBinding.tvStop.
                setCompoundDrawablesWithIntrinsicBounds(null,
                    getDrawable(R.drawable.ic_key_stop),null,null)
            } else{
                // The near-expiry banner appears only for one-time-payment tickets with 3 or fewer
                // whole days left. For example, 2 days shows the message with "2"; 5 days, or
                // another payment type, hides the banner.
                if (toDays <= 3 && "ONE_TIME_PAYMENT".equals(model.ltrPaymentType, ignoreCase = true)) {
                    holder.itemBinding.rlExtend.visibility = View.VISIBLE
                    holder.itemBinding.tvExtendMsg.text=DisplayUtil.htmlFormat(
                        String.format(
                        context.getString(R.string.ltr_expire_msg),
                        toDays.toString()))
                    holder.itemBinding.tvExtendLtr.visibility = if (hasExtend) View.GONE else  View.VISIBLE
                    holder.itemBinding.tvExtendLtr.setOnClickListener(listener)
                    holder.itemBinding.tvExtendLtr.tag = model
                } else {
                    holder.itemBinding.rlExtend.visibility = View.GONE
                }
            }
            holder.itemBinding.tvLocate.tag=model
            holder.itemBinding.tvHooter.tag=model
            holder.itemBinding.tvStart.tag=model
            holder.itemBinding.tvStop.tag=model
            // The controls stay enabled unless expired is exactly true; a null value leaves them
            // usable.
            holder.itemBinding.tvStart.isEnabled=model.expired != true
            holder.itemBinding.tvStop.isEnabled=model.expired != true
            holder.itemBinding.tvLocate.setOnClickListener(listener)
            holder.itemBinding.tvHooter.setOnClickListener(listener)
            holder.itemBinding.tvStart.setOnClickListener(listener)
            holder.itemBinding.tvStop.setOnClickListener(listener)
        }
    }

    inner class ViewHolder(ltrActiveItemBinding: LtrActiveItemBinding) : RecyclerView.ViewHolder(ltrActiveItemBinding.root) {
        val itemBinding: LtrActiveItemBinding = ltrActiveItemBinding
    }

    /**
     * Resolves the resource through AppCompat and wraps it with DrawableCompat so a tint can be
     * applied, then tints it with ltr_title_color. The !! throws if the resource cannot be
     * resolved.
     */
    private fun getDrawable(icon:Int): Drawable {
        val drawable = AppCompatResources.getDrawable(context, icon)
        val wrapped = DrawableCompat.wrap(drawable!!).apply {
            DrawableCompat.setTint(this, DisplayUtil.addColor(context, R.color.ltr_title_color))
        }

        return wrapped
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
