/*
 * Lists ride bookings from raw Gson JsonObjects in one of two modes, regular rides or LTR
 * bookings, chosen through setLTR. The mode decides which JSON keys bind reads, which labels it
 * shows, whether zones are appended to times and how a status is displayed. isLTR is read at every
 * bind and setLTR triggers no refresh, so the mode should be set before rows are bound or be
 * followed by a refresh. A row tap reports its position to the RidesAdapterClick callback.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;
import android.util.Log;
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
import co.dormerex.ebike.RidesAdapterClick;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MyRidesAdapter extends RecyclerView.Adapter<MyRidesAdapter.MyViewHolder> {
    List<JsonObject> mRidesList;
    Context context;
    /**
     * Defaults to regular-ride mode.
     */
    private boolean isLTR = false;
    RidesAdapterClick ridesAdapterClick;
    public MyRidesAdapter(List<JsonObject> mRides, RidesAdapterClick ridesAdapterClick, Context context) {
        // The adapter keeps its own copy, so addAll and clearItems never change the caller's list.
        mRidesList = new ArrayList<>(mRides);
        this.ridesAdapterClick = ridesAdapterClick;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.booking_list_item, parent, false);

        return new MyViewHolder(view);
    }

    public void addAll(List<JsonObject> walletTransactions) {
        mRidesList.clear();
        mRidesList.addAll(walletTransactions);
        notifyDataSetChanged();
    }

    /**
     * Only the flag changes; rows already on screen keep the old mode until they are rebound.
     */
    public void setLTR(boolean isLtr) {
        isLTR = isLtr;
    }

    public void clearItems() {
        mRidesList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A key absent from the object makes get return null, and the following isJsonNull call
        // throws. The catch logs it, blanks the row's texts and removes its click listener.
        try {
            JsonObject jsonObject = mRidesList.get(position);
            holder.rideItemLayout.setTag(position);
            holder.rideStatusLabelTv.setVisibility(isLTR ? View.VISIBLE : View.GONE);
            // In LTR mode the status comes from journeyStatus, the dates from ltrStartDate and
            // ltrEndDate, the payment from paymentMode and the registration from regNumber; in
            // regular mode the keys named in the right-hand branches are used.
            String keyRideStatus = (isLTR ? "journeyStatus" : "rideStatus");
            String keyJourneyStartOn = (isLTR ? "ltrStartDate" : "journeyStartOn");
            String keyJourneyEndsOn = (isLTR ? "ltrEndDate" : "journeyEndsOn");
            String paymentSourceTitle = (isLTR ? "paymentMode" : "paymentSource");
            String bikeRegNumber = (isLTR ? "regNumber" : "bikeRegNum");

            holder.bookingIdTv.setText(DisplayUtil.checkJsonKey(jsonObject, "bookingId"));
            setStatusTextView(DisplayUtil.checkJsonKey(jsonObject, keyRideStatus), holder.rideStatusTv);
            String bikeStatus = isLTR ?  context.getString(R.string.vehicle_number) : context.getString(R.string.bike);
            updateDetailsViews(holder.bikeLayout,bikeStatus,
                    DisplayUtil.checkJsonKey(jsonObject, bikeRegNumber));
            holder.paymentSourceTv.setText(DisplayUtil.checkJsonKey(jsonObject, paymentSourceTitle));
            // A JSON null fare shows as 0.0 with the amount symbol added.
            holder.journeyFareTv.setText(DisplayUtil.addAmountSymbol(!jsonObject.get("journeyFare").isJsonNull() ? jsonObject.get("journeyFare").getAsString() : "0.0"));

            // Regular mode appends a separator and the start zone to the formatted time; LTR mode
            // shows the time alone. A JSON null zone leaves the text ending in the separator.
            String startedDetails = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yy , hh:mm a", !jsonObject.get(keyJourneyStartOn).isJsonNull() ? jsonObject.get(keyJourneyStartOn).getAsString() : "").replaceAll("am", "AM").replaceAll("pm","PM")
                    + (isLTR ? "" : " | " + (!jsonObject.get("startZone").isJsonNull() ? jsonObject.get("startZone").getAsString() : ""));
            String endedDetails = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yy , hh:mm a", !jsonObject.get(keyJourneyEndsOn).isJsonNull() ? jsonObject.get(keyJourneyEndsOn).getAsString() : "").replaceAll("am", "AM").replaceAll("pm","PM")
                    + (isLTR ? "" : " | " + (!jsonObject.get("endZone").isJsonNull() ? jsonObject.get("endZone").getAsString() : ""));

            // Regular-mode titles are fixed English text, while LTR titles come from string
            // resources.
            String startTitle = (isLTR ?  context.getString(R.string.ltr_start_date) : "Start time & Zone");
            String endTitle = (isLTR ?  context.getString(R.string.ltr_end_date) : "End time & Zone");
            updateDetailsViews(holder.startTimeLayout, startTitle,
                    startedDetails);
            updateDetailsViews(holder.endTimeLayout, endTitle,
                    endedDetails);

            // Item click call back.
            holder.rideItemLayout.setOnClickListener(view -> ridesAdapterClick.onRideClick(position));
        } catch (Exception e){
            Log.e("onBindViewHolder",""+e);
            // The listener is removed so a recycled holder cannot fire the callback for the row it
            // showed before.
            holder.rideItemLayout.setOnClickListener(null);
            holder.bookingIdTv.setText("");
            holder.rideStatusTv.setText("");
            holder.paymentSourceTv.setText("");
            holder.journeyFareTv.setText("");
            updateDetailsViews(holder.bikeLayout, "", "");
            updateDetailsViews(holder.startTimeLayout, "", "");
            updateDetailsViews(holder.endTimeLayout, "", "");
        }
    }

    @Override
    public int getItemCount() {
        return mRidesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout linearLayout;
        private LinearLayout rideItemLayout;
        private ImageView proceedIv;
        private TextView bookingIdTv, rideStatusTv,rideStatusLabelTv;
        private TextView journeyFareTv, paymentSourceTv;
        private RelativeLayout bikeLayout;
        private RelativeLayout startTimeLayout;
        private RelativeLayout endTimeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            rideItemLayout = itemView.findViewById(R.id.ll_ride);
            proceedIv = itemView.findViewById(R.id.arrow_iv);
            bookingIdTv = itemView.findViewById(R.id.tv_booking_id);
            rideStatusTv = itemView.findViewById(R.id.ride_status_tv);
            rideStatusLabelTv = itemView.findViewById(R.id.ride_status_label);
            journeyFareTv = itemView.findViewById(R.id.journey_fare_tv);
            paymentSourceTv = itemView.findViewById(R.id.payment_method_tv);
            bikeLayout = itemView.findViewById(R.id.rl_bike_layout);
            startTimeLayout = itemView.findViewById(R.id.rl_start_time);
            endTimeLayout = itemView.findViewById(R.id.rl_end_time);
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, while a layout
         * change is pending.
         */
        @Override
        public void onClick(View v) {
            ridesAdapterClick.onRideClick(getAdapterPosition());
        }
    }

    /**
     * Expects the RelativeLayout's child 0 to be a LinearLayout whose first two children are the
     * label and value TextViews.
     */
    private void updateDetailsViews(RelativeLayout layout, String firstValue, String secondValue) {
        LinearLayout linearLayout = (LinearLayout) layout.getChildAt(0);
        TextView firstValueView = (TextView) linearLayout.getChildAt(0);
        TextView secondValueView = (TextView) linearLayout.getChildAt(1);
        firstValueView.setText(firstValue);
        secondValueView.setText(secondValue);
    }

    /**
     * END shows payment complete and IN_RIDE shows ride in progress, both with the success icon
     * and with case ignored; any other status shows the raw text without an icon in LTR mode, or
     * ride initiated with the icon in regular mode.
     */
    private void setStatusTextView(String status, TextView statusTv) {
        if (status.equalsIgnoreCase("END")) {
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ride_success, 0, 0, 0);
            statusTv.setText(R.string.payment_complete);
        } else if (status.equalsIgnoreCase("IN_RIDE")) {
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ride_success, 0, 0, 0);
            statusTv.setText(R.string.ride_inprogress);
        } else if(isLTR){
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            statusTv.setText(status);
        } else {
            statusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ride_success, 0, 0, 0);
            statusTv.setText(R.string.ride_initiated);
        }
    }
}
