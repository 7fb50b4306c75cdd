/*
 * Shows vehicles as selectable tiles. A tap stores the tile's position in indexPosition, rebinds
 * every row so that only that tile gets the selection background, and then passes the click to the
 * caller's listener. Unlike the ticket adapter, it holds the caller's list object itself, so
 * addAll empties and refills that same list.
 */
package co.dormerex.ebike.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.VehicleModel;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.List;

public class LtrVehiclesAdapter extends RecyclerView.Adapter<LtrVehiclesAdapter.MyViewHolder> {
    private List<VehicleModel> vehicleModelList;
    private Activity context;
    private View.OnClickListener onClickListener;
    private int indexPosition = -1;

    public LtrVehiclesAdapter(List<VehicleModel> vehicleModelList,
                              Activity context, View.OnClickListener onClickListener) {
        // No copy is made: addAll's clear and refill change the caller's list as well.
        this.vehicleModelList = vehicleModelList;
        this.context = context;
        this.onClickListener = onClickListener;
        setHasStableIds(false);
    }

    @NonNull
    @Override
    public LtrVehiclesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ltr_vehicle_item, parent, false);
        return new MyViewHolder(listItem);
    }

    public void addAll(List<VehicleModel> addressModels) {
        // addressModels must be a different list object; passing the adapter's own list leaves it
        // empty, because clear runs before addAll.
        vehicleModelList.clear();
        vehicleModelList.addAll(addressModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LtrVehiclesAdapter.MyViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    public int getSelectedPosition() {
        return indexPosition;
    }

    public VehicleModel getItem(int position) {
        return vehicleModelList.get(position);
    }

    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView vehicleTypeView;
        TextView vehicleTitleView;
        private LinearLayout linearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must itself be a LinearLayout, or this cast throws.
            linearLayout = (LinearLayout) itemView;
            vehicleTypeView = itemView.findViewById(R.id.iv_vehicle_type);
            vehicleTitleView = itemView.findViewById(R.id.tv_vehicle_title);
        }

        public void bind(VehicleModel vehicleModel, int position) {
            vehicleTitleView.setText(vehicleModel.getName());
            DisplayUtil.loadImage(context, vehicleModel.getImageURL(), R.drawable.ic_placeholder,
                    vehicleTypeView);
            // Example: after a tap on row 2, indexPosition is 2 and the full refresh rebinds every
            // row, so row 2 gets ltr_selection_bg and every other row ltr_normal_bg.
            linearLayout.setBackgroundResource(indexPosition == position
                    ? R.drawable.ltr_selection_bg : R.drawable.ltr_normal_bg);
            // The position is captured when the row is bound; the full refresh on each tap or
            // addAll rebinds rows, which keeps the captured values current.
            linearLayout.setOnClickListener(view -> {
                LtrVehiclesAdapter.this.indexPosition = position;
                notifyDataSetChanged();
                // The caller is notified last, so getSelectedPosition already returns the tapped
                // position inside its onClick.
                onClickListener.onClick(view);
            });
        }
    }
}
