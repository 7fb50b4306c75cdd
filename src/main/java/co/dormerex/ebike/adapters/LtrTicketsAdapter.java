/*
 * Shows long-term rental tickets in a RecyclerView, one card per LTRTicketsModel, from the
 * adapter's own copy of the list, which addAll replaces and clearItems empties, each followed by a
 * full refresh. bind fills a card by reaching into the inflated layout by child index: a header
 * with booking id and creation time, a grid of label and value cells, and pay or QR actions that
 * appear according to the request status. Every clickable view shares the one listener given by
 * the caller, and each carries a tag that the listener can read to find its ticket or QR code.
 */
package co.dormerex.ebike.adapters;

import android.app.Activity;
import android.text.TextUtils;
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
import co.dormerex.ebike.models.LTRTicketsModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class LtrTicketsAdapter extends RecyclerView.Adapter<LtrTicketsAdapter.MyViewHolder> {
    private List<LTRTicketsModel> vehicleModelList;
    private Activity context;
    private View.OnClickListener onClickListener;
    /**
     * -1 stands for no selected row; clearItems puts it back to that value.
     */
    private int indexPosition = -1;

    public LtrTicketsAdapter(List<LTRTicketsModel> vehicleModelList,
                             Activity context, View.OnClickListener onClickListener) {
        // Copying means later changes to the caller's list never reach the adapter, so updates
        // must come through addAll.
        this.vehicleModelList = new ArrayList<>(vehicleModelList);
        this.context = context;
        this.onClickListener = onClickListener;
        // Ids are not stable, so RecyclerView does not rely on getItemId, which only echoes the
        // position.
        setHasStableIds(false);
    }

    @NonNull
    @Override
    public LtrTicketsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ltr_ticket_adapter_item_layout, parent, false);
        return new MyViewHolder(listItem);
    }

    public void addAll(List<LTRTicketsModel> addressModels) {
        // The list is replaced, not mutated, so a list obtained earlier from getItems stops being
        // the adapter's list after this call.
        vehicleModelList = new ArrayList<>(addressModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LtrTicketsAdapter.MyViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    public int getSelectedPosition() {
        return indexPosition;
    }

    public LTRTicketsModel getItem(int position) {
        return vehicleModelList.get(position);
    }

    /**
     * This is the live internal list, not a copy; changes made through it show only after a notify
     * call.
     */
    public List<LTRTicketsModel> getItems() {
        return vehicleModelList;
    }

    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type gives every row its own type, so a holder is only reused
        // for the same position; onCreateViewHolder ignores the type and inflates the same layout
        // for all.
        return position;
    }

    public void clearItems() {
        indexPosition = -1;
        // Only the adapter's copy is emptied; the list passed to the constructor or addAll is
        // untouched.
        vehicleModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;
        TextView statusView;
        TextView statusPayView;
        TextView qrCodeView;
        View dividerView;
        TextView supportView;

        public MyViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ltr_layout);
            statusView = itemView.findViewById(R.id.tv_status_value);
            statusPayView = itemView.findViewById(R.id.tv_status_pay);
            qrCodeView = itemView.findViewById(R.id.tv_qr_code);
            dividerView = itemView.findViewById(R.id.view_qr_code);
            supportView = itemView.findViewById(R.id.tv_support);
        }

        public void bind(LTRTicketsModel vehicleModel, int position) {
            // The card layout must keep a RelativeLayout header as child 0 and a LinearLayout grid
            // as child 2; child 1 is skipped. Reordering the XML makes these casts throw
            // ClassCastException.
            RelativeLayout headerLayout = (RelativeLayout) linearLayout.getChildAt(0);
            // The timestamp is converted from the ISO-style pattern to day, short month, two-digit
            // year and 12-hour time, then the lowercase am and pm markers are upper-cased.
            updateHeaderViews(headerLayout, R.string.book_id, R.string.book_date_time,
                    vehicleModel.getBookingId(), DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yy , hh:mm a", vehicleModel.getCreatedTime())
                            .replaceAll("am", "AM").replaceAll("pm", "PM"));

            LinearLayout childLayout = (LinearLayout) linearLayout.getChildAt(2);
            updateChildViews(childLayout, vehicleModel);
            // Status checks ignore case: PAYMENT_DUE shows the pay action, DELIVERY_PENDING shows
            // the QR action and its divider, and any other status hides all three, so a rebound
            // card never keeps an earlier status's buttons.
            statusPayView.setVisibility("PAYMENT_DUE".equalsIgnoreCase(vehicleModel.getRequestStatus())
                    ? View.VISIBLE : View.GONE);
            qrCodeView.setVisibility("DELIVERY_PENDING".equalsIgnoreCase(vehicleModel.getRequestStatus())
                    ? View.VISIBLE : View.GONE);
            dividerView.setVisibility("DELIVERY_PENDING".equalsIgnoreCase(vehicleModel.getRequestStatus())
                    ? View.VISIBLE : View.GONE);
            statusView.setText(DisplayUtil.getRequestStatus(vehicleModel.getRequestStatus()));
            statusView.setTextColor(DisplayUtil.getRequestStatusColor(vehicleModel.getRequestStatus(), context));
            // The QR view is tagged with the QR code string while the pay, support and card views
            // are tagged with the whole model, so the shared listener must check which view was
            // clicked before casting the tag.
            statusPayView.setOnClickListener(onClickListener);
            qrCodeView.setTag(vehicleModel.getQrCode());
            supportView.setTag(vehicleModel);
            supportView.setOnClickListener(onClickListener);
            qrCodeView.setOnClickListener(onClickListener);
            statusPayView.setTag(vehicleModel);
            linearLayout.setOnClickListener(onClickListener);
            linearLayout.setTag(vehicleModel);
        }

        /**
         * Expects the header's child 0 to be the arrow ImageView and child 1 a RelativeLayout
         * holding four TextViews in label, value, label, value order.
         */
        private void updateHeaderViews(@NonNull RelativeLayout layout, int firstLabelId,
                                       int secondLabelId, String firstValue, String secondValue) {
            ImageView headerArrowView = (ImageView) layout.getChildAt(0);
            headerArrowView.setBackgroundResource(R.drawable.ic_arrow_right);
            RelativeLayout contentLayout = (RelativeLayout) layout.getChildAt(1);
            TextView firstLabelView = (TextView) contentLayout.getChildAt(0);
            TextView firstValueView = (TextView) contentLayout.getChildAt(1);
            TextView secondLabelView = (TextView) contentLayout.getChildAt(2);
            TextView secondValueView = (TextView) contentLayout.getChildAt(3);
            firstLabelView.setText(firstLabelId);
            firstValueView.setText(firstValue);
            secondLabelView.setText(secondLabelId);
            secondValueView.setText(secondValue);
        }

        /**
         * The grid is three LinearLayout rows of two cells each; every cell is filled through
         * updateInnerChildViews.
         */
        private void updateChildViews(LinearLayout linearLayout, LTRTicketsModel ltrTicketsModel) {
            LinearLayout firstLayout = (LinearLayout) linearLayout.getChildAt(0);
            LinearLayout secondLayout = (LinearLayout) linearLayout.getChildAt(1);
            LinearLayout thirdLayout = (LinearLayout) linearLayout.getChildAt(2);

            // For a PENDING ticket the first cell shows the requested time under req_date_time;
            // for any other status it shows the estimated delivery time under del_date_time.
            updateInnerChildViews((LinearLayout) firstLayout.getChildAt(0),
                    "PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus())
                            ? R.string.req_date_time : R.string.del_date_time,
                    DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a",
                            ("PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus())
                                    ? ltrTicketsModel.getRequestedTime()
                                    : ltrTicketsModel.getDeliveryEstTime())).replaceAll("am", "AM")
                            .replaceAll("pm", "PM"), R.drawable.ic_requeseted_date_time);
            updateInnerChildViews((LinearLayout) firstLayout.getChildAt(1), R.string.pack_duration,
                    DisplayUtil.durationWithType(context,
                            ltrTicketsModel.getDuration(),
                            ltrTicketsModel.getLtrType()),
                    R.drawable.ic_ltr_duration);

            updateInnerChildViews((LinearLayout) secondLayout.getChildAt(0), R.string.vehicle_model,
                    ltrTicketsModel.getVehModelName(), R.drawable.ic_vehicle_model);
            updateInnerChildViews((LinearLayout) secondLayout.getChildAt(1), R.string.est_cost,
                    DisplayUtil.addAmountSymbol(ltrTicketsModel.getCostEstimation()), R.drawable.ic_estimated_cost);


            // A null or empty payment type or LTR type gives a blank value instead of being passed
            // to getLTRTypeKeys.
            updateInnerChildViews((LinearLayout) thirdLayout.getChildAt(0), R.string.payment_type,
                    (!TextUtils.isEmpty(ltrTicketsModel.getLtrPaymentType())) ? DisplayUtil.getLTRTypeKeys(ltrTicketsModel.getLtrPaymentType()) : "",
                    R.drawable.ic_estimated_cost);
            updateInnerChildViews((LinearLayout) thirdLayout.getChildAt(1), R.string.ltr_type_label,
                    (!TextUtils.isEmpty(ltrTicketsModel.getLtrType())) ? DisplayUtil.getLTRTypeKeys(ltrTicketsModel.getLtrType()) : "",
                    R.drawable.ic_vehicle_model);

        }

        private void updateInnerChildViews(LinearLayout layout, int firstLabelId,
                                           String firstValue, int itemImageDrawable) {
            TextView firstLabelView = (TextView) layout.getChildAt(0);
            TextView firstValueView = (TextView) layout.getChildAt(1);
            firstLabelView.setText(firstLabelId);
            firstValueView.setText(firstValue);
            // The icon goes at the start of the label, with a padding of 10 pixels between icon
            // and text.
            firstLabelView.setCompoundDrawablesWithIntrinsicBounds(itemImageDrawable, 0, 0, 0);
            firstLabelView.setCompoundDrawablePadding(10);
        }
    }
}
