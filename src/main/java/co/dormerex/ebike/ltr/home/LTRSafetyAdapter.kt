/*
 * Fills a row of safety icon tiles, taking each tile's image from the safe_icons_array resource by
 * position, while the icons list only sets how many tiles exist.
 */
package co.dormerex.ebike.ltr.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrSafetyItemBinding

class LTRSafetyAdapter(val context: Context, var icons: List<Int>) :
    RecyclerView.Adapter<LTRSafetyAdapter.ViewHolder>() {

    inner class ViewHolder(ltrSafetyItemBinding: LtrSafetyItemBinding) :
        RecyclerView.ViewHolder(ltrSafetyItemBinding.root) {
        val itemBinding = ltrSafetyItemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LtrSafetyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The typed array is opened on every bind and recycled straight away; a position with no
        // entry yields 0, which clears the tile background.
        val typedArray = context.resources.obtainTypedArray(R.array.safe_icons_array)
        holder.itemBinding.ivWh.setBackgroundResource(typedArray.getResourceId(position, 0))
        typedArray.recycle()
    }

    /**
     * If icons has more entries than the resource array, the extra tiles get the 0 fallback.
     */
    override fun getItemCount(): Int {
        return icons.size
    }
}
