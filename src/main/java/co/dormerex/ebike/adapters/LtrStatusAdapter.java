/*
 * RecyclerView adapter that shows LTR tickets as cards, one per LTRTicketsModel, inflated from
 * ltr_ticket_status_adapter_item_layout and filled by MyViewHolder.bind. For each ticket, bind
 * picks which controls to show based on whether a key is required. It also builds a two-tab
 * switcher between vehicle data and LTR data, and shows an extension-request panel when an
 * extended LTR entry is PENDING or PAYMENT_DUE. Header and detail rows are reached by child index,
 * so the layout's child order must match the getChildAt positions used here. Every actionable view
 * is tagged with its row's model and shares one click listener supplied by the caller, who tells
 * actions apart by view and reads the tag.
 */
package co.dormerex.ebike.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.LTRExtendModel;
import co.dormerex.ebike.models.LTRTicketsModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LtrStatusAdapter extends RecyclerView.Adapter<LtrStatusAdapter.MyViewHolder> {
    /**
     * Adapter-owned copy of the tickets; the constructor and addAll both copy their argument, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<LTRTicketsModel> vehicleModelList;
    /**
     * Starts at -1 and is set back to -1 by clearItems; getSelectedPosition returns it.
     */
    private int indexPosition = -1;
    private Activity context;
    /**
     * Single listener shared by every tappable view in every row, including the header support
     * icon and the pay and request links.
     */
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener longClickListener;

    public LtrStatusAdapter(List<LTRTicketsModel> vehicleModelList, Activity context,
                            View.OnClickListener onClickListener, View.OnLongClickListener longClickListener) {
        this.vehicleModelList = new ArrayList<>(vehicleModelList);
        this.context = context;
        this.onClickListener = onClickListener;
        this.longClickListener = longClickListener;
        // Ids are not stable; getItemId simply returns the position.
        setHasStableIds(false);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.ltr_ticket_status_adapter_item_layout, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder customerViewHolder, final int position) {
        // getItem reads the backing ArrayList directly, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        customerViewHolder.bind(getItem(position), position);
    }

    public List<LTRTicketsModel> getItems() {
        // Returns the internal list itself, so changing it alters what the adapter shows without
        // any notify call.
        return vehicleModelList;
    }

    public void clearItems() {
        indexPosition = -1;
        // Clears only the adapter's own copy; the list first passed in is untouched.
        vehicleModelList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<LTRTicketsModel> addressModels) {
        // Replaces the whole list with a copy of the argument rather than appending, and leaves
        // indexPosition as it is.
        this.vehicleModelList = new ArrayList<>(addressModels);
        notifyDataSetChanged();
    }


    public int getSelectedPosition() {
        return indexPosition;
    }

    public LTRTicketsModel getItem(int position) {
        return vehicleModelList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a recycled holder is only reused for the same
        // position index. onCreateViewHolder receives this value as its second argument but does
        // not use it.
        return position;
    }


    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView
                statusView,
                statusLabelView,
                rideStartView,
                hooterView,
                bootView,
                locateView,
                ltrExpireView,
                extendLTRView,
                payBeforeView,
                totalAmountView,
                payView,
                extendRequestsView,
                recurringRequestsView,
                startView,
                stopView,
                extendLTRView1,
                locateView1;
        TabLayout vehicleTabs;
        LinearLayout startLayout,
                linearLayout,
                extendLayout,
                extendRecurringLayout,
                extendDetailsLayout,
                hooterLinearLayout,
                locateLinearLayout,
                keyLinearLayout;

        RelativeLayout
                extendPayLayout,
                ltrViewsLayout;
        View extendDividerView;
        TabLayout.OnTabSelectedListener tabSelectedListener;

        /**
         * Looks up and caches all child views once per inflated row; bind reuses them on every
         * rebind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ltr_status_layout);
            statusView = itemView.findViewById(R.id.tv_status_value);
            statusLabelView = itemView.findViewById(R.id.tv_status_label);
            rideStartView = itemView.findViewById(R.id.tv_start);
            hooterView = itemView.findViewById(R.id.tv_hooter);
            bootView = itemView.findViewById(R.id.tv_boot);
            startLayout = itemView.findViewById(R.id.ll_start_layout);
            locateView = itemView.findViewById(R.id.tv_locate);
            ltrExpireView = itemView.findViewById(R.id.tv_status_expire);
            extendLTRView = itemView.findViewById(R.id.tv_extend);
            vehicleTabs = itemView.findViewById(R.id.ltr_vehicle_tabs);
            payBeforeView = itemView.findViewById(R.id.tv_pay_before);
            totalAmountView = itemView.findViewById(R.id.tv_amount);
            payView = itemView.findViewById(R.id.tv_amount_pay);
            extendLayout = itemView.findViewById(R.id.extend_layout);
            extendPayLayout = itemView.findViewById(R.id.rl_extend_pay_layout);
            extendDividerView = itemView.findViewById(R.id.view_extend_recurring);
            extendRecurringLayout = itemView.findViewById(R.id.ll_extend_recurring);
            extendRequestsView = itemView.findViewById(R.id.tv_extend_requests);
            recurringRequestsView = itemView.findViewById(R.id.tv_recurring_requests);
            extendDetailsLayout = itemView.findViewById(R.id.ll_extend_layout);

            ltrViewsLayout = itemView.findViewById(R.id.ll_ltr_views_layout);
            keyLinearLayout = itemView.findViewById(R.id.ll_key_layout);
            locateLinearLayout = itemView.findViewById(R.id.ll_locate);
            hooterLinearLayout = itemView.findViewById(R.id.ll_hooter);
            locateView1 = itemView.findViewById(R.id.tv_locate_1);
            extendLTRView1 = itemView.findViewById(R.id.tv_extend_1);
            startView = itemView.findViewById(R.id.tv_key_start);
            stopView = itemView.findViewById(R.id.tv_key_stop);

        }

        /**
         * Rebinds every view of a row from one ticket. Each visibility, enabled state and listener
         * is set on both branches, so nothing left over from the ticket a recycled holder showed
         * before survives.
         */
        public void bind(LTRTicketsModel vehicleModel, int position) {
            // When getKeyRequired is true, the boot control gets the disabled icon and is
            // disabled, start, locate and hooter are hidden, and the key start/stop layout is
            // shown; when false, the reverse.
            bootView.setCompoundDrawablesWithIntrinsicBounds(0,
                    vehicleModel.getLtrVehicleModel().getKeyRequired() ? R.drawable.ic_open_boot_disable : R.drawable.ic_open_boot, 0, 0);
            startLayout.setVisibility(vehicleModel.getLtrVehicleModel().getKeyRequired() ? View.GONE : View.VISIBLE);
            keyLinearLayout.setVisibility(vehicleModel.getLtrVehicleModel().getKeyRequired() ? View.VISIBLE : View.GONE);
            locateLinearLayout.setVisibility(vehicleModel.getLtrVehicleModel().getKeyRequired() ? View.GONE : View.VISIBLE);
            hooterLinearLayout.setVisibility(vehicleModel.getLtrVehicleModel().getKeyRequired() ? View.GONE : View.VISIBLE);
            // Tabs are removed before being re-added because a recycled holder already has tabs
            // from its previous bind; without this each rebind would add two more.
            vehicleTabs.removeAllTabs();
            bootView.setEnabled(!vehicleModel.getLtrVehicleModel().getKeyRequired());
            vehicleTabs.addTab(vehicleTabs.newTab().setText(R.string.vehicle_details));
            vehicleTabs.addTab(vehicleTabs.newTab().setText(R.string.ltr_details));
            // Tab 0 is selected while the previous bind's listener may still be attached; the
            // direct updateChildViews call further down leaves the detail rows showing this
            // ticket's vehicle data either way.
            vehicleTabs.selectTab(vehicleTabs.getTabAt(0));
            // PICKUP_SCHEDULED, matched case-insensitively, hides the divider, the LTR views
            // layout and the extend panel. For example, extended true with status PICKUP_SCHEDULED
            // gives a hidden divider, but the extend/recurring links below stay visible because
            // they depend only on getExtended.
            extendDividerView.setVisibility(vehicleModel.getExtended() && !"PICKUP_SCHEDULED".equalsIgnoreCase(vehicleModel.getRequestStatus()) ? View.VISIBLE : View.GONE);
            ltrViewsLayout.setVisibility("PICKUP_SCHEDULED".equalsIgnoreCase(vehicleModel.getRequestStatus()) ? View.GONE : View.VISIBLE);
            extendRecurringLayout.setVisibility(vehicleModel.getExtended() ? View.VISIBLE : View.GONE);
            // The extend panel shows only when at least one extended entry is PENDING or
            // PAYMENT_DUE and the ticket is not PICKUP_SCHEDULED.
            extendLayout.setVisibility(isExtendModelView(vehicleModel.getExtendedLtrs()) &&
                    !"PICKUP_SCHEDULED".equalsIgnoreCase(vehicleModel.getRequestStatus()) ?
                    View.VISIBLE : View.GONE);
            // The extend button is enabled only while no request panel is shown, so a second
            // extension cannot be started while one is pending or awaiting payment.
            extendLTRView.setEnabled(extendLayout.getVisibility() == View.GONE);

            // The old listener is removed first because it captured the previous ticket; leaving
            // it would stack listeners that fill the rows with stale data on tab changes.
            if (tabSelectedListener != null) {
                vehicleTabs.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Child 3 of the card is the detail block; tab 0 shows vehicle number and
                    // model, and any other tab shows payment type and LTR type.
                    updateChildViews((LinearLayout) linearLayout.getChildAt(3), vehicleModel, tab.getPosition() == 0);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            vehicleTabs.addOnTabSelectedListener(tabSelectedListener);

            // The extend icon is tinted grey while a request panel is showing, and in the accent
            // colour otherwise.
            if (extendLayout.getVisibility() == View.VISIBLE) {
                updateDrawableColor(R.color.grey_text_color);
                // PAYMENT_DUE takes priority over PENDING. The pay-before row, amount and pay link
                // appear only when a due entry exists, and the first matching entry is the one
                // shown.
                LTRExtendModel ltrExtendModel = getExtendModel("PAYMENT_DUE", vehicleModel.getExtendedLtrs());
                extendPayLayout.setVisibility(ltrExtendModel != null ? View.VISIBLE : View.GONE);
                if (ltrExtendModel != null) {
                    // The entry's start date is reformatted from the ISO-like pattern to day,
                    // short month and two-digit year before being put into the pay_before string.
                    payBeforeView.setText(String.format(context.getString(R.string.pay_before),
                            DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy", ltrExtendModel.getStartDate())));
                    // The formatted amount string goes through htmlFormat, so total_amount_label
                    // may carry markup.
                    totalAmountView.setText(DisplayUtil.htmlFormat(String.format(context.getString(R.string.total_amount_label), ltrExtendModel.getCostEstimation())));
                    payView.setTag(vehicleModel);
                    payView.setOnClickListener(onClickListener);
                    updateExtendViews(extendDetailsLayout, ltrExtendModel, false);
                } else {
                    // Reached only when isExtendModelView matched a PENDING or PAYMENT_DUE entry
                    // and no PAYMENT_DUE entry matched, so the same filter is expected to find a
                    // PENDING one here; updateExtendViews dereferences the result without a null
                    // check.
                    LTRExtendModel extendModel = getExtendModel("PENDING", vehicleModel.getExtendedLtrs());
                    updateExtendViews(extendDetailsLayout, extendModel, true);
                }
            } else {
                updateDrawableColor(R.color.colorAccent);
            }
            extendRequestsView.setTag(vehicleModel);
            recurringRequestsView.setTag(vehicleModel);
            extendRequestsView.setOnClickListener(onClickListener);
            recurringRequestsView.setOnClickListener(onClickListener);

            // An expired ticket hides the remaining-duration label and value and shows the expiry
            // label instead; a non-expired ticket does the opposite.
            statusView.setVisibility(vehicleModel.getExpired() ? View.GONE : View.VISIBLE);
            statusLabelView.setVisibility(vehicleModel.getExpired() ? View.GONE : View.VISIBLE);
            ltrExpireView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_expired, 0, 0, 0);
            ltrExpireView.setCompoundDrawablePadding(10);
            ltrExpireView.setText(R.string.ltr_expire);
            ltrExpireView.setVisibility(vehicleModel.getExpired() ? View.VISIBLE : View.GONE);
            statusLabelView.setText(R.string.remaining_duration);
            statusLabelView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender, 0, 0, 0);
            statusLabelView.setCompoundDrawablePadding(10);
            statusLabelView.setTextColor(DisplayUtil.addColor(context, R.color.colorBlack));
            statusView.setTextColor(DisplayUtil.addColor(context, R.color.colorAccent));
            // The remaining duration is passed to convertSecondsToDays for display.
            statusView.setText(DisplayUtil.convertSecondsToDays(vehicleModel.getRemainingDuration()));
            // Child 0 of the card is the header, showing the booking id and creation time. The
            // am/pm markers from the hh:mm a pattern are upper-cased with plain string
            // replacement.
            updateHeaderViews((RelativeLayout) linearLayout.getChildAt(0), R.string.book_id,
                    R.string.book_date_time, vehicleModel.getBookingId(),
                    DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a",
                            vehicleModel.getCreatedTime()).replaceAll("am", "AM").replaceAll("pm", "PM"), vehicleModel);
            // Fills the detail block for tab 0 directly, matching the tab selected above, whether
            // or not the tab listener fired.
            updateChildViews((LinearLayout) linearLayout.getChildAt(3), vehicleModel, true);
            // Each action view carries the ticket as its tag, so the shared listener can tell
            // which row was tapped.
            rideStartView.setTag(vehicleModel);
            hooterView.setTag(vehicleModel);
            bootView.setTag(vehicleModel);
            locateView.setTag(vehicleModel);
            locateView1.setTag(vehicleModel);
            startView.setTag(vehicleModel);
            stopView.setTag(vehicleModel);
            extendLTRView1.setTag(vehicleModel);
            extendLTRView.setTag(vehicleModel);
            hooterView.setOnClickListener(onClickListener);
            bootView.setOnClickListener(onClickListener);
            locateView.setOnClickListener(onClickListener);
            extendLTRView.setOnClickListener(onClickListener);
            extendLTRView1.setOnClickListener(onClickListener);
            startView.setOnClickListener(onClickListener);
            stopView.setOnClickListener(onClickListener);
            locateView1.setOnClickListener(onClickListener);
            rideStartView.setOnClickListener(onClickListener);
            // Only the ride-start view has a long-click action.
            rideStartView.setOnLongClickListener(longClickListener);
        }

        private void updateDrawableColor(int color) {
            // Index 1 of getCompoundDrawables is the top drawable; a view with no top drawable is
            // left untouched.
            Drawable drawable = extendLTRView.getCompoundDrawables()[1];
            if (drawable != null) {
                // SRC_IN replaces the icon's colours with the given colour while keeping its alpha
                // shape.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(extendLTRView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }


        /**
         * Checking whether extend model by 'PENDING', 'PAYMENT_DUE' status or not
         */
        private boolean isExtendModelView(List<LTRExtendModel> ltrExtendModels) {
            // A null list counts as having no request to show, which also guards getExtendModel,
            // called only after this returns true.
            if (ltrExtendModels == null) {
                return false;
            }
            List<LTRExtendModel> filters = DisplayUtil.searchIn(ltrExtendModels, ltrExtendModel -> {
                return ("PENDING".equalsIgnoreCase(ltrExtendModel.getRequestStatus())
                        || "PAYMENT_DUE".equalsIgnoreCase(ltrExtendModel.getRequestStatus()));
            });
            return !filters.isEmpty();
        }

        /**
         * Get LTR Extend model based on extendedLTRStatus = [PAYMENT_DUE, PENDING]
         */
        private LTRExtendModel getExtendModel(String extendedLTRStatus, List<LTRExtendModel> ltrExtendModels) {
            // Returns the first entry whose status matches case-insensitively, or null when none
            // does. The list is not null-checked here, so callers must pass a non-null list.
            List<LTRExtendModel> filters = DisplayUtil.searchIn(ltrExtendModels, ltrExtendModel -> {
                return (extendedLTRStatus.equalsIgnoreCase(ltrExtendModel.getRequestStatus()));
            });
            return !filters.isEmpty() ? filters.get(0) : null;
        }

        /**
         * Expects the header's child 0 to be an ImageView support icon and child 1 a
         * RelativeLayout with four TextViews in the order label, value, label, value. Any other
         * order gives a ClassCastException or wrong text.
         */
        private void updateHeaderViews(RelativeLayout relativeLayout, int keyOne, int keyTwo,
                                       String valueOne, String valueTwo, LTRTicketsModel vehicleModel) {
            ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            imageView.setBackgroundResource(R.drawable.ic_customer_support_new);
            imageView.setTag(vehicleModel);
            imageView.setOnClickListener(onClickListener);
            RelativeLayout childlayout = (RelativeLayout) relativeLayout.getChildAt(1);
            TextView titleLabel = (TextView) childlayout.getChildAt(0);
            TextView titleView = (TextView) childlayout.getChildAt(1);
            TextView valueLabel = (TextView) childlayout.getChildAt(2);
            TextView valueView = (TextView) childlayout.getChildAt(3);
            titleLabel.setText(keyOne);
            titleView.setText(valueOne);
            valueLabel.setText(keyTwo);
            valueView.setText(valueTwo);
        }

        /**
         * Update Child View based on LTR Booked vehicle details & LTR Details
         *
         * @param linearLayout  LTR Vehicle / LTR details layout
         * @param vehicleModel  LTR Booked Model
         * @param isVehicleView true- vehicle View, false- LTR details view
         */
        private void updateChildViews(LinearLayout linearLayout, LTRTicketsModel vehicleModel, boolean isVehicleView) {
            // The detail block must hold two row LinearLayouts followed by a third child, which is
            // always hidden here; only the first row's two cells are filled.
            LinearLayout childParentOne = (LinearLayout) linearLayout.getChildAt(0);
            LinearLayout childParentTwo = (LinearLayout) linearLayout.getChildAt(1);
            linearLayout.getChildAt(2).setVisibility(View.GONE);
            // An empty payment type shows an empty string instead of calling getLTRTypeKeys with
            // it.
            updateInnerChildViews((LinearLayout) childParentOne.getChildAt(0), isVehicleView ?
                            R.string.vehicle_num : R.string.payment_type,
                    isVehicleView ? vehicleModel.getLtrVehicleDetails().getRegNumber() :
                            (!TextUtils.isEmpty(vehicleModel.getLtrPaymentType()) ?
                                    DisplayUtil.getLTRTypeKeys(vehicleModel.getLtrPaymentType()) : ""),
                    isVehicleView ? R.drawable.ic_vehicle_number : R.drawable.ic_estimated_cost,
                    DisplayUtil.addColor(context, R.color.colorBlack));
            // The second cell uses the vehicle model icon on both tabs; only its label and value
            // change.
            updateInnerChildViews((LinearLayout) childParentOne.getChildAt(1), isVehicleView ?
                            R.string.vehicle_model : R.string.ltr_type_label,
                    isVehicleView ? vehicleModel.getVehModelName() :
                            (!TextUtils.isEmpty(vehicleModel.getLtrType()) ?
                                    DisplayUtil.getLTRTypeKeys(vehicleModel.getLtrType()) : ""),
                    R.drawable.ic_vehicle_model, DisplayUtil.addColor(context, R.color.colorBlack));
        }

        /**
         * Fills the request panel with four cells: requested date and creator in the first row,
         * duration and status in the second. The third child is always hidden.
         */
        private void updateExtendViews(LinearLayout linearLayout, LTRExtendModel extendModel, boolean isPending) {
            LinearLayout childParentOne = (LinearLayout) linearLayout.getChildAt(0);
            LinearLayout childParentTwo = (LinearLayout) linearLayout.getChildAt(1);
            linearLayout.getChildAt(2).setVisibility(View.GONE);
            updateInnerChildViews((LinearLayout) childParentOne.getChildAt(0),
                    R.string.requested_date,
                    DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a",
                            extendModel.getCreatedOn()), R.drawable.ic_requeseted_date_time,
                    DisplayUtil.addColor(context, R.color.colorBlack));
            updateInnerChildViews((LinearLayout) childParentOne.getChildAt(1),
                    R.string.created_by, extendModel.getCreatedBy(), R.drawable.ic_user, DisplayUtil.addColor(context, R.color.colorBlack));

            updateInnerChildViews((LinearLayout) childParentTwo.getChildAt(0),
                    R.string.requested_duration,
                    DisplayUtil.durationWithType(context, extendModel.getDuration(),
                            extendModel.getLtrType()), R.drawable.ic_ltr_duration, DisplayUtil.addColor(context, R.color.colorBlack));

            updateInnerChildViews((LinearLayout) childParentTwo.getChildAt(1),
                    R.string.request_status,
                    DisplayUtil.getLTRTypeKeys(extendModel.getRequestStatus()),
                    R.drawable.ic_info, DisplayUtil.addColor(context, isPending ?
                            R.color.ltr_pending_color : R.color.error_text_color));
        }


        /**
         * Each cell is a title TextView carrying a left icon, followed by a value TextView; only
         * the value text takes the colour passed in.
         */
        private void updateInnerChildViews(LinearLayout linearLayout, int label,
                                           String text, int dableableId, int textColor) {
            TextView titleTextView = (TextView) linearLayout.getChildAt(0);
            TextView valueTextView = (TextView) linearLayout.getChildAt(1);
            titleTextView.setText(label);
            valueTextView.setText(text);
            valueTextView.setTextColor(textColor);
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(dableableId, 0, 0, 0);
            titleTextView.setCompoundDrawablePadding(10);
        }
    }
}
