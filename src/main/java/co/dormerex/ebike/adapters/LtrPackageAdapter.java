/*
 * Shows a row of package labels read from a Gson JsonArray, with one entry highlighted as
 * selected. The selection is a single index shared by all rows: a tap stores that row's position,
 * calls the listener given at construction, then rebinds every row so only the matching row gets
 * the highlight background and colour. The first entry starts selected; resetPosition clears the
 * selection to -1 and setIndexPosition returns it to the first entry.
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
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonArray;

public class LtrPackageAdapter extends RecyclerView.Adapter<LtrPackageAdapter.MyViewHolder> {

    private JsonArray vehicleModelList;
    private Context context;

    private View.OnClickListener onClickListener;
    /**
     * Index of the highlighted row; -1 means none, since no bind position can equal it.
     */
    private int indexPosition = 0;


    public LtrPackageAdapter(JsonArray vehicleModelList, Context context, View.OnClickListener onClickListener) {
        this.vehicleModelList = vehicleModelList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public void resetPosition() {
        indexPosition = -1;
        notifyDataSetChanged();
    }

    public void setIndexPosition() {
        indexPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when nothing is selected, so callers check for it before using the value with
     * getItem.
     */
    public int getSelectedPosition() {
        return indexPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ltr_pack_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Swaps in the new array instead of appending, but keeps indexPosition, so the same position
     * stays selected in the new data.
     */
    public void addAll(JsonArray addressModels) {
        this.vehicleModelList = addressModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.bind(getItem(position), position);
    }


    /**
     * Each element must be a JSON value Gson can read as a string; getAsString throws for other
     * elements.
     */
    public String getItem(int position) {
        return vehicleModelList.get(position).getAsString();
    }

    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        private LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = (LinearLayout) view;
            labelView = (TextView) view.findViewById(R.id.tv_count);

        }

        public void bind(final String vehicleModel, final int i) {
            labelView.setText(vehicleModel);
            labelView.setTextColor(DisplayUtil.addColor(context, indexPosition == i ? R.color.scan_label : R.color.grey_text_color));
            if (indexPosition == i) {
                linearLayout.setBackgroundResource(R.drawable.ltr_selection_bg);
            } else {
                // Cleared explicitly because a recycled row may still carry the selection
                // background from an earlier bind.
                linearLayout.setBackground(null);
            }

            // The index is stored before the listener runs, so getSelectedPosition already reports
            // this row inside the callback. i is the position at bind time, which the full rebind
            // below keeps current.
            linearLayout.setOnClickListener(view -> {
                indexPosition = i;
                onClickListener.onClick(view);
                notifyDataSetChanged();

            });

        }

    }
}
