/*
 * Shows one ride's details and can produce a PDF invoice for it. onViewCreated finds the views,
 * reads the "rideUid" argument and asks the actions object for details, and responseRideDetails
 * fills the text views from the response body. The invoice button requests an invoice for the same
 * rideUid, and invoiceResponse copies the pricing fields into a new JSON object that
 * Common.generatePDF receives. rideUid ties both requests together; without the argument no
 * details request is made and rideUid stays null.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RideDetailsContract;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonObject;

public class RideDetailsFragment extends BaseFragment<RideDetailsContract.Actions> implements RideDetailsContract.Views, View.OnClickListener {

    private TextView starttime_tv, endtime_tv, date_tv, fare_tv, total_time_tv, paymenttype_tv, distance_tv, tax_tv;
    private Button invoiceButton;
    /**
     * Body of the last details response, set in parseReposne.
     */
    private JsonObject rideDetails;
    private ImageView back;
    /**
     * Set only from the arguments; both the details and the invoice request use it.
     */
    private String rideUid;

    public static RideDetailsFragment getInstance() {
        return new RideDetailsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getRidesActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ride_derails, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the request so the text views exist and the click listeners are in
        // place before any response can arrive.
        initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("rideUid")) {
                rideUid = bundle.getString("rideUid");
                mActions.requestRideDetails(rideUid);
            }
        }
    }

    private void initView(View view) {
        starttime_tv = view.findViewById(R.id.starttime_tv);
        endtime_tv = view.findViewById(R.id.endtime_tv);
        date_tv = view.findViewById(R.id.date_tv);
        distance_tv = view.findViewById(R.id.distance_tv);
        fare_tv = view.findViewById(R.id.fare_tv);
        total_time_tv = view.findViewById(R.id.total_time_tv);
        paymenttype_tv = view.findViewById(R.id.payment_method_tv);
        tax_tv = view.findViewById(R.id.tax_tv);
        invoiceButton = view.findViewById(R.id.get_invoice);

        back = view.findViewById(R.id.back_button);
        // One listener serves both buttons; onClick dispatches on the view id.
        back.setOnClickListener(this);
        invoiceButton.setOnClickListener(this);
    }

    @Override
    public void errorCallback(Throwable throwable) {

    }

    @Override
    public void responseRideDetails(JsonObject jsonObject) {
        Log.e(TAG, "responseRideDetails-->" + jsonObject.toString());
        parseReposne(jsonObject);
    }

    @Override
    public void invoiceResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // A missing or JSON null body is skipped without feedback; inside, each of the seven
            // keys must be present because get(...).getAsString() is called without checks.
            if (jsonObject.get("body") != null && !jsonObject.get("body").isJsonNull()) {
                JsonObject jsonObject1 = jsonObject.getAsJsonObject("body");
                JsonObject pricingObject = new JsonObject();
                pricingObject.addProperty("time", jsonObject1.get("time").getAsString());
                // Every value except time is passed through DisplayUtil.getParseValue before being
                // stored as a string property.
                pricingObject.addProperty("distance", DisplayUtil.getParseValue(jsonObject1.get("distance").getAsString()));
                pricingObject.addProperty("total", DisplayUtil.getParseValue(jsonObject1.get("total").getAsString()));
                pricingObject.addProperty("basePrice", DisplayUtil.getParseValue(jsonObject1.get("basePrice").getAsString()));
                pricingObject.addProperty("ratePerMinute", DisplayUtil.getParseValue(jsonObject1.get("ratePerMinute").getAsString()));
                pricingObject.addProperty("subTotal", DisplayUtil.getParseValue(jsonObject1.get("subTotal").getAsString()));
                pricingObject.addProperty("tax", DisplayUtil.getParseValue(jsonObject1.get("tax").getAsString()));

                Common common = new Common();
                common.generatePDF(requireActivity(), pricingObject, rideUid);
            }
        }
    }

    private void parseReposne(JsonObject jsonObject) {
        // Each field falls back to a placeholder label when its key is absent; e.g. a body without
        // "duration" shows "Duration", while a duration of "12" shows getParseValue("12") followed
        // by "  min".
        rideDetails = jsonObject.getAsJsonObject("body");
        try {
            // Any exception, such as getAsString on a JSON null value, stops the remaining fields
            // from being filled and is only logged.
            starttime_tv.setText(rideDetails.get("startTime") != null ? DisplayUtil.getTime(rideDetails.get("startTime").getAsString()) : "StartTime");
            endtime_tv.setText(rideDetails.get("endTime") != null ? DisplayUtil.getTime(rideDetails.get("endTime").getAsString()) : "end time");
            date_tv.setText(rideDetails.get("date") != null ? DisplayUtil.getDate(rideDetails.get("date").getAsString()) : "date");
            distance_tv.setText(rideDetails.get("distance") != null ? DisplayUtil.getParseValue(rideDetails.get("distance").getAsString()) : "Distance");
            total_time_tv.setText(rideDetails.get("duration") != null ? DisplayUtil.getParseValue(rideDetails.get("duration").getAsString()) + "  min" : "Duration");
            // Fare and tax are shown as the raw string after a rupee sign, without going through
            // getParseValue.
            fare_tv.setText(rideDetails.get("amount") != null ? "₹ " + rideDetails.get("amount").getAsString() : "Amount");
            // Unlike the other fields, this one also tests for JSON null, so a null or absent
            // channel shows "Wallet".
            paymenttype_tv.setText(rideDetails.get("paymentChannel") != null && !rideDetails.get("paymentChannel").isJsonNull() ? rideDetails.get("paymentChannel").getAsString() : "Wallet");
            tax_tv.setText(rideDetails.get("tax") != null ? "₹ " + rideDetails.get("tax").getAsString() : "Tax");

        } catch (Exception e) {
            Log.e("exception", e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // back pops the fragment back stack; get_invoice reuses rideUid, which is null if the
        // argument was missing.
        switch (view.getId()) {
            case R.id.back_button:
                getFragmentManager().popBackStack();
                break;
            case R.id.get_invoice:
                mActions.requestInvoice(rideUid);
                break;
        }

    }
}
