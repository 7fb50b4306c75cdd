/*
 * Shows each string in list as a row with a title, and uses the works_icons_array resource entry
 * at the same position as that row's background image. Each row's binding is inflated once per
 * view holder and reused as rows scroll.
 */
package co.dormerex.ebike.ltr.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrWorksItemBinding

class LTRWorksAdapter(
    val context: Context,
    var list: List<String>
) : RecyclerView.Adapter<LTRWorksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LtrWorksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val strings = list.get(position)
        // The typed array is fetched again for every bound row and released at the end of the
        // method. Row position N takes icon entry N.
        var icons = context.resources.obtainTypedArray(R.array.works_icons_array)

        holder.itemBinding.tvTitle.text = strings
        // An entry that holds no resource gives the default 0, and setBackgroundResource(0) leaves
        // the row with no background.
        holder.itemBinding.ivImage.setBackgroundResource(
            icons.getResourceId(
                position,
                0
            )
        )
        // Releases the typed array once the icon id has been read. It must not be used after this.
        icons.recycle()

    }

    override fun getItemCount(): Int {

        return list.size
    }

    inner class ViewHolder(val itemBinding: LtrWorksItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
    }

}
