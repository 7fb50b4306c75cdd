/*
 * Shows one long-term rental ticket passed in the fragment arguments. It covers either the booking
 * itself or an extension of it, with a map preview of the delivery point, status-dependent buttons
 * and an invoice breakdown. onViewCreated reads the "ticket", optional "ticketExtend" and "Pay"
 * arguments and fills the layout by child index. For a payment-due ticket or an extension it asks
 * mActions for an invoice; the answer comes back through ltrInvoiceResponse or
 * ltrInvoiceExtendResponse, which store grandTotal for the payment button to forward to
 * WalletActivity. Cancelling goes through a bottom sheet, and cancelledLTRResponse handles the
 * result.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.LTRTicketDetailsFragmentContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.models.LTRExtendModel;
import co.dormerex.ebike.models.LTRTicketsModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Acts as its own click listener for both the action button and the cancel link, and as the map
 * callback for the embedded summary map.
 */
public class LTRTicketDetailsFragment extends BaseFragment<LTRTicketDetailsFragmentContract.Actions> implements LTRTicketDetailsFragmentContract.Views, CallBackDataListener, View.OnClickListener, OnMapReadyCallback {
    public static final String TAG = "LTRTicketDetailsFragment";
    @BindView(R.id.tv_del_addr)
    TextView deliveryTextView;
    @BindView(R.id.ll_inner_details)
    LinearLayout innerDetailsLayout;
    @BindView(R.id.tv_status_value)
    TextView statusTextView;
    @BindView(R.id.btn_make_payment)
    Button requestButton;

    @BindView(R.id.ll_details_layout)
    LinearLayout detailsLinearLayout;
    @BindView(R.id.ll_payment_layout)
    LinearLayout paymentDetailsLayout;
    @BindView(R.id.ll_gst)
    LinearLayout gstLayout;
    @BindView(R.id.est_date_layout)
    LinearLayout estimatedLayout;
    @BindView(R.id.paid_layout)
    RelativeLayout paidLayout;
    @BindView(R.id.paid_channel_layout)
    LinearLayout paidChannelLayout;
    @BindView(R.id.tv_cancel)
    TextView cancelTextView;
    @BindView(R.id.paid_divider)
    View paidDivider;


    private SupportMapFragment mapFragment;
    /**
     * Ticket read from the "ticket" argument; the map, header, cancel request and payment bundle
     * all dereference it, so that argument is expected on every launch.
     */
    private LTRTicketsModel ltrTicketsModel;
    /**
     * Set only when a "ticketExtend" argument exists; a non-null value switches the payment
     * button, invoice handling and wallet bundle to the extension flow.
     */
    private LTRExtendModel ltrExtendModel;
    private Bundle bundle;
    /**
     * Empty until an invoice response succeeds; onClick sends it as the amount when set and
     * otherwise falls back to a cost estimate.
     */
    private String grandTotal ="";

    public static LTRTicketDetailsFragment getInstance() {
        return new LTRTicketDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getLTRActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the BaseFragment overload with this screen's layout resource.
        return onCreateView(R.layout.fragment_ltr_tickets_details_layout, inflater, container, savedInstanceState);
    }

