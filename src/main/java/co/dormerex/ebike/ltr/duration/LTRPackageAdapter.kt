/*
 * Shows a list of strings as selectable tiles and keeps the chosen row in indexPosition. A tap
 * stores that row's position, rebinds every row so only the chosen one gets the selection
 * background, then passes the tapped view to the outside listener. resetIndex clears the choice,
 * and isDays decides how each tile's two labels are filled.
 */
package co.dormerex.ebike.ltr.duration

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dormerex.ebike.R

class LTRPackageAdapter(
    val context: Context,
    var list: List<String>,
    val listener: View.OnClickListener,
    var indexPosition: Int,
    var isDays: Boolean,
    val isPopular: Boolean
) : RecyclerView.Adapter<LTRPackageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.ltr_duration_pack_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.durationView.text = item
        // With isDays the tile shows the item above a fixed "Days" label; otherwise the duration
        // view is hidden and the label shows the item alone.
        holder.daysView.text = if (isDays) "Days" else item
        // The listener receives this root view, so it can read isPopular from the tag.
        holder.rootView.tag = isPopular
        holder.durationView.visibility = if (isDays) View.VISIBLE else View.GONE
        holder.rootView.setBackgroundResource(if (indexPosition == position) R.drawable.ltr_selection_bg else R.drawable.ltr_normal_bg)
        holder.rootView.setOnClickListener { v: View? ->
            indexPosition = position
            notifyDataSetChanged()
            listener.onClick(v)
        }
    }

    fun resetIndex() {
        // -1 matches no adapter position, so every row falls back to the normal background.
        indexPosition = -1
        notifyDataSetChanged()
    }

    fun getItem(position: Int): String {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val durationView: TextView = itemView.findViewById(R.id.tv_duration)
        val daysView: TextView = itemView.findViewById(R.id.tv_days_label)
        val rootView: View = itemView
    }
}
