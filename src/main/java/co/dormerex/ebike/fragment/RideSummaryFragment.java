/*
 * Shows the summary of a finished ride, or of a long-term rental when the arguments carry an
 * "LTR_OBJ" entry, and drives its coupon, invoice and payment actions. onViewCreated and onStart
 * read the arguments bundle and ask mActions for ride details or an invoice. The results come back
 * through the contract's view callbacks, which fill a fixed layout by child index. The ride body
 * kept in bodyJsonObject is shared by the fare dialog, coupon requests, payment navigation and the
 * map route. Coupon requests all return through couponStatusResponse, which picks its branch by
 * the key passed with each request; apply and remove responses are re-rendered through
 * rideDetails.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.MyRidesActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.RideSummaryFragmentContract;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.ErrorHandler;
import co.dormerex.ebike.util.MoEngageAppHelper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import static co.dormerex.ebike.util.DateUtils.changeDateFormat;
import static co.dormerex.ebike.util.DateUtils.getIstDate;
import static co.dormerex.ebike.util.DateUtils.parseWalletTrans;
import static co.dormerex.ebike.util.DisplayUtil.addAmountSymbol;
import static co.dormerex.ebike.util.DisplayUtil.addColor;
import static co.dormerex.ebike.util.DisplayUtil.checkJsonKey;
import static co.dormerex.ebike.util.DisplayUtil.getCouponLabel;
import static co.dormerex.ebike.util.DisplayUtil.htmlFormat;
import static co.dormerex.ebike.util.DisplayUtil.searchIn;
import static co.dormerex.ebike.util.DisplayUtil.showInfoToast;
import static co.dormerex.ebike.util.DisplayUtil.truncateDouble;

/**
 * Serves as the contract's view, as the map-ready callback, and as the click listener for the
 * coupon apply/remove text.
 */
public class RideSummaryFragment extends BaseFragment<RideSummaryFragmentContract.Actions> implements RideSummaryFragmentContract.Views, OnMapReadyCallback, View.OnClickListener {
    /**
     * Stays null until onMapReady assigns it, so drawing the route can run before a map exists.
     */
    private GoogleMap mGoogleMap;
    private SupportMapFragment mapFragment;
    /**
     * The bound views below come from the layout passed to the base onCreateView; their ids must
     * exist in that layout.
     */
    @BindView(R.id.rl_bike_type)
    RelativeLayout bikeLayout;
    @BindView(R.id.rl_journey_type)
    RelativeLayout journeyTypeLayout;
    @BindView(R.id.tv_fare_details)
    TextView freDetailsTv;
    @BindView(R.id.tv_total_journey_time)
    TextView totalJourneyTimeTv;
    @BindView(R.id.btn_make_payment)
    Button makePaymentButton;
    @BindView(R.id.rl_total_ride_time)
    RelativeLayout totalRideTimeLayout;
    @BindView(R.id.rl_total_pause_time)
    RelativeLayout totalPauseTimeLayout;
    @BindView(R.id.total_time_layout)
    LinearLayout totalTimeLayout;
    @BindView(R.id.total_journey_layout)
    LinearLayout totalJourneyLayout;
    /**
     * Many rows inside this container are reached by fixed child index (3, 9 to 18 and 20), so the
     * layout's child order is part of the contract with rideDetails and invoiceResponse.
     */
    @BindView(R.id.ll_data_layout)
    LinearLayout dataLinearLayout;
    @BindView(R.id.ll_map_layout)
    LinearLayout mapLayout;
    @BindView(R.id.tv_booking_id)
    TextView bookingIdTv;
    @BindView(R.id.ride_status_tv)
    TextView rideStatusTextView;
    @BindView(R.id.ride_status_label)
    TextView rideStatusLabel;
    @BindView(R.id.iv_coupon)
    ImageView couponIconView;
    /**
     * Its tag holds the discount amount of the current coupon, which applyOrRemoveCoupon sends
     * back to the server.
     */
    @BindView(R.id.tv_coupon_amount)
    TextView couponAmountView;
    /**
     * Its tag holds the applied coupon code, or "" after a failed check; makePayment and
     * applyOrRemoveCoupon read it.
     */
    @BindView(R.id.tv_coupon_code)
    TextView couponCodeView;
    /**
     * An empty text marks the applied state, where the view shows a close icon and a tap removes
     * the coupon. The text "apply" marks the entry state, where a tap checks the typed code.
     */
    @BindView(R.id.tv_apply)
    TextView applyCouponView;
    @BindView(R.id.ed_coupon_code)
    EditText couponCodeEditText;
    @BindView(R.id.ll_coupon_layout)
    LinearLayout couponLayout;
    /**
     * Child 0 is the payment-mode row, children 7 and 8 are the email and download rows, and child
     * 6 is hidden with them when an LTR payment did not succeed.
     */
    @BindView(R.id.ll_invoice)
    LinearLayout invoiceLayout;
    @BindView(R.id.iv_fare_info)
    ImageView fareInfoIV;
    @BindView(R.id.ll_discount_layout)
    LinearLayout discountLayout;
    @BindView(R.id.ll_deposit_layout)
    LinearLayout depositLayout;
    @BindView(R.id.booking_divider)
    View bookingDivider;
    @BindView(R.id.deposit_divider)
    View depositDivider;
    @BindView(R.id.ll_booking_layout)
    LinearLayout bookingLayout;

    /**
     * Fragment arguments, read in onViewCreated; keys used are "rideRef", "menu", "LTR_OBJ" and
     * "PAYMENT_MODE". With no arguments, onStart requests nothing.
     */
    private Bundle bundle;
    /**
     * isFromMenu means the ride is viewed from history rather than right after it ends.
     * isCouponClick records that a coupon was touched or already shown, so the inline coupon state
     * is set only once. isLTR marks the rental mode.
     */
    private boolean isFromMenu = false, isCouponClick = false, isLTR = false;
    private MoEngageAppHelper moEngageAppHelper;
    /**
     * Body of the last successful ride-details response; it stays null until rideDetails stores
     * one. Local variables of the same name in the request builders shadow it.
     */
    JsonObject bodyJsonObject;