    /**
     * Makes the setup block in onViewCreated run only on the first call for this fragment
     * instance.
     */
    private boolean isSavedState = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSavedState) {
            isSavedState = true;
            setHasOptionsMenu(true);
            bundle = getArguments();
            cancelTextView.setOnClickListener(this);
            requestButton.setOnClickListener(this);
            ltrTicketsModel = bundle.getParcelable("ticket");
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.summery_map);
            // The map callback arrives asynchronously in onMapReady, which reads ltrTicketsModel,
            // so the model is assigned before this call.
            mapFragment.getMapAsync(this);
            // A true "Pay" flag hides the cancel link here; the same flag also hides the inner
            // details further down and picks the toolbar title in onStart.
            if (bundle.containsKey("Pay")) {
                if (bundle.getBoolean("Pay")) {
                    cancelTextView.setVisibility(View.GONE);
                }
            }

            // Extension path: ticket details are hidden, the payment breakdown is shown and tag 1
            // routes the button to the wallet. The invoice is requested by the extended reference
            // and arrives in ltrInvoiceExtendResponse.
            if (bundle.containsKey("ticketExtend")) {
                ltrExtendModel = bundle.getParcelable("ticketExtend");
                innerDetailsLayout.setVisibility(View.GONE);
                paymentDetailsLayout.setVisibility(View.VISIBLE);
                requestButton.setText(R.string.make_payment);
                requestButton.setTag(1);
                // Registers this view with the actions object before the invoice request is made.
                mActions.onViewAttached(this);
                mActions.getLTRExtendInvoice(ltrExtendModel.getLtrExtendedRef());

            } else {
                // The header row is child 0 of innerDetailsLayout and the detail grid is child 2.
                // The creation time is converted from the server pattern to the short display
                // pattern.
                updateHeaderViews((RelativeLayout) innerDetailsLayout.getChildAt(0),
                        R.string.book_id, R.string.book_date_time,
                        ltrTicketsModel.getBookingId(),
                        DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrTicketsModel.getCreatedTime()));

                updateChildViews((LinearLayout) innerDetailsLayout.getChildAt(2), ltrTicketsModel);
                statusTextView.setText(DisplayUtil.getRequestStatus(ltrTicketsModel.getRequestStatus()));
                statusTextView.setTextColor(DisplayUtil.getRequestStatusColor(ltrTicketsModel.getRequestStatus(), requireContext()));
                deliveryTextView.setText(ltrTicketsModel.getAddress().trim());
                // Pay mode shows only the payment part, so the details block is hidden when the
                // flag is true.
                innerDetailsLayout.setVisibility(bundle.getBoolean("Pay", false) ? View.GONE : View.VISIBLE);
                // A pending request has no delivery estimate yet, so the estimated-date row is
                // hidden for that status.
                estimatedLayout.setVisibility("PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus()) ? View.GONE : View.VISIBLE);

                // Delivery pending means payment is done. Both actions are hidden, and the paid
                // amount, payment channel and estimated delivery time are shown instead.
                if ("DELIVERY_PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus())) {
                    requestButton.setVisibility(View.GONE);
                    cancelTextView.setVisibility(View.GONE);
                    updateViews(paidLayout
                            , getString(R.string.total_paid),
                            DisplayUtil.addAmountSymbol(ltrTicketsModel.getPaidAmount()),
                            DisplayUtil.addColor(requireActivity(), R.color.colorAccent));
                    updateViews(paidChannelLayout
                            , getString(R.string.paid_via),
                            ltrTicketsModel.getPaymentChannel(),
                            DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
                    paidLayout.setVisibility(View.VISIBLE);
                    paidChannelLayout.setVisibility(View.VISIBLE);
                    updateDeliveryView();
                    paidDivider.setVisibility(View.VISIBLE);

                } else if ("PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus())) {
                    requestButton.setText(R.string.back_requests);
                    requestButton.setTag(0);

                } else if ("PAYMENT_DUE".equalsIgnoreCase(ltrTicketsModel.getRequestStatus())) {
                    paymentDetailsLayout.setVisibility(View.VISIBLE);
                    updateDeliveryView();
                    requestButton.setText(R.string.make_payment);
                    requestButton.setTag(1);
                    mActions.onViewAttached(this);
                    mActions.getLTRInvoice(ltrTicketsModel.getLtrRef());
                }
            }
        }
    }

    /**
     * Overwrites the first two children of the estimated-date row with its label and the formatted
     * estimated delivery time.
     */
    private void updateDeliveryView() {
        ((TextView) estimatedLayout.getChildAt(0)).setText(R.string.est_date_time);
        ((TextView) estimatedLayout.getChildAt(1)).setText(DateUtils
                .changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a", ltrTicketsModel.getDeliveryEstTime()));
    }
    @Override
    public void onStart() {
        super.onStart();
        ((LTRActivity) getActivity()).hideToolbar(false);
        ((LTRActivity) getActivity()).actionBarTitle(bundle.containsKey("Pay") ? bundle.getBoolean("Pay") ?
                getString(R.string.payment_summary) : getString(R.string.request_summary) : getString(R.string.request_summary));
        ((LTRActivity) getActivity()).actionBarColor(R.color.colorWhite);
        ((LTRActivity) getActivity()).displayBack(true);
    }

    @Override
    public void errorCallback(Throwable error) {
        // Any failure reported to this callback shows the generic error display on the hosting
        // activity.
        DisplayUtil.displayError(getActivity());
    }

    @Override
    public void dataInfoListener(Object item, String call) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((EbikeApp) getActivity().getApplication()).releaseLTRActivityComponent();
    }

    /**
     * Hides the icon at child 0 and expects child 1 to be a RelativeLayout whose first four
     * children are TextViews in this order: left title, booking id, right title, date.
     */
    private void updateHeaderViews(RelativeLayout relativeLayout, int leftTitle, int rightTitle,
                                   String bookId, String bookedDate) {
        ((ImageView) relativeLayout.getChildAt(0)).setVisibility(View.GONE);
        RelativeLayout reLayout = (RelativeLayout) relativeLayout.getChildAt(1);
        TextView bookTitleTextView = (TextView) reLayout.getChildAt(0);
        TextView bookIdTextView = (TextView) reLayout.getChildAt(1);
        TextView bookDateTitleTextView = (TextView) reLayout.getChildAt(2);
        TextView bookDateTextView = (TextView) reLayout.getChildAt(3);
        bookTitleTextView.setText(leftTitle);
        bookIdTextView.setText(bookId);
        bookDateTitleTextView.setText(rightTitle);
        bookDateTextView.setText(bookedDate);

    }

    /**
     * The grid is three rows of two cells each, and every cell is filled through
     * updateInnerChildViews with a title, a value and an icon.
     */
    private void updateChildViews(LinearLayout linearLayout, LTRTicketsModel model) {
        LinearLayout detailsFirstLayout = (LinearLayout) linearLayout.getChildAt(0);
        LinearLayout detailsSecondLayout = (LinearLayout) linearLayout.getChildAt(1);
        LinearLayout detailsThirdLayout = (LinearLayout) linearLayout.getChildAt(2);


        // A pending ticket shows its requested time under the request label; every other status
        // shows the estimated delivery time under the delivery label.
        updateInnerChildViews((LinearLayout) detailsFirstLayout.getChildAt(0),
                "PENDING".equalsIgnoreCase(model.getRequestStatus()) ?
                        R.string.req_date_time : R.string.del_date_time,
                DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy , hh:mm a",
                        "PENDING".equalsIgnoreCase(model.getRequestStatus()) ?
                                model.getRequestedTime() : model.getDeliveryEstTime()),

                R.drawable.ic_requeseted_date_time);
        updateInnerChildViews((LinearLayout) detailsFirstLayout.getChildAt(1), R.string.pack_duration,
                DisplayUtil.durationWithType(requireActivity(), model.getDuration(), model.getLtrType()),
                R.drawable.ic_ltr_duration);
        updateInnerChildViews((LinearLayout) detailsSecondLayout.getChildAt(0), R.string.vehicle_model,
                model.getVehModelName(),
                R.drawable.ic_vehicle_model);
        updateInnerChildViews((LinearLayout) detailsSecondLayout.getChildAt(1), R.string.est_cost,
                DisplayUtil.addAmountSymbol(model.getCostEstimation()),
                R.drawable.ic_estimated_cost);


        // Type values go through getLTRTypeKeys only when non-empty; an empty or null value leaves
        // the cell blank.
        updateInnerChildViews((LinearLayout) detailsThirdLayout.getChildAt(0), R.string.payment_type,
                !TextUtils.isEmpty(model.getLtrPaymentType()) ? DisplayUtil.getLTRTypeKeys(model.getLtrPaymentType()) : "",
                R.drawable.ic_estimated_cost);
        updateInnerChildViews((LinearLayout) detailsThirdLayout.getChildAt(1), R.string.ltr_type_label,
                !TextUtils.isEmpty(model.getLtrType()) ? DisplayUtil.getLTRTypeKeys(model.getLtrType()) : "",
                R.drawable.ic_vehicle_model);

    }


    /**
     * Child 0 is the title, drawn with a left icon and 10 pixels of padding, and child 1 is the
     * value; the icon is a drawable resource id.
     */
    private void updateInnerChildViews(LinearLayout linearLayout, int title, String value, @DrawableRes int drawLeftIcon) {
        TextView bookTitleTextView = (TextView) linearLayout.getChildAt(0);
        TextView bookDateTextView = (TextView) linearLayout.getChildAt(1);
        bookTitleTextView.setText(title);
        bookDateTextView.setText(value);
        bookTitleTextView.setCompoundDrawablesWithIntrinsicBounds(drawLeftIcon, 0, 0, 0);
        bookTitleTextView.setCompoundDrawablePadding(10);
    }

    /**
     * Builds a bottom sheet with a remarks field. With empty remarks the field shows an error and
     * the sheet stays open. Otherwise the sheet is cancelled and a body with ref, status CANCELLED
     * and comment is sent. The result arrives in cancelledLTRResponse.
     */
    private void showCancelDialog() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.ltr_cancel_layout, null);
        EditText editText = view.findViewById(R.id.ed_remarks);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(view);

        cancelButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(editText.getText())) {
                dialog.cancel();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ref", ltrTicketsModel.getLtrRef());
                jsonObject.addProperty("status", "CANCELLED");
                jsonObject.addProperty("comment", editText.getText().toString());
                mActions.cancelLTRRequest(jsonObject);
            } else {
                editText.setError(getString(R.string.remarks_msg));
            }
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            ((BaseActivity) getActivity()).backNav();
        }
        // The home button triggers backNav, and the superclass result is still returned whether or
        // not it was the home item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The make-payment button is dispatched on its tag: 0 goes back, 1 opens the wallet, and no
     * tag does nothing. The cancel link opens the cancel sheet.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_make_payment) {
            if (view.getTag() != null) {
                // Tags are stored as Integers in onViewCreated, so parsing their string form
                // yields 0 or 1.
                int pos = Integer.parseInt(view.getTag().toString());
                if (pos == 0) {
                    ((BaseActivity) getActivity()).backNav();
                } else if (pos == 1) {
                    Bundle bundle = new Bundle();
                    // Amount precedence is the invoice grand total, then the extension's estimate,
                    // then the ticket's estimate. For example, once an invoice returns grandTotal
                    // "1180", that string is sent; before the response arrives an extension sends
                    // its own cost estimation.
                    bundle.putString("AMOUNT", !TextUtils.isEmpty(grandTotal) ? grandTotal
                            : ltrExtendModel != null ? ltrExtendModel.getCostEstimation() : ltrTicketsModel.getCostEstimation());
                    // The reference is the extension's when extending, else the ticket's, while
                    // booking_id always comes from the base ticket. The extend flag and flow_type
                    // follow the same null test on ltrExtendModel.
                    bundle.putString("rideRef", ltrExtendModel != null ?
                            ltrExtendModel.getLtrExtendedRef() : ltrTicketsModel.getLtrRef());
                    bundle.putString("booking_id", ltrTicketsModel.getBookingId());
                    bundle.putBoolean("IS_LTR", true);
                    bundle.putBoolean("IS_EXTEND_LTR", ltrExtendModel != null);
                    bundle.putInt("RIDE", 4);
                    bundle.putString("flow_type", ltrExtendModel != null ? "LTR EXTEND" : "LTR");
                    WalletActivity.start(requireActivity(), bundle);
                }
            }

        } else if (id == R.id.tv_cancel) {
            showCancelDialog();
        }
    }

    /**
     * Fills a fare row: title text in child 0, value in child 1, and the colour applied to the
     * value only.
     */
    private void updateViews(RelativeLayout relativeLayout, String title, String rate, int color) {
        TextView fareTextView = (TextView) relativeLayout.getChildAt(0);
        TextView fareAmountTextView = (TextView) relativeLayout.getChildAt(1);
        fareTextView.setText(title);
        fareAmountTextView.setText(rate);
        fareAmountTextView.setTextColor(color);
    }

    /**
     * Same fill as the RelativeLayout overload, for rows built as LinearLayouts such as the paid
     * channel row.
     */
    private void updateViews(LinearLayout linearLayout, String title, String rate, int color) {
        TextView fareTextView = (TextView) linearLayout.getChildAt(0);
        TextView fareAmountTextView = (TextView) linearLayout.getChildAt(1);
        fareTextView.setText(title);
        fareAmountTextView.setText(rate);
        fareAmountTextView.setTextColor(color);
    }

    @Override
    public void ltrInvoiceResponse(JsonObject jsonObject) {
        // Responses can arrive after the fragment is detached; the view fields and requireActivity
        // cannot be used then, so the call returns early.
        if (!isAdded()) {
            return;
        }
        // Clears discount rows from any earlier response so repeated responses do not stack
        // duplicates.
        gstLayout.removeAllViews();
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonObject body = jsonObject.getAsJsonObject("body");
            // Fills rows by fixed index in paymentDetailsLayout (1, 2, 3, 5, 7, 8, 10), so the
            // layout's child order must match these positions.
            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(1)
                    , getString(R.string.base_fare), DisplayUtil.addAmountSymbol(body.get("baseFare").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(2)
                    , getString(R.string.handling_charge), DisplayUtil.addAmountSymbol(body.get("handlingCharges").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

            // The duration label is a format string picked by LTR type: the months variant for
            // MONTH, otherwise the days variant, filled with the ticket's duration.
            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(3)
                    , String.format("MONTH".equalsIgnoreCase(ltrTicketsModel.getLtrType()) ?
                            getString(R.string.ltr_months) : getString(R.string.ltr_days), ltrTicketsModel.getDuration()), DisplayUtil.addAmountSymbol(body.get("ltrPrice").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(5)
                    , getString(R.string.sub_total), DisplayUtil.addAmountSymbol(body.get("subTotal").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
            // A discounts key that is absent or JSON null both skip the loop; each array entry
            // adds one row.
            if (body.get("discounts") != null && !body.get("discounts").isJsonNull()) {
                LayoutInflater inflater = LayoutInflater.from(requireActivity());
                JsonArray discJsonArray = body.getAsJsonArray("discounts");
                for (JsonElement discElement : discJsonArray) {
                    JsonObject discObject = discElement.getAsJsonObject();
                    // This local shadows the gstLayout field; the new row is added to the field
                    // via this.gstLayout below.
                    RelativeLayout gstLayout = (RelativeLayout) inflater.inflate(R.layout.ride_summery_fare_item, null);
                    updateViews(gstLayout
                            , DisplayUtil.getLTRTypeKeys(discObject.get("discountType").getAsString()),
                            "-" + DisplayUtil.addAmountSymbol(DisplayUtil.checkJsonKey(discObject, "amount")),
                            DisplayUtil.addColor(requireActivity(), R.color.error_text_color));
                    this.gstLayout.addView(gstLayout);

                }
            }
            // Saved for onClick so the wallet is charged the invoice's grand total and not the
            // earlier estimate.
            grandTotal = body.get("grandTotal").getAsString();

            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(7)
                    , getString(R.string.total), DisplayUtil.addAmountSymbol(body.get("totalAmount").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorAccent));
            // The tax percentage is suffixed with "%" before being passed to the gst format
            // string, e.g. taxPerc "18" becomes "18%".
            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(8)
                    , String.format(getString(R.string.gst), body.get("taxPerc").getAsString() + "%"),
                    DisplayUtil.addAmountSymbol(body.get("taxAmount").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

            updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(10)
                    , getString(R.string.grand_total), DisplayUtil.addAmountSymbol(body.get("grandTotal").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorAccent));

        }
    }


    /**
     * Extension invoice: the same isAdded guard and discount clearing as ltrInvoiceResponse, but
     * with a shorter breakdown.
     */
    @Override
    public void ltrInvoiceExtendResponse(JsonObject jsonObject) {
        if (isAdded()) {
            gstLayout.removeAllViews();
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                JsonObject body = jsonObject.getAsJsonObject("body");
                // Rows 1 to 4 are hidden for extensions, and row 5 is reused for the extension
                // charge.
                paymentDetailsLayout.getChildAt(1).setVisibility(View.GONE);
                paymentDetailsLayout.getChildAt(2).setVisibility(View.GONE);
                paymentDetailsLayout.getChildAt(3).setVisibility(View.GONE);
                paymentDetailsLayout.getChildAt(4).setVisibility(View.GONE);

                // Duration comes from the response body via checkJsonKey, not from the model,
                // while the months or days label still follows the extension's LTR type.
                updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(5)
                        , String.format("MONTH".equalsIgnoreCase(ltrExtendModel.getLtrType()) ? getString(R.string.ltr_months) : getString(R.string.ltr_days)
                                , DisplayUtil.checkJsonKey(body, "duration")),
                        DisplayUtil.addAmountSymbol(body.get("ltrCharge").getAsString()),
                        DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

                if (body.get("discounts") != null && !body.get("discounts").isJsonNull()) {
                    LayoutInflater inflater = LayoutInflater.from(requireActivity());
                    JsonArray discJsonArray = body.getAsJsonArray("discounts");
                    for (JsonElement discElement : discJsonArray) {
                        JsonObject discObject = discElement.getAsJsonObject();
                        RelativeLayout gstLayout = (RelativeLayout) inflater.inflate(R.layout.ride_summery_fare_item, null);
                        updateViews(gstLayout
                                , DisplayUtil.getLTRTypeKeys(discObject.get("discountType").getAsString()),
                                "-" + DisplayUtil.addAmountSymbol(DisplayUtil.checkJsonKey(discObject, "amount")),
                                DisplayUtil.addColor(requireActivity(), R.color.error_text_color));
                        this.gstLayout.addView(gstLayout);
                    }
                }
                // Stores the extension's grand total for the wallet amount in onClick.
                grandTotal = body.get("grandTotal").getAsString();


                updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(7)
                        , getString(R.string.total), DisplayUtil.addAmountSymbol(body.get("totalAmount").getAsString()),
                        DisplayUtil.addColor(requireActivity(), R.color.colorAccent));
                updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(8)
                        , String.format(getString(R.string.gst), body.get("taxPerc").getAsString() + "%"),
                        DisplayUtil.addAmountSymbol(body.get("taxAmount").getAsString()),
                        DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

                updateViews((RelativeLayout) paymentDetailsLayout.getChildAt(10)
                        , getString(R.string.grand_total), DisplayUtil.addAmountSymbol(body.get("grandTotal").getAsString()),
                        DisplayUtil.addColor(requireActivity(), R.color.colorAccent));

            }
        }

    }


    @Override
    public void cancelledLTRResponse(JsonObject jsonObject) {
        // On success, opens the profile screen with the cancelled title, booking message, button
        // label and icon, then finishes the hosting activity so the cancelled ticket is not
        // returned to. A failed response takes no further action here.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", getString(R.string.request_cancelled));
            bundle.putString("SUB_TITLE", String.format(getString(R.string.ltr_cancel_msg), ltrTicketsModel.getBookingId()));
            bundle.putString("BTN_TITLE", getString(R.string.back_home));
            bundle.putInt("SC_ICON", R.drawable.ic_request_cancelled);
            ProfileActivity.start(requireActivity(), bundle);
            requireActivity().finish();

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is a static preview: compass, scroll and zoom gestures, and the map toolbar are
        // all turned off.
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        // Latitude and longitude are stored as strings and parsed here; a non-numeric value makes
        // Double.parseDouble throw.
        LatLng latLngTo = new LatLng(Double.parseDouble(ltrTicketsModel.getLat()), Double.parseDouble(ltrTicketsModel.getLng()));

        googleMap.addMarker(new MarkerOptions().position(latLngTo).icon((BitmapDescriptorFactory.fromResource(R.drawable.selected_location_pin))));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngTo, 18));
        // This later animation takes over from the zoom-18 one just started, so the camera settles
        // on the pin at zoom 17 with a 40 degree tilt.
        googleMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition.Builder().target(latLngTo)
                        .zoom(17)
                        .tilt(40)
                        .build()));
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }
}
