/*
 * Shows warehouses in a RecyclerView, choosing one of two row layouts from each model's status.
 * Operational warehouses get a full row with bikes left, opening hours and a maps button, and
 * their background marks the row whose position equals indexPosition. Every other status gets a
 * plain name-and-address row. Clicks from both the maps button and a selectable row go to one
 * shared listener, with the model stored as the view's tag. The list and indexPosition are public
 * vars, and changing them does not redraw bound rows by itself.
 */
package co.dormerex.ebike.ltr.duration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrWarehouseItemBinding
import co.dormerex.ebike.databinding.LtrWarehouseSoonBinding
import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import co.dormerex.ebike.util.DateUtils
import co.dormerex.ebike.util.DisplayUtil

class LTRWareHouseAdapter(
    val context: Context,
    var list: List<LTRWareHouseModel>,
    val listener: View.OnClickListener,
    var indexPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes: getItemViewType returns item for operational warehouses and comingSoon for
     * everything else.
     */
    private val item = 0
    private val comingSoon = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == item) {
            // The holder keeps its own Int copy of indexPosition; onBindViewHolder refreshes it
            // from the adapter's field before each bind.
            WareHousesVH(
                LtrWarehouseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener, context, indexPosition
            )
        } else {
            WareHouseSoon(LtrWarehouseSoonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model is read before the type check, so position must be inside the current list.
        val model = list[position];
        if (getItemViewType(position) == item) {
            (holder as WareHousesVH).indexPosition = indexPosition
            holder.bind(model, position)
        } else {
            (holder as WareHouseSoon).bind(model)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Exact, case-sensitive match, so "OPERATIONAL" gives a full row while "operational" or
        // any other value gives the coming-soon row.
        return if (list[position].status.equals("OPERATIONAL")) item else comingSoon
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class WareHousesVH(
        private val ltrWarehouseItemBinding: LtrWarehouseItemBinding,
        private val itemClickListener: View.OnClickListener,
        private val context: Context,
        var indexPosition: Int,
    ) : RecyclerView.ViewHolder(ltrWarehouseItemBinding.root) {

        fun bind(ltrWareHouseModel: LTRWareHouseModel, itemPosition: Int) {
            ltrWarehouseItemBinding.tvWhName.text = ltrWareHouseModel.name
            ltrWarehouseItemBinding.tvWhAddress.text = ltrWareHouseModel.address
            ltrWarehouseItemBinding.llWarehouse.tag = ltrWareHouseModel
            ltrWarehouseItemBinding.tvBikes.text =
                String.format(context.getString(R.string.bikes_left), ltrWareHouseModel.available)
            ltrWarehouseItemBinding.tvTimings.text = DisplayUtil.htmlFormat(
                String.format(
                    context.getString(R.string.timings),
                    DateUtils.formatWareHouseTime(
                        ltrWareHouseModel.openFrom,
                        ltrWareHouseModel.openUntil
                    )
                )
            )
            // Holders are reused, so the tag and listener are set again on every bind so they
            // point at the current model.
            ltrWarehouseItemBinding.btnMaps.tag = ltrWareHouseModel
            ltrWarehouseItemBinding.btnMaps.setOnClickListener(itemClickListener)
            // With indexPosition 2, only row 2 gets the selection background, and with -1 no row
            // is highlighted.
            ltrWarehouseItemBinding.llWarehouse.setBackgroundResource(
                if (indexPosition == itemPosition)
                    R.drawable.ltr_selection_bg
                else
                    R.drawable.ltr_normal_bg
            )
            // Only warehouses with bikes left can be selected
            ltrWarehouseItemBinding.llWarehouse.setOnClickListener {
                // A warehouse with available 0 ignores the tap, while one with 3 is selected and
                // reported.
                if (ltrWareHouseModel.available!! > 0) {
                    // Updates this holder's copy; the next bind takes the adapter's index again.
                    indexPosition = itemPosition;
                    // The listener receives llWarehouse, whose tag is the model, and it must tell
                    // this view apart from btnMaps itself.
                    itemClickListener.onClick(it)
                }
            }


        }
    }

    class WareHouseSoon(private val ltrWarehouseSoonBinding: LtrWarehouseSoonBinding) :
        RecyclerView.ViewHolder(ltrWarehouseSoonBinding.root) {

        /**
         * Coming-soon rows get no tag or click listener, so they cannot be selected.
         */
        fun bind(ltrWareHouseModel: LTRWareHouseModel) {
            ltrWarehouseSoonBinding.tvWhName.text = ltrWareHouseModel.name
            ltrWarehouseSoonBinding.tvWhAddress.text = ltrWareHouseModel.address
        }
    }
}
