/*
 * Lists recurring payment instalments as a vertical timeline, one row per LTRRecurringModel. Each
 * row's view type comes from its place in the list and is handed to the holder, which sets up the
 * connecting line once when it is built. Binding then fills in the date range, a pay-before
 * message and the cost, and marks each row with the same tinted tick.
 */
package co.dormerex.ebike.ltr.duration

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.RecurringItemTimelineBinding
import co.dormerex.ebike.ltr.models.LTRRecurringModel
import co.dormerex.ebike.util.DateUtils
import co.dormerex.ebike.util.DisplayUtil
import co.dormerex.ebike.util.UiHelper
import co.dormerex.ebike.util.getColorCompat

import com.github.vipulasri.timelineview.TimelineView

class LTRRecurringAdapter(
    val context: Context,
    var list: List<LTRRecurringModel>
) : RecyclerView.Adapter<LTRRecurringAdapter.LTRRecurringViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LTRRecurringViewHolder {
        val binding: RecurringItemTimelineBinding =
            RecurringItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LTRRecurringViewHolder(binding, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // The library works out the type from the position and the total count, so rows at the
        // ends of the list can get a different type from middle rows, and RecyclerView only reuses
        // a holder for a row with the same line shape.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LTRRecurringViewHolder, position: Int) {
        val model = list[position]
        // Both dates arrive as yyyy-MM-dd'T'HH:mm:ss text and are rewritten as day, short month
        // name and year, then 12-hour time with AM/PM, before they fill the start_end_date
        // template.
        holder.date.text = String.format(
            context.getString(R.string.start_end_date),
            DateUtils.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy,hh:mm a",
                model.fromDate
            ),
            DateUtils.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy,hh:mm a",
                model.toDate
            )
        )
        // The message puts the converted start date, not the end date, into the pay_before_key
        // template before the text goes through DisplayUtil.htmlFormat.
        holder.message.text = DisplayUtil.htmlFormat(
            String.format(
                context.getString(R.string.pay_before_key),
                DateUtils.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy,hh:mm a",
                    model.fromDate
                )
            )
        )
        holder.amount.text = String.format(context.getString(R.string.amount), model.cost)
        holder.timeline.setMarker(
            UiHelper.getDrawable(
                holder.itemView.context,
                R.drawable.ic_tick_circle,
                context.getColorCompat(R.color.ltr_title_color)
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class LTRRecurringViewHolder(itemView: RecurringItemTimelineBinding, viewType: Int) :
        RecyclerView.ViewHolder(itemView.root) {
        val date: AppCompatTextView
        val message: AppCompatTextView
        val amount: AppCompatTextView
        val timeline: TimelineView

        init {
            date = itemView.textTimelineDate
            message = itemView.textTimelineTitle
            amount = itemView.tvRecurringAmount
            timeline = itemView.timeline
            // This runs once per holder, so the line shape depends only on the view type the
            // holder was created for, never on later rebinding.
            timeline.initLine(viewType)
        }
    }
}
