package co.dormerex.ebike.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.RideTariffModel;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.List;

/**
 * Shows one card per tariff. The list passed in is held directly, so addAll and clearItems change
 * the caller's list, and that list must be mutable.
 */
public class RideTariffListAdapter extends RecyclerView.Adapter<RideTariffListAdapter.MyViewHolder> {

    private List<RideTariffModel> rideTariffModels;
    private Activity context;


    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView vehicleModelView;
        ImageView vehicleImageView;
        LinearLayout rideTariffLayout;

        /**
         * Instantiates a new My view holder.
         *
         * @param itemView the item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            // The layout must hold the tariff rows as RelativeLayout children at indexes 3 to 7,
            // in the order that bindBikes fills them.
            rideTariffLayout = itemView.findViewById(R.id.ride_tariff_layout);
            vehicleModelView = itemView.findViewById(R.id.tv_vehicle_model);
            vehicleImageView = itemView.findViewById(R.id.iv_vehicle);

        }

        /**
         * Bind tariff.
         *
         * @param rideTariffModel the ride tariff model
         */

        public void bindBikes(RideTariffModel rideTariffModel, int position) {
            // A null vehicle model gives an empty name and the placeholder image, so a recycled
            // row never keeps the previous vehicle.
            vehicleModelView.setText(rideTariffModel.getVehicleModel() != null ? rideTariffModel.getVehicleModel().getName() : "");
            if (rideTariffModel.getVehicleModel() != null) {
                // The Activity given to the constructor is the context used for image loading.
                DisplayUtil.loadImage(context, rideTariffModel.getVehicleModel().getImageURL(), R.drawable.ic_placeholder, vehicleImageView);
            } else {
                vehicleImageView.setImageResource(R.drawable.ic_placeholder);
            }
            // The tariff rows start at the fourth child of the layout
            updateViews((RelativeLayout) rideTariffLayout.getChildAt(3), R.string.base_fare, DisplayUtil.addAmountSymbol(rideTariffModel.getBaseFare()));
            // Free minutes are shown as they come, with no amount symbol. The other four values
            // are money and get the symbol.
            updateViews((RelativeLayout) rideTariffLayout.getChildAt(4), R.string.free_minutes, rideTariffModel.getFreeMinutes());
            updateViews((RelativeLayout) rideTariffLayout.getChildAt(5), R.string.cost_minute, DisplayUtil.addAmountSymbol(rideTariffModel.getCostForMinute()));
            updateViews((RelativeLayout) rideTariffLayout.getChildAt(6), R.string.cost_km, DisplayUtil.addAmountSymbol(rideTariffModel.getCostForKM()));
            updateViews((RelativeLayout) rideTariffLayout.getChildAt(7), R.string.cost_pause_minute, DisplayUtil.addAmountSymbol(rideTariffModel.getCostForPauseMinute()));
        }

        /**
         * Each row must have the label TextView at child 0 and the value TextView at child 1.
         * Otherwise the casts throw ClassCastException.
         */
        private void updateViews(RelativeLayout relativeLayout, int label, String value) {
            TextView labelTV = (TextView) relativeLayout.getChildAt(0);
            TextView valueTV = (TextView) relativeLayout.getChildAt(1);
            labelTV.setText(label);
            valueTV.setText(value);
        }
    }

    /**
     * Instantiates a new Ride tariff list adapter.
     *
     * @param rideTariffModels the ride tariff models
     * @param activity         the context
     */
    public RideTariffListAdapter(List<RideTariffModel> rideTariffModels, Activity activity) {
        // The reference is stored, not copied. Later changes to this list show up after the next
        // notify call.
        this.rideTariffModels = rideTariffModels;
        this.context = activity;
    }

    /**
     * Called when RecyclerView needs a new {@link MyViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(MyViewHolder, int, List)}. Since it will be reused to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(MyViewHolder, int)
     */
    @Override
    public RideTariffListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ride_tariff_list_item, parent, false);

        return new RideTariffListAdapter.MyViewHolder(itemView);
    }

    /**
     * Add all.
     *
     * @param rideTariffModelList the ride tariff models
     */
    public void addAll(List<RideTariffModel> rideTariffModelList) {
        rideTariffModels.addAll(rideTariffModelList);
        // There is no range information, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Clear items.
     */
    public void clearItems() {
        rideTariffModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RideTariffListAdapter.MyViewHolder holder, int position) {
        holder.bindBikes(rideTariffModels.get(position), position);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return rideTariffModels.size();
    }

}
