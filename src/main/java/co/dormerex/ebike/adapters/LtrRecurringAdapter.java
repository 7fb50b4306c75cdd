/*
 * Lists long-term rental requests as cards of label/value cells, in one of two layouts fixed at
 * construction by isExtended. Both holders inflate the same row layout and find its data
 * container, whose direct children are rows of cells; each cell is a LinearLayout holding a label
 * TextView first and a value TextView second, filled by the shared updateInnerChildViews. The
 * recurring layout shows two rows of dates and payment status and hides the rest, while the
 * extended layout shows request details plus either a payment row or a comments row, depending on
 * whether the request was cancelled. Dates arrive as yyyy-MM-dd'T'HH:mm:ss text and are shown as
 * dd MMM yy , hh:mm a.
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
import co.dormerex.ebike.models.LTRExtendModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.List;

public class LtrRecurringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LTRExtendModel> ltrExtendModels;
    private Context context;
    /**
     * Picks the holder type for every row; getItemViewType is not overridden and this flag is not
     * reassigned in the class, so all rows share one view type and the casts in onBindViewHolder
     * match the holder built in onCreateViewHolder.
     */
    private boolean isExtended;


    public LtrRecurringAdapter(List<LTRExtendModel> vehicleModelList, Context context, boolean isExtended) {
        this.ltrExtendModels = vehicleModelList;
        this.context = context;
        this.isExtended = isExtended;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ltr_recurring_item_layout, parent, false);

        if (isExtended) {
            return new extendedViewHolder(itemView);
        } else {
            return new recurringViewHolder(itemView);
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (isExtended) {
            ((extendedViewHolder) viewHolder).bind(getItem(position));
        } else {
            ((recurringViewHolder) viewHolder).bind(getItem(position));
        }
    }


    public LTRExtendModel getItem(int position) {
        return ltrExtendModels.get(position);
    }

    @Override
    public int getItemCount() {
        return ltrExtendModels.size();
    }

    /**
     * Fills start and end dates in the first row of cells, and payment status and paid-on date in
     * the second.
     */
    public class recurringViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;

        public recurringViewHolder(View view) {
            super(view);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_data_layout);
            // Children 2 to 4 belong to the extended layout; hiding them once here holds for the
            // holder's whole life because this holder's bind never touches them.
            linearLayout.getChildAt(2).setVisibility(View.GONE);
            linearLayout.getChildAt(3).setVisibility(View.GONE);
            linearLayout.getChildAt(4).setVisibility(View.GONE);
        }

        public void bind(final LTRExtendModel ltrExtendModel) {
            updateChildViews(linearLayout, ltrExtendModel);
        }


        private void updateChildViews(LinearLayout view, final LTRExtendModel ltrExtendModel) {

            LinearLayout firstLevel = ((LinearLayout) view.getChildAt(0));
            LinearLayout secondLevel = ((LinearLayout) view.getChildAt(1));


            updateInnerChildViews((LinearLayout) firstLevel.getChildAt(0), R.string.start_date, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getStartDate()), R.drawable.ic_distance_range, DisplayUtil.addColor(context, R.color.colorBlack));
            updateInnerChildViews((LinearLayout) firstLevel.getChildAt(1), R.string.end_date, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getEndDate()), R.drawable.ic_distance_range, DisplayUtil.addColor(context, R.color.colorBlack));

            // Status text colour: PAYMENT_DUE or CANCELLED, in any letter case, use the error
            // colour, and any other status the received colour.
            updateInnerChildViews((LinearLayout) secondLevel.getChildAt(0), R.string.payment_status, DisplayUtil.getLTRTypeKeys(ltrExtendModel.getRequestStatus()), R.drawable.ic_estimated_cost, DisplayUtil.addColor(context, "PAYMENT_DUE".equalsIgnoreCase(ltrExtendModel.getRequestStatus()) || "CANCELLED".equalsIgnoreCase(ltrExtendModel.getRequestStatus()) ? R.color.error_text_color : R.color.colorRecieveText));
            // For other statuses the paid-on cell is hidden.
            if ("COMPLETED".equalsIgnoreCase(ltrExtendModel.getRequestStatus())) {
                // Made visible again because a recycled holder may have hidden this cell while
                // showing a request with another status.
                secondLevel.getChildAt(1).setVisibility(View.VISIBLE);
                updateInnerChildViews((LinearLayout) secondLevel.getChildAt(1), R.string.paid_on, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getCreatedOn()), R.drawable.ic_requeseted_date_time, DisplayUtil.addColor(context, R.color.colorBlack));

            } else {
                // INVISIBLE keeps the empty cell's space in the row instead of removing it from
                // the layout as GONE would.
                secondLevel.getChildAt(1).setVisibility(View.INVISIBLE);
            }


        }
    }

    /**
     * Shows created date, duration, start and end dates, creator and request status in the first
     * three rows, then the payment row at index 3 or the comments row at index 4.
     */
    public class extendedViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;

        public extendedViewHolder(View view) {
            super(view);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_data_layout);
        }

        public void bind(final LTRExtendModel ltrExtendModel) {
            updateChildViews(linearLayout, ltrExtendModel);


            // Exactly one of rows 3 and 4 is shown, and each branch sets the visibility of both,
            // so a recycled holder never shows both. A cancelled request shows its remarks in
            // place of payment details.
            if ("CANCELLED".equalsIgnoreCase(ltrExtendModel.getRequestStatus())) {
                linearLayout.getChildAt(3).setVisibility(View.GONE);
                linearLayout.getChildAt(4).setVisibility(View.VISIBLE);
                updateInnerChildViews((LinearLayout) linearLayout.getChildAt(4), R.string.comments, ltrExtendModel.getRemarks(), R.drawable.ic_comments, DisplayUtil.addColor(context, R.color.colorBlack));

            } else {
                LinearLayout thirdLevel = ((LinearLayout) linearLayout.getChildAt(3));
                // a recycled row may have hidden the payment row for a cancelled request
                thirdLevel.setVisibility(View.VISIBLE);
                // Payment status is coloured as received only for SUCCESS in any letter case;
                // every other value stays black.
                updateInnerChildViews((LinearLayout) thirdLevel.getChildAt(0), R.string.payment_status, DisplayUtil.getLTRTypeKeys(ltrExtendModel.getPaymentStatus()), R.drawable.ic_estimated_cost, DisplayUtil.addColor(context, "SUCCESS".equalsIgnoreCase(ltrExtendModel.getPaymentStatus()) ? R.color.colorRecieveText : R.color.colorBlack));
                updateInnerChildViews((LinearLayout) thirdLevel.getChildAt(1), R.string.paid_on, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getPaymentOn()), R.drawable.ic_requeseted_date_time, DisplayUtil.addColor(context, R.color.colorBlack));

                linearLayout.getChildAt(4).setVisibility(View.GONE);
            }
        }

        private void updateChildViews(LinearLayout view, final LTRExtendModel ltrExtendModel) {

            LinearLayout firstLevel = ((LinearLayout) view.getChildAt(0));
            LinearLayout secondLevel = ((LinearLayout) view.getChildAt(1));
            LinearLayout thirdLevel = ((LinearLayout) view.getChildAt(2));


            updateInnerChildViews((LinearLayout) firstLevel.getChildAt(0), R.string.requested_date, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getCreatedOn()), R.drawable.ic_requeseted_date_time, DisplayUtil.addColor(context, R.color.colorBlack));
            // Duration text is built by DisplayUtil from both the duration value and the rental
            // type.
            updateInnerChildViews((LinearLayout) firstLevel.getChildAt(1), R.string.requested_duration, DisplayUtil.durationWithType(context, ltrExtendModel.getDuration(), ltrExtendModel.getLtrType()), R.drawable.ic_ltr_duration, DisplayUtil.addColor(context, R.color.colorBlack));


            updateInnerChildViews((LinearLayout) secondLevel.getChildAt(0), R.string.start_date, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getStartDate()), R.drawable.ic_distance_range, DisplayUtil.addColor(context, R.color.colorBlack));
            updateInnerChildViews((LinearLayout) secondLevel.getChildAt(1), R.string.end_date, DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrExtendModel.getEndDate()), R.drawable.ic_distance_range, DisplayUtil.addColor(context, R.color.colorBlack));


            updateInnerChildViews((LinearLayout) thirdLevel.getChildAt(0), R.string.request_by, ltrExtendModel.getCreatedBy(), R.drawable.ic_user, DisplayUtil.addColor(context, R.color.colorBlack));
            // Request status colour: COMPLETED uses the received colour, CANCELLED the error
            // colour, and any other status black, each matched ignoring case.
            updateInnerChildViews((LinearLayout) thirdLevel.getChildAt(1), R.string.request_status, DisplayUtil.getLTRTypeKeys(ltrExtendModel.getRequestStatus()), R.drawable.ic_info, DisplayUtil.addColor(context, "COMPLETED".equalsIgnoreCase(ltrExtendModel.getRequestStatus()) ? R.color.colorRecieveText : "CANCELLED".equalsIgnoreCase(ltrExtendModel.getRequestStatus()) ? R.color.error_text_color : R.color.colorBlack));


        }
    }

    /**
     * Fills one cell: the label gets the string resource txt with the icon drawIc on its left, and
     * the value gets key in the given color. The zeros leave the other three compound drawable
     * sides empty, and the padding of 10 is in pixels, the unit setCompoundDrawablePadding takes.
     */
    private void updateInnerChildViews(LinearLayout firstLevel, int txt, String key, int drawIc, int color) {
        TextView labelView = ((TextView) firstLevel.getChildAt(0));
        TextView valueView = ((TextView) firstLevel.getChildAt(1));
        labelView.setText(txt);
        valueView.setText(key);
        valueView.setTextColor(color);
        labelView.setCompoundDrawablesWithIntrinsicBounds(drawIc, 0, 0, 0);
        labelView.setCompoundDrawablePadding(10);
    }

}
