/*
 * Shows FAQ entries from a map as collapsible rows. Each position takes the key as the question
 * and the value at the same index as the answer. Each answer starts hidden when bound, and the
 * arrow toggles it.
 */
package co.dormerex.ebike.ltr.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.databinding.LtrFaqItemBinding

class LTRFaqAdapter(
    val items: Map<String, String>
) : RecyclerView.Adapter<LTRFaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LtrFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the collection on each bind. Key and value pair up because a map's keys
        // and values iterate in the same order.
        holder.itemBinding.tvTitle.text = items.keys.elementAt(position)
        holder.itemBinding.tvAnswer.text = items.values.elementAt(position)
        // Collapsed again on every bind, because a recycled holder may have been left expanded.
        holder.itemBinding.tvAnswer.visibility = View.GONE
        holder.itemBinding.ivArrow.setOnClickListener {
            holder.itemBinding.tvAnswer.visibility =
                if (holder.itemBinding.tvAnswer.visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(ltrFaqItemBinding: LtrFaqItemBinding) :
        RecyclerView.ViewHolder(ltrFaqItemBinding.root) {
        val itemBinding: LtrFaqItemBinding = ltrFaqItemBinding
    }

}
