/*
 * Shows vehicle models as selectable cards, with the card at indexPosition drawn with the
 * selection background. Tapping a card stores its position as the selection, redraws all rows so
 * the old highlight clears, and then forwards the click to the shared listener, with the model in
 * the view's tag. The details link also forwards its click, and getSelectedPosition lets the host
 * read the current choice.
 */
package co.dormerex.ebike.ltr.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.util.Constants
import coil.load

/**
 * indexPosition is the initial selection; a value outside the list's index range highlights no
 * card.
 */
class LTRVehiclesAdapter(
    val context: Context,
    var list: List<LTRModel>,
    val listener: View.OnClickListener,
    var indexPosition: Int
) :
    RecyclerView.Adapter<LTRVehiclesAdapter.ViewHolder>() {

    fun getSelectedPosition(): Int {
        return indexPosition
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView = itemView
        /**
         * The views are looked up once when the holder is created, not on every bind.
         */
        val ivVehicleImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_vehicle_type)
        val ivKey: ImageView = itemView.findViewById<ImageView>(R.id.iv_key)
        val viewDetails: TextView = itemView.findViewById<TextView>(R.id.tv_details)
        val tvVehicleTitle: TextView = itemView.findViewById<TextView>(R.id.tv_vehicle_title)
        val tvVehicleSpeed: TextView = itemView.findViewById<TextView>(R.id.tv_speed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.ltr_vehicle_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ltrModel: LTRModel = list[position]
        holder.tvVehicleTitle.text = ltrModel.vehicleModel?.name
        holder.tvVehicleSpeed.text =String.format(context.getString(R.string.speed_kmph), ltrModel.vehicleModel?.maxSpeed)

        val vehicleModel=ltrModel.vehicleModel;

        holder.viewDetails.tag = ltrModel
        // Only keyRequired == true shows the key icon; a null model or a null flag gets the no-key
        // icon.
        holder.ivKey.setBackgroundResource(if (vehicleModel?.keyRequired == true) R.drawable.ic_ltr_key else R.drawable.ic_ltr_no_key)

        // A null vehicleModel or imageURL is turned into the text "null" by the string template.
        holder.ivVehicleImage.load(Constants.serverUrl("https://api.example/docs/${vehicleModel?.imageURL}"))

        holder.rootView.tag = ltrModel
        holder.rootView.setBackgroundResource(if (indexPosition == position) R.drawable.ltr_selection_bg else R.drawable.ltr_normal_bg)
        // The lambda captures this bind's position; because the selection is updated before the
        // listener runs, the listener calling getSelectedPosition sees the new index.
        holder.rootView.setOnClickListener { view ->
            indexPosition = position
            notifyDataSetChanged()
            listener.onClick(view)
        }

        // The listener receives viewDetails, whose tag holds the same model as the card, so both
        // clicks carry the record.
        holder.viewDetails.setOnClickListener { view ->
            listener.onClick(view)
        }

    }

    /**
     * The count follows whatever list currently holds, since it is a var that callers can
     * reassign.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