    /**
     * Returns a new instance without arguments; the caller is expected to attach them before the
     * fragment starts.
     */
    public static RideSummaryFragment getInstance() {
        RideSummaryFragment walletFragment = new RideSummaryFragment();
        return walletFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Dependencies are injected through the application's component before the base onCreate runs;
     * the cast requires the fragment to be attached to an activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication())
                .getWalletActivityComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * One button with two roles, picked by its tag. "SUPPORT_TICKET", set in onStart for history
     * views, opens the help screen. Any other tag validates a coupon for payment.
     */
    @OnClick(R.id.btn_make_payment)
    public void makePayment() {
        if (makePaymentButton.getTag() != null && makePaymentButton.getTag().equals("SUPPORT_TICKET")) {
            // This local bundle goes to the help screen and does not touch the arguments field.
            Bundle bundle = new Bundle();
            bundle.putString("SCREEN_TAG", makePaymentButton.getTag().toString());
            bundle.putString("booking_id", bookingIdTv.getText().toString());
            bundle.putBoolean("IS_LTR", isLTR);
            FAQActivity.start(requireActivity(), bundle);
        } else {
            JsonObject bodyJsonObject = new JsonObject();
            // The code is sent only when a coupon is applied, because a failed check leaves the
            // tag as "".
            if (couponCodeView.getTag() != null && !TextUtils.isEmpty(couponCodeView.getTag().toString())) {
                bodyJsonObject.addProperty("code", couponCodeView.getTag().toString());
            }
            // The amount is the fare total from the stored ride body, not the grand total after
            // tax.
            bodyJsonObject.addProperty("amount", checkJsonKey(this.bodyJsonObject, "total"));
            bodyJsonObject.addProperty("customerRef", appPreferences.getPrefUserRefId());
            // Uses the ride from the arguments when present and falls back to the ride id kept in
            // preferences.
            bodyJsonObject.addProperty("rideRef", bundle != null && bundle.containsKey("rideRef") ? bundle.getString("rideRef") : appPreferences.getRideRefId());
            // The third argument is the key couponStatusResponse switches on; here it equals the
            // endpoint, so the reply reaches the payment-coupon branch and then loadPaymentScreen.
            mActions.checkCouponStatus("customer/invoice/bude/v1/validate/payment-coupon", bodyJsonObject, "customer/invoice/bude/v1/validate/payment-coupon", true);
        }
    }

