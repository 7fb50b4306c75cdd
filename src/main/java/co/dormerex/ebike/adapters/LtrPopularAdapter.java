/*
 * Shows popular rental options as tiles of a count and a label, with at most one tile selected. It
 * keeps one shared index: a tap sets it, reports to the listener, then every tile is rebound so
 * only the matching one gets the selection background. Nothing is selected at first, and the
 * backing list is the caller's own list, emptied and refilled in place by addAll and clearItems.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.VehiclePopularModel;

import java.util.List;

public class LtrPopularAdapter extends RecyclerView.Adapter<LtrPopularAdapter.MyViewHolder> {

    private List<VehiclePopularModel> vehicleModelList;
    private Context context;
    private View.OnClickListener onClickListener;
    /**
     * -1 means no tile is selected; other values lie in 0..getItemCount()-1.
     */
    private int indexPosition = -1;


    public LtrPopularAdapter(List<VehiclePopularModel> vehicleModelList, Context context, View.OnClickListener onClickListener) {
        this.vehicleModelList = vehicleModelList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public void resetPosition() {
        indexPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return indexPosition;
    }

    /**
     * Resets the selection as well, since any index into the emptied list would point at no tile.
     */
    public void clearItems() {
        vehicleModelList.clear();
        indexPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ltr_popular_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Replaces the contents but leaves indexPosition as it was, so a previous selection moves to
     * whatever item now sits at that position unless resetPosition is called.
     */
    public void addAll(List<VehiclePopularModel> addressModels) {
        this.vehicleModelList.clear();
        this.vehicleModelList.addAll(addressModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.bind(getItem(position), position);
    }


    public VehiclePopularModel getItem(int position) {
        return vehicleModelList.get(position);
    }

    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView daysCountView;
        TextView labelView;
        private LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = (LinearLayout) view;
            daysCountView = (TextView) view.findViewById(R.id.tv_count);
            labelView = (TextView) view.findViewById(R.id.tv_count_label);

        }

        public void bind(final VehiclePopularModel vehicleModel, final int i) {
            labelView.setText(vehicleModel.getLabel());
            daysCountView.setText(vehicleModel.getCount());

            // Both states set a background, so a recycled tile never keeps the selected look of
            // the tile it showed before.
            linearLayout.setBackgroundResource(indexPosition == i ? R.drawable.ltr_selection_bg : R.drawable.ltr_normal_bg);


            // Order matters: the listener already sees the new index through getSelectedPosition,
            // and the rebind that follows moves the highlight to this tile.
            linearLayout.setOnClickListener(view -> {
                indexPosition = i;
                onClickListener.onClick(view);
                notifyDataSetChanged();

            });

        }

    }
}