    /**
     * Does nothing until a ride body has loaded; only rideDetails stores one, so the LTR path
     * never opens this dialog, and it hides the icon as well.
     */
    @OnClick(R.id.iv_fare_info)
    public void showFareDetails() {
        if (bodyJsonObject != null) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.fare_details_dialog, null);
            alert.setView(layout);
            final AlertDialog alertDialog = alert.create();
            LinearLayout paymentLayout = layout.findViewById(R.id.ll_pay_details);
            TextView payTitle = layout.findViewById(R.id.tv_pay_title);
            payTitle.setText(R.string.ride_tariff);
            paymentLayout.addView(insertPaymentViews(getString(R.string.base_fare_info), addAmountSymbol(bodyJsonObject.get("basePrice").getAsString())));
            paymentLayout.addView(insertPaymentViews(getString(R.string.ride_fare_info), addAmountSymbol(bodyJsonObject.get("ratePerMinute").getAsString())));
            paymentLayout.addView(insertPaymentViews(getString(R.string.pause_fare_info), addAmountSymbol(bodyJsonObject.get("costForPauseMinute").getAsString())));
            // The free-minutes row is added only when the body has a non-empty value for it.
            String freeMinutes = checkJsonKey(bodyJsonObject, "freeMinutes");
            if (!TextUtils.isEmpty(freeMinutes)) {
                paymentLayout.addView(insertPaymentViews(getString(R.string.free_minutes), freeMinutes));
            }
            ((ImageView) layout.findViewById(R.id.close)).setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();
        }
    }

    /**
     * Inflates one fare row; its layout must put the title TextView at child 0 and the value
     * TextView at child 1.
     */
    private View insertPaymentViews(String title, String titleValue) {
        RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ride_summery_fare_item, null);
        TextView titleTV = (TextView) layout.getChildAt(0), titleValueTV = (TextView) layout.getChildAt(1);
        titleTV.setText(title);
        titleValueTV.setText(titleValue);
        return layout;
    }

    /**
     * When isNew is true, the inline coupon row is first switched to the applied state on success
     * or back to the entry state on failure, and the dialog follows only if isShowDialog. When
     * isNew is false, the row is left alone and the dialog with the remove option always appears.
     * For example, rideDetails calls (true, code, amount, false, true, "") to show a
     * server-applied coupon inline with no dialog.
     */
    private void showCouponDialog(boolean isSuccess, String code, String discountAmt, boolean isShowDialog, boolean isNew, String couponStatus) {
        if (isNew) {
            if (isSuccess) {
                couponCodeEditText.setVisibility(View.GONE);
                couponCodeEditText.setText("");
                // Clearing the apply text is what onClick reads as the applied state, so the next
                // tap removes the coupon.
                applyCouponView.setText("");
                applyCouponView.setBackgroundResource(R.drawable.ic_close_circle);
                couponAmountView.setVisibility(View.VISIBLE);
                couponCodeView.setVisibility(View.VISIBLE);
                couponIconView.setImageResource(R.drawable.ic_coupon_applied);
                // The tags set here feed the follow-up request in applyOrRemoveCoupon, so they
                // must be set before that request is built.
                couponCodeView.setTag(code);
                couponAmountView.setTag(discountAmt);
                couponAmountView.setText(htmlFormat(String.format(getString(R.string.coupon_save_amount), discountAmt)));
                couponCodeView.setText(String.format(getString(R.string.coupon_applied), code));
            } else {
                couponCodeEditText.setVisibility(View.VISIBLE);
                applyCouponView.setText(R.string.apply);
                couponIconView.setImageResource(R.drawable.ic_coupon_discount);
                couponCodeEditText.setText("");
                // An empty tag keeps makePayment from sending a code after a failed check.
                couponCodeView.setTag("");
                couponAmountView.setTag(discountAmt);
                applyCouponView.setBackgroundResource(0);
                couponAmountView.setVisibility(View.GONE);
                couponCodeView.setVisibility(View.GONE);
            }
            if (!isShowDialog) {
                return;
            }
        }
        updateCouponDialog(isSuccess, code, discountAmt, isNew, couponStatus);
    }

    /**
     * Builds the result dialog: a success header and amount, or a failure header with a reason.
     * When isNew is false, the action button becomes a red remove button.
     */
    private void updateCouponDialog(boolean isSuccess, String code, String discountAmt, boolean isNew, String couponStatus) {
        ErrorHandler errorHandler = ErrorHandler.getInstance();
        final AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.coupon_status_dialog, null);
        alert.setView(layout);
        LinearLayout successLayout = layout.findViewById(R.id.ll_coupon_success);
        successLayout.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ImageView iv_header = layout.findViewById(R.id.iv_header);
        iv_header.setImageResource(isSuccess ? R.drawable.ic_coupon_success : R.drawable.ic_coupon_failed);
        TextView titleTV = layout.findViewById(R.id.tv_coupon_title);
        TextView couponCodeTV = layout.findViewById(R.id.tv_coupon_code);
        couponCodeTV.setText(code);
        TextView subtitleTV = layout.findViewById(R.id.tv_coupon_subtitle);
        TextView statusTV = layout.findViewById(R.id.tv_coupon_status);
        statusTV.setText(isSuccess ? R.string.woho_coupon : R.string.okay_coupon);
        final AlertDialog alertDialog = alert.create();
        if (isSuccess) {
            ((TextView) layout.findViewById(R.id.tv_coupon_amount)).setText(addAmountSymbol(discountAmt));
            titleTV.setText(getString(R.string.save_coupon));
            subtitleTV.setText(getString(R.string.subtitle_coupon));
            statusTV.setOnClickListener(view -> {
                alertDialog.cancel();
            });
        } else {
            titleTV.setText(getString(R.string.oops_coupon));
            // A server error code is turned into text through ErrorHandler; with no code, a
            // generic not-found message is shown.
            subtitleTV.setText(!TextUtils.isEmpty(couponStatus) ? errorHandler.getMessage(couponStatus) : getString(R.string.coupon_not_exist));
            statusTV.setOnClickListener(view -> {
                alertDialog.cancel();
            });
        }
        // Replaces the button text and listener set above, so in this mode the only action is to
        // close the dialog and send a removal request.
        if (!isNew) {
            statusTV.setText(R.string.remove_coupon);
            statusTV.setTextColor(addColor(requireActivity(), R.color.red));
            statusTV.setOnClickListener(view -> {
                alertDialog.cancel();
                applyOrRemoveCoupon(true);
            });
        }
        // A tap outside closes the dialog only in the new-coupon flow; the remove dialog must be
        // closed by its button.
        alertDialog.setCanceledOnTouchOutside(isNew);
        alertDialog.show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the base class with this screen's layout, which also supplies the bound
        // views.
        return onCreateView(R.layout.fragment_ride_summery_new, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        moEngageAppHelper = new MoEngageAppHelper();
        bundle = getArguments();
        // The map is a child fragment declared in the layout; a missing id here would fail on the
        // getMapAsync call.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.summery_map);
        // The map arrives asynchronously, and mGoogleMap stays null until onMapReady. If ride
        // details come first, onMapReady draws the route from the loaded body.
        mapFragment.getMapAsync(this);
        applyCouponView.setOnClickListener(this);
        // Rental mode depends only on whether the key is present, not on its value; rentals hide
        // the map.
        isLTR = bundle != null && bundle.containsKey("LTR_OBJ");
        mapLayout.setVisibility(isLTR ? View.GONE : View.VISIBLE);
        // The host must be MyRidesActivity or WalletActivity, because any other host falls into
        // the WalletActivity casts.
        if (getActivity() instanceof MyRidesActivity) {
            ((MyRidesActivity) requireActivity()).actionBarTitle(getString(R.string.ride_summary));
        } else {
            ((WalletActivity) requireActivity()).hideBackIcon(true);
            ((WalletActivity) requireActivity()).actionBarTitle(getString(R.string.ride_summary));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bundle != null && bundle.containsKey("rideRef")) {
            isFromMenu = bundle.getBoolean("menu", false);
            // The history view swaps payment for support, hides coupons and shows the invoice
            // block with payment mode, email and download rows.
            if (isFromMenu) {
                couponLayout.setVisibility(View.GONE);
                makePaymentButton.setText(R.string.help_support);
                makePaymentButton.setTag("SUPPORT_TICKET");
                makePaymentButton.setVisibility(View.VISIBLE);
                invoiceLayout.setVisibility(View.VISIBLE);
                // Rentals label the row as a payment status; rides read "paid via" with a trailing
                // space before the mode.
                updateWalletViews((LinearLayout) invoiceLayout.getChildAt(0), bundle.getString("PAYMENT_MODE"),
                        isLTR ? getString(R.string.payment_status) : getString(R.string.paid_via) + " ");
                updateInvoiceItems((RelativeLayout) invoiceLayout.getChildAt(7), R.drawable.ic_invoice_email, getString(R.string.send_email), true);
                updateInvoiceItems((RelativeLayout) invoiceLayout.getChildAt(8), R.drawable.ic_invoice_download, getString(R.string.download), false);
            }
            // Rentals fill their header straight from the JSON in the arguments, hide the
            // ride-only sections and ask only for the invoice; the fares arrive later in
            // invoiceResponse.
            if (isLTR) {
                couponLayout.setVisibility(View.GONE);
                discountLayout.setVisibility(View.GONE);
                fareInfoIV.setVisibility(View.GONE);
                totalJourneyLayout.setVisibility(View.GONE);
                totalTimeLayout.setVisibility(View.GONE);
                // The argument must be a string holding a JSON object, or parsing throws here.
                JsonObject ltrResponse = JsonParser.parseString(bundle.getString("LTR_OBJ")).getAsJsonObject();
                bookingIdTv.setText(checkJsonKey(ltrResponse, "bookingId"));
                mActions.requestInvoice(bundle.getString("rideRef"));
                updateSummaryViews(bikeLayout, getString(R.string.vehicle_model), checkJsonKey(ltrResponse, "modelName"));
                updateSummaryViews(journeyTypeLayout, getString(R.string.vehicle_num), checkJsonKey(ltrResponse, "regNumber"));
                // Converts a second-precision timestamp in the "yyyy-MM-dd'T'HH:mm:ss" pattern
                // into the 12-hour display pattern.
                String startDate = changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", checkJsonKey(ltrResponse, "ltrStartDate"));
                String endDate = changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", checkJsonKey(ltrResponse, "ltrEndDate"));
                // Child 3 of the data container is the date block; its child 1 holds the start row
                // at index 0 and the end row at index 1.
                LinearLayout dateLinearLayout = (LinearLayout) dataLinearLayout.getChildAt(3);
                LinearLayout dateLinearItem = (LinearLayout) dateLinearLayout.getChildAt(1);
                updateViews((LinearLayout) dateLinearItem.getChildAt(0), getString(R.string.ltr_start_date), startDate);
                updateViews((LinearLayout) dateLinearItem.getChildAt(1), getString(R.string.ltr_end_date), endDate);
                rideStatusLabel.setText(R.string.journey_status);
                rideStatusLabel.setVisibility(View.VISIBLE);
                rideStatusTextView.setText(checkJsonKey(ltrResponse, "journeyStatus"));
            } else {
                // Regular rides get their data asynchronously in rideDetails.
                mActions.getRideDetails(bundle.getString("rideRef"));
            }
        }

        // Runs whenever arguments exist without "LTR_OBJ", even if "rideRef" is missing; history
        // views read "payment complete", others "ride complete".
        if (bundle != null && !bundle.containsKey("LTR_OBJ")) {
            rideStatusTextView.setText(isFromMenu ? R.string.payment_complete : R.string.ride_complete);
            rideStatusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ride_success, 0, 0, 0);
        }
    }

    /**
     * Expects a label TextView at child 0 and a value TextView at child 1.
     */
    private void updateWalletViews(LinearLayout linearLayout, String value, String labelKey) {
        TextView labelTV = (TextView) linearLayout.getChildAt(0);
        TextView mobileTV = (TextView) linearLayout.getChildAt(1);
        labelTV.setText(labelKey);
        mobileTV.setText(value);
    }

    /**
     * Sets up one invoice action row. Its click re-attaches this view to mActions, then calls the
     * rental or ride endpoint: the email endpoint takes the ride id as a URL path suffix, while
     * download receives it as a separate argument.
     */
    private void updateInvoiceItems(RelativeLayout relativeLayout, int icon, String title, boolean isEmail) {
        ImageView imageIV = (ImageView) relativeLayout.getChildAt(0);
        TextView titleTV = (TextView) relativeLayout.getChildAt(1);
        titleTV.setText(title);
        imageIV.setBackgroundResource(icon);
        relativeLayout.setOnClickListener(view -> {
            mActions.onViewAttached(this);
            if (isEmail) {
                mActions.emailInvoice((isLTR ? "customer/invoice/bude/v1/ltr/sendEmail" : "customer/invoice/bude/v1/sendEmail") + "/" + bundle.getString("rideRef"));
            } else {
                mActions.downloadInvoice(isLTR ? "customer/invoice/bude/v1/ltr/download" : "customer/invoice/bude/v1/download", bundle.getString("rideRef"));
            }
        });
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
        makePaymentButton.setVisibility(View.GONE);
    }

    @Override
    public void rideDetails(JsonObject rideObject) {
        if (DisplayUtil.isReponseSuccess(rideObject, requireActivity())) {
            if (rideObject.get("body") != null && !rideObject.get("body").isJsonNull()) {
                bodyJsonObject = rideObject.getAsJsonObject("body");
                if (bodyJsonObject.has("invoiceNotGenerated") && bodyJsonObject.get("invoiceNotGenerated").getAsBoolean()) {
                    DisplayUtil.showSupportDialog(requireActivity(), R.drawable.ic_customer_support, getString(R.string.contact_customer_support), getString(R.string.support_msg), this);
                } else if (bodyJsonObject.has("invalidRiderGroup") && bodyJsonObject.get("invalidRiderGroup").getAsBoolean()) {
                    DisplayUtil.showSupportDialog(requireActivity(), R.drawable.ic_customer_support, getString(R.string.contact_customer_support), getString(R.string.rider_group_msg), this);
                } else {
                    if (bodyJsonObject != null) {
                        // If the map is not ready yet, drawing fails inside drawRideRoute and
                        // onMapReady draws from the stored body later.
                        drawRideRoute(bodyJsonObject);
                    }
                    bookingIdTv.setText(bodyJsonObject.get("orderId").getAsString());
                    updateSummaryViews(bikeLayout, getString(R.string.bike), bodyJsonObject.get("registrationNumber").getAsString());
                    updateSummaryViews(journeyTypeLayout, getString(R.string.journey_type), bodyJsonObject.get("rideType").getAsString());
                    totalJourneyTimeTv.setText(bodyJsonObject.get("totalTime").getAsString());
                    LinearLayout dateLinearLayout = (LinearLayout) dataLinearLayout.getChildAt(3);
                    LinearLayout dateLinearItem = (LinearLayout) dateLinearLayout.getChildAt(1);
                    // Each date row combines the start or end time, formatted by getIstDate, with
                    // the zone name, joined by " & ".
                    String startDate = getIstDate(checkJsonKey(bodyJsonObject, "startTime"), "dd MMM yy , HH:mm ") +
                            " & " + checkJsonKey(bodyJsonObject, "rideStartZoneName");
                    String endDate = getIstDate(checkJsonKey(bodyJsonObject, "endTime"), "dd MMM yy , HH:mm ") +
                            " & " + checkJsonKey(bodyJsonObject, "rideEndZoneName");
                    updateViews((LinearLayout) dateLinearItem.getChildAt(0), getString(R.string.start_time_zone), startDate);
                    updateViews((LinearLayout) dateLinearItem.getChildAt(1), getString(R.string.end_time_zone), endDate);
                    updateSummaryViews(totalRideTimeLayout, getString(R.string.tot_ride_time), checkJsonKey(bodyJsonObject, "rideTime"));
                    updateSummaryViews(totalPauseTimeLayout, getString(R.string.tot_pause_time), checkJsonKey(bodyJsonObject, "pauseTime"));
                    // Rows 9, 10 and 11 hold base fare, ride charge and pause charge; the ride and
                    // pause labels embed the chargeable minutes.
                    updateViews((RelativeLayout) dataLinearLayout.getChildAt(9), getString(R.string.base_fare),
                            truncateDouble(bodyJsonObject.get("basePrice").getAsDouble()), -1, -1);
                    updateViews((RelativeLayout) dataLinearLayout.getChildAt(10),
                            String.format(getString(R.string.ride_charge_50min), checkJsonKey(bodyJsonObject, "chargeableRideTime")),
                            truncateDouble(bodyJsonObject.get("rideCharges").getAsDouble()), -1, -1);
                    updateViews((RelativeLayout) dataLinearLayout.getChildAt(11),
                            String.format(getString(R.string.pause_charge_5min), checkJsonKey(bodyJsonObject, "chargeablePauseTime")),
                            truncateDouble(bodyJsonObject.get("pauseCharges").getAsDouble()), -1, -1);
                    // The penalty row, index 12, appears only when the value is present, non-null
                    // and non-zero; a penalty of 0 hides it. When shown, both texts take the error
                    // color.
                    if (bodyJsonObject.get("penalty") != null && !bodyJsonObject.get("penalty").isJsonNull() && bodyJsonObject.get("penalty").getAsDouble() != 0) {
                        updateViews((RelativeLayout) dataLinearLayout.getChildAt(12), getString(R.string.penalty_fee_label),
                                truncateDouble(bodyJsonObject.get("penalty").getAsDouble()), -1, R.color.error_text_color);
                    } else {
                        dataLinearLayout.getChildAt(12).setVisibility(View.GONE);
                    }
                    JsonArray couponJsonArray;

                    // When discounts exist, the subtotal row at index 14 is shown and one row per
                    // discount is rebuilt in discountLayout.
                    if (bodyJsonObject.has("discount") && !bodyJsonObject.get("discount").isJsonNull()) {
                        dataLinearLayout.getChildAt(14).setVisibility(View.VISIBLE);
                        discountLayout.setVisibility(View.VISIBLE);
                        updateViews((RelativeLayout) dataLinearLayout.getChildAt(14), getString(R.string.sub_total),
                                truncateDouble(bodyJsonObject.get("subTotal").getAsDouble()), -1, -1);
                        couponJsonArray = bodyJsonObject.get("discount").getAsJsonArray();
                        addDiscounts(couponJsonArray);
                        Type type = new TypeToken<List<JsonObject>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<JsonObject> discountList = gson.fromJson(couponJsonArray, type);
                        // Picks the entries whose discountType is "COUPON" (case-insensitive). The
                        // first one sets the inline row to the applied state once, guarded by
                        // isCouponClick, so a coupon already on the bill appears as applied
                        // without a dialog.
                        List<JsonObject> couponList = searchIn(discountList, discountJsonObject -> "COUPON".equalsIgnoreCase(discountJsonObject.get("discountType").getAsString()));
                        if (!couponList.isEmpty() && !isCouponClick) {
                            JsonObject couponObject = couponList.get(0);
                            isCouponClick = true;
                            showCouponDialog(true, couponObject.get("couponCode").getAsString(), couponObject.get("amount").getAsString(), false, true, "");
                        }
                    } else {
                        // Without discounts, the subtotal row (14), the discount rows and child 16
                        // are all hidden.
                        dataLinearLayout.getChildAt(14).setVisibility(View.GONE);
                        discountLayout.setVisibility(View.GONE);
                        dataLinearLayout.getChildAt(16).setVisibility(View.GONE);
                    }
                    // Rows 17, 18 and 20 are total, tax and grand total; passing 18 for the grand
                    // total enlarges both texts and colors its value with the accent color.
                    updateViews((RelativeLayout) dataLinearLayout.getChildAt(17), getString(R.string.total_fare),
                            truncateDouble(bodyJsonObject.get("total").getAsDouble()), -1, -1);
                    updateViews((RelativeLayout) dataLinearLayout.getChildAt(18), getString(R.string.gst_5),
                            truncateDouble(bodyJsonObject.get("tax").getAsDouble()), -1, -1);
                    // A JSON null grand total is shown as 0.0.
                    updateViews((RelativeLayout) dataLinearLayout.getChildAt(20), getString(R.string.grand_total),
                            truncateDouble(bodyJsonObject.get("grandTotal").isJsonNull() ? 0.0 : bodyJsonObject.get("grandTotal").getAsDouble()), 18, -1);
                    // Ride end data goes to the analytics helper only after a fresh ride, not from
                    // history.
                    if (!isFromMenu) {
                        moEngageAppHelper.sendRideData(requireActivity(), checkJsonKey(bodyJsonObject, "endTime"), checkJsonKey(bodyJsonObject, "totalRidesCount"));
                    }
                    // Booking and deposit sections belong to rentals only, so they are always
                    // hidden for rides.
                    bookingLayout.setVisibility(View.GONE);
                    depositLayout.setVisibility(View.GONE);
                    bookingDivider.setVisibility(View.GONE);
                    depositDivider.setVisibility(View.GONE);
                    // A zero or null grand total outside history turns the button into "continue".
                    // The coupon row is hidden too unless a coupon was touched or discounts are
                    // shown; for example, grand total 0 with no discount and no coupon tap hides
                    // it.
                    if (!isFromMenu && (bodyJsonObject.get("grandTotal").isJsonNull() || bodyJsonObject.get("grandTotal").getAsDouble() == 0)) {
                        makePaymentButton.setText(R.string.continue_key);
                        if (!isCouponClick && discountLayout.getVisibility() == View.GONE) {
                            couponLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a fare row through the plain updateViews overload (no size or color change) for the
     * booking and deposit sections.
     */
    private RelativeLayout getPaymentViews(String title, String titleValue) {
        RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ride_summery_fare_item, null);
        updateViews(relativeLayout, title, titleValue, -1, -1);
        return relativeLayout;
    }

    /**
     * Rebuilds the rental booking and deposit sections from the "LTR_OBJ" argument; it is called
     * only from invoiceResponse in rental mode. Both containers are cleared first, so repeated
     * invoice responses do not duplicate rows.
     */
    private void updateBookingViews() {
        bookingLayout.removeAllViews();
        JsonObject ltrObject = JsonParser.parseString(bundle.getString("LTR_OBJ")).getAsJsonObject();
        // If the payment status is anything other than "success" (case-insensitive), invoice
        // children 6 to 8, including email and download, are hidden.
        boolean isSuccess = "success".equalsIgnoreCase(checkJsonKey(ltrObject, "paymentStatus"));
        if (!isSuccess) {
            invoiceLayout.getChildAt(6).setVisibility(View.GONE);
            invoiceLayout.getChildAt(7).setVisibility(View.GONE);
            invoiceLayout.getChildAt(8).setVisibility(View.GONE);
        }
        // Amount rows appear only for non-empty values above zero; Double.parseDouble throws on a
        // non-numeric string.
        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "bookingAmount")) &&
                Double.parseDouble(checkJsonKey(ltrObject, "bookingAmount")) > 0) {
            bookingLayout.addView(getPaymentViews(getString(R.string.booking_amount),
                    String.format(getString(R.string.amount), checkJsonKey(ltrObject, "bookingAmount"))));
        }

        // Date rows are reformatted with parseWalletTrans into the 12-hour display pattern and
        // shown whenever their field is non-empty.
        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "bookingTransactionOn"))) {
            bookingLayout.addView(getPaymentViews(getString(R.string.trans_date),
                    parseWalletTrans(checkJsonKey(ltrObject, "bookingTransactionOn"), "dd MMM yy , hh:mm a")));
        }

        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "bookingReversalAmount")) &&
                Double.parseDouble(checkJsonKey(ltrObject, "bookingReversalAmount")) > 0) {
            bookingLayout.addView(getPaymentViews(getString(R.string.booking_rev_amount),
                    String.format(getString(R.string.amount), checkJsonKey(ltrObject, "bookingReversalAmount"))));
        }

        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "bookingRevTranOn"))) {
            bookingLayout.addView(getPaymentViews(getString(R.string.refund_date), parseWalletTrans(checkJsonKey(ltrObject, "bookingRevTranOn"), "dd MMM yy , hh:mm a")));
        }

        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "bookingRevTranStatus"))) {
            bookingLayout.addView(getPaymentViews(getString(R.string.refund_status), checkJsonKey(ltrObject, "bookingRevTranStatus")));
        }

        depositLayout.removeAllViews();
        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "securityDeposit")) &&
                Double.parseDouble(checkJsonKey(ltrObject, "securityDeposit")) > 0) {
            depositLayout.addView(getPaymentViews(getString(R.string.security_deposit),
                    String.format(getString(R.string.amount), checkJsonKey(ltrObject, "securityDeposit"))));
        }

        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "secDepRefAmount")) &&
                Double.parseDouble(checkJsonKey(ltrObject, "secDepRefAmount")) > 0) {
            depositLayout.addView(getPaymentViews(getString(R.string.security_rev_amount),
                    String.format(getString(R.string.amount), checkJsonKey(ltrObject, "secDepRefAmount"))));
        }
        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "secDepositRefundedOn"))) {
            depositLayout.addView(getPaymentViews(getString(R.string.refund_date),
                    parseWalletTrans(checkJsonKey(ltrObject, "secDepositRefundedOn"), "dd MMM yy , hh:mm a")));
        }
        if (!TextUtils.isEmpty(checkJsonKey(ltrObject, "securityDepositStatus"))) {
            depositLayout.addView(getPaymentViews(getString(R.string.refund_status), checkJsonKey(ltrObject, "securityDepositStatus")));
        }
        // Each divider follows whether its section got any rows; these are looked up by the same
        // ids as the bound divider fields.
        requireView().findViewById(R.id.booking_divider).setVisibility(bookingLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        requireView().findViewById(R.id.deposit_divider).setVisibility(depositLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the discount rows with one row per array element. The label comes from
     * getCouponLabel, and coupon-type entries append their code in parentheses. The value is the
     * amount with a leading minus, for example "-" + addAmountSymbol("20") for an amount of 20.
     */
    private void addDiscounts(JsonArray couponJsonArray) {
        discountLayout.removeAllViews();
        LayoutInflater layoutViews = getLayoutInflater();
        for (JsonElement couponElement : couponJsonArray) {
            JsonObject couponObject = couponElement.getAsJsonObject();
            RelativeLayout relativeLayout = (RelativeLayout) layoutViews.inflate(R.layout.ride_summery_fare_item, null);
            TextView titleTV = (TextView) relativeLayout.getChildAt(0);
            titleTV.setTextColor(addColor(requireActivity(), R.color.holo_blue_dark));
            String discountType = checkJsonKey(couponObject, "discountType");
            titleTV.setText(getCouponLabel(discountType, requireActivity()) +
                    (discountType.equalsIgnoreCase("COUPON") ? " (" + checkJsonKey(couponObject, "couponCode") + ")" : ""));
            TextView titleValueTV = (TextView) relativeLayout.getChildAt(1);
            titleValueTV.setText("-" + addAmountSymbol(couponObject.get("amount").getAsString()));
            titleValueTV.setTextColor(addColor(requireActivity(), R.color.error_text_color));
            discountLayout.addView(relativeLayout);
        }
    }


    /**
     * Summary rows wrap a label/value LinearLayout as the first child of the RelativeLayout.
     */
    private void updateSummaryViews(RelativeLayout relativeLayout, String title, String titleValue) {
        updateViews((LinearLayout) relativeLayout.getChildAt(0), title, titleValue);
    }

    private void updateViews(LinearLayout linearLayout, String title, String titleValue) {
        TextView labelTV = (TextView) linearLayout.getChildAt(0);
        TextView labelValue_TV = (TextView) linearLayout.getChildAt(1);
        labelTV.setText(title);
        labelValue_TV.setText(titleValue);
    }

    /**
     * -1 means "leave unchanged" for both fontSize and textColor. A font size also colors the
     * value with the accent color, and a text color is applied afterwards, so it overrides that
     * accent. For example, (18, -1) gives both texts 18sp with an accented value.
     */
    private void updateViews(RelativeLayout relativeLayout, String title, String titleValue, int fontSize, int textColor) {
        TextView labelTV = (TextView) relativeLayout.getChildAt(0);
        TextView labelValue_TV = (TextView) relativeLayout.getChildAt(1);
        if (fontSize != -1) {
            labelValue_TV.setTextColor(addColor(requireContext(), R.color.colorAccent));
            labelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            labelValue_TV.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        if (textColor != -1) {
            labelTV.setTextColor(addColor(requireContext(), textColor));
            labelValue_TV.setTextColor(addColor(requireContext(), textColor));
        }
        labelTV.setText(title);
        labelValue_TV.setText(titleValue);
    }

    @Override
    public void invoiceResponse(JsonObject body) {
        if (DisplayUtil.isReponseSuccess(body, requireActivity())) {
            JsonObject jsonObject = body.getAsJsonObject("body");
            String basePrice = checkJsonKey(jsonObject, "baseFare");
            updateViews((RelativeLayout) dataLinearLayout.getChildAt(9), getString(R.string.base_fare),
                    !TextUtils.isEmpty(basePrice) ? truncateDouble(Double.parseDouble(basePrice)) : addAmountSymbol("0"), -1, -1);
            updateViews((RelativeLayout) dataLinearLayout.getChildAt(10), getString(R.string.handling_charge),
                    addAmountSymbol(checkJsonKey(jsonObject, "handlingCharges")), -1, -1);
            String ltrPrice = checkJsonKey(jsonObject, "ltrPrice");
            // The rental label uses the month string when ltrType is "MONTH" (case-insensitive)
            // and the day string otherwise, and the duration is inserted into it.
            updateViews((RelativeLayout) dataLinearLayout.getChildAt(11),
                    String.format("MONTH".equalsIgnoreCase(checkJsonKey(jsonObject,
                            "ltrType")) ? getString(R.string.ltr_months) : getString(R.string.ltr_days), jsonObject.get("duration").getAsString()),
                    !TextUtils.isEmpty(ltrPrice) ? truncateDouble(Double.parseDouble(ltrPrice)) : addAmountSymbol("0"), -1, -1);
            // Ride-only rows (penalty 12, subtotal 14 and 15) are hidden; this response reads the
            // plural key "discounts", unlike rideDetails.
            dataLinearLayout.getChildAt(12).setVisibility(View.GONE);
            dataLinearLayout.getChildAt(14).setVisibility(View.GONE);
            dataLinearLayout.getChildAt(15).setVisibility(View.GONE);
            if (jsonObject.has("discounts") && !jsonObject.get("discounts").isJsonNull()) {
                discountLayout.setVisibility(View.VISIBLE);
                // With discounts, child 13 is hidden and child 16 shown before the rows are added.
                dataLinearLayout.getChildAt(13).setVisibility(View.GONE);
                dataLinearLayout.getChildAt(16).setVisibility(View.VISIBLE);
                addDiscounts(jsonObject.get("discounts").getAsJsonArray());
            } else {
                dataLinearLayout.getChildAt(16).setVisibility(View.GONE);
                discountLayout.setVisibility(View.GONE);
            }
            String amount = checkJsonKey(jsonObject, "totalAmount");
            String grandTotal = checkJsonKey(jsonObject, "grandTotal");
            updateViews((RelativeLayout) dataLinearLayout.getChildAt(17), getString(R.string.total),
                    !TextUtils.isEmpty(amount) ? truncateDouble(Double.parseDouble(amount)) : addAmountSymbol("0"), -1, -1);
            // The tax label gets the percentage with a "%" suffix; for example, a taxPerc of "5"
            // yields "5%".
            updateViews((RelativeLayout) dataLinearLayout.getChildAt(18), String.format(getString(R.string.gst),
                    checkJsonKey(jsonObject, "taxPerc") + "%"), addAmountSymbol(checkJsonKey(jsonObject, "taxAmount")), -1, -1);
            updateViews((RelativeLayout) dataLinearLayout.getChildAt(20), isFromMenu ? getString(R.string.total_amount_key) :
                            getString(R.string.total_fare),
                    !TextUtils.isEmpty(grandTotal) ? truncateDouble(Double.parseDouble(grandTotal)) : addAmountSymbol("0"), 18, -1);

            // Rental booking and deposit details need the invoice view filled first, so they are
            // built last.
            if (isLTR) {
                updateBookingViews();
            }
        }
    }

    @Override
    public void emailInvoiceResponse(JsonObject body) {
        if (DisplayUtil.isReponseSuccess(body, requireActivity())) {
            showInfoToast(requireActivity(), getString(R.string.email_sent));
        }
    }

    @Override
    public void invoiceDownloadResponse(ResponseBody responseBody, String rideRefId) {
        try {
            // The whole body is read into memory before any file work starts.
            InputStream in = new ByteArrayInputStream(responseBody.bytes());
            File mediaStorageDir = getDirectory(getContext());
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }
            File output = new File(mediaStorageDir, rideRefId + ".pdf");
            // Downloading only when the file is missing means a completed file per ride is reused
            // on later taps.
            if (!output.exists()) {
                try (OutputStream out = new FileOutputStream(output)) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                } catch (Exception e) {
                    // A failed write deletes the partial file so the next attempt does not open a
                    // truncated copy, then the exception is rethrown to the outer catch.
                    output.delete();
                    throw e;
                }
                in.close();
            }
            DisplayUtil.openFile(output, requireActivity());
        } catch (Exception e) {
            // Failures are logged and a generic error is shown to the user.
            Log.e("tag", "Invoice download failed", e);
            DisplayUtil.displayError(requireActivity());
        }
    }

    @Override
    public void couponStatusResponse(JsonObject body, String url, boolean isUpdateUi) {
        if (DisplayUtil.isReponseSuccess(body, requireActivity())) {
            switch (url) {
                // A can-apply check shows its result against the typed code. On success the coupon
                // is then applied on the bill, which relies on showCouponDialog having just stored
                // the code and amount in the tags.
                case "customer/coupon/canApply":
                    JsonObject bodyObject = body.getAsJsonObject("body");
                    boolean canApply = bodyObject.get("canApply").getAsBoolean();
                    String couponStatus = checkJsonKey(bodyObject, "error");
                    // A null discount is passed on as an empty amount.
                    showCouponDialog(canApply, couponCodeEditText.getText().toString(),
                            bodyObject.get("discount").isJsonNull() ? "" : bodyObject.get("discount").getAsString(),
                            true, isUpdateUi, canApply ? "" : couponStatus);
                    if (canApply) {
                        applyOrRemoveCoupon(false);
                    }
                    break;
                case "customer/invoice/bude/v1/validate/payment-coupon":
                    // The body is a plain status string; "success" (case-insensitive) goes to the
                    // feedback screen, anything else to the payment screen.
                    boolean isSuccess = "success".equalsIgnoreCase(checkJsonKey(body, "body"));
                    loadPaymentScreen(isSuccess);
                    break;
                case "customer/invoice/bude/v1/applyOrRemoveCoupon":
                // Both cases re-render the bill from the returned body. Only a removal resets the
                // inline row to entry state, without a dialog and only when isUpdateUi is true.
                case COUPON_DELETE:
                    if (url.equalsIgnoreCase(COUPON_DELETE)) {
                        showCouponDialog(false, "", "", false, isUpdateUi, "");
                    }
                    rideDetails(body);
                    break;
            }
        }
    }

    /**
     * Returns the app-private directory named after the app name plus "_Files"; Context.getDir
     * creates it when absent.
     */
    private File getDirectory(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        return contextWrapper.getDir(context.getResources().getString(R.string.app_name) + "_Files", Context.MODE_PRIVATE);
    }

    /**
     * Needs a loaded ride body and a WalletActivity host. The ride id comes from preferences here,
     * not from the arguments.
     */
    private void loadPaymentScreen(boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putString("AMOUNT", bodyJsonObject.get("grandTotal").getAsString());
        bundle.putString("rideRef", appPreferences.getRideRefId());
        bundle.putString("booking_id", bodyJsonObject.get("orderId").getAsString());
        if (isSuccess)
            ((WalletActivity) getActivity()).loadFragment(RideFeedbackFragment.getInstance(), bundle);
        else
            ((WalletActivity) getActivity()).loadFragment(RidePaymentFragment.getInstance(), bundle);

    }

    /**
     * Marks start in green and end in red, joins them with a dashed straight geodesic line (dash
     * 30, gap 20, width 10), then fits both points with 150 px padding.
     */
    private void drawRideRoute(JsonObject rideObject) {
        try {
            Marker startMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(rideObject.get("rideStartLan").getAsDouble(), rideObject.get("rideStartLng").getAsDouble()))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            Marker endMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(rideObject.get("rideEndLat").getAsDouble(), rideObject.get("rideEndLng").getAsDouble()))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            List<PatternItem> pattern = Arrays.asList(new Dash(30), new Gap(20));
            PolylineOptions polylineOptions = new PolylineOptions()
                    .add(startMarker.getPosition()).add(endMarker.getPosition()).width(10).color(addColor(requireActivity(), R.color.colorBlack))
                    .pattern(pattern)
                    .geodesic(true);
            mGoogleMap.addPolyline(polylineOptions);
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            bounds.include(startMarker.getPosition());
            bounds.include(endMarker.getPosition());
            // newLatLngBounds with padding throws if the map view has no size yet; the catch below
            // covers that and missing coordinate keys, so only the route is skipped and the
            // summary still renders.
            CameraUpdate cl = CameraUpdateFactory.newLatLngBounds(bounds.build(), 150);
            mGoogleMap.moveCamera(cl);
            mGoogleMap.animateCamera(cl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setCompassEnabled(false);
        if (bodyJsonObject != null) {
            drawRideRoute(bodyJsonObject);
        }
    }

    /**
     * Sends the current coupon from the inline tags to be applied or removed, so the tags must
     * have been set by showCouponDialog. A removal uses COUPON_DELETE as its response key, so the
     * handler also resets the inline row.
     */
    private void applyOrRemoveCoupon(boolean isRemove) {
        JsonObject bodyJsonObject = new JsonObject();
        bodyJsonObject.addProperty("rideRef", bundle.getString("rideRef"));
        bodyJsonObject.addProperty("discountAmount", couponAmountView.getTag().toString());
        bodyJsonObject.addProperty("couponCode", couponCodeView.getTag().toString());
        bodyJsonObject.addProperty("removeCoupon", isRemove);
        mActions.checkCouponStatus("customer/invoice/bude/v1/applyOrRemoveCoupon", bodyJsonObject, isRemove ? COUPON_DELETE : "customer/invoice/bude/v1/applyOrRemoveCoupon", true);
    }


    /**
     * Asks whether a typed code fits the ride total; isNew is passed through as the response's
     * isUpdateUi flag.
     */
    private void applyCoupon(boolean isNew, String code, double amount) {
        JsonObject bodyJsonObject = new JsonObject();
        bodyJsonObject.addProperty("code", code);
        bodyJsonObject.addProperty("amount", amount);
        bodyJsonObject.addProperty("customerRef", appPreferences.getPrefUserRefId());
        mActions.checkCouponStatus("customer/coupon/canApply", bodyJsonObject, "customer/coupon/canApply", isNew);
    }

    /**
     * A response key only, never a URL; removals are still sent to the applyOrRemoveCoupon
     * endpoint.
     */
    private static final String COUPON_DELETE = "coupon_delete";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_apply) {
            if (!TextUtils.isEmpty(applyCouponView.getText()) && TextUtils.isEmpty(couponCodeEditText.getText())) {
                DisplayUtil.showInfoToast(requireActivity(), getString(R.string.enter_coupon_code_validate));
                return;
            }
            isCouponClick = true;
            if (TextUtils.isEmpty(applyCouponView.getText())) {
                applyOrRemoveCoupon(true);
            } else if (bodyJsonObject != null) {
                // Without a loaded ride body there is no total to check against, so the tap does
                // nothing beyond setting isCouponClick.
                applyCoupon(true, couponCodeEditText.getText().toString(), bodyJsonObject.get("total").getAsDouble());
            }
        }
    }
}
