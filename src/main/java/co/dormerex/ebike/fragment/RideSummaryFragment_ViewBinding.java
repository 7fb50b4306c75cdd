/*
 * Connects RideSummaryFragment's fields for its booking, coupon, fare, ride status, time and map
 * sections to the views with matching ids under the given root. It also attaches debounced click
 * handlers that call makePayment for the make-payment button and showFareDetails for the fare info
 * icon. Construction must come after the layout is inflated, because every lookup is required and
 * throws when an id is missing or the view's type differs from the field's. unbind clears every
 * field and both listeners, and it may run only once.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class RideSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields; it is null after unbind.
   */
  private RideSummaryFragment target;

  private View view7f0a00b5;

  private View view7f0a0243;

  public RideSummaryFragment_ViewBinding(final RideSummaryFragment target, View source) {
    this.target = target;

    target.bookingIdTv = Utils.findRequiredViewAsType(source, R.id.tv_booking_id, "field 'bookingIdTv'", TextView.class);
    target.dataLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_data_layout, "field 'dataLinearLayout'", LinearLayout.class);
    target.bookingLayout = Utils.findRequiredViewAsType(source, R.id.ll_booking_layout, "field 'bookingLayout'", LinearLayout.class);
    target.depositLayout = Utils.findRequiredViewAsType(source, R.id.ll_deposit_layout, "field 'depositLayout'", LinearLayout.class);
    target.totalJourneyTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_total_journey_time, "field 'totalJourneyTimeTv'", TextView.class);
    // The make-payment button is both a field and a click target, so it is found once as a plain
    // View, stored for unbind, and then cast to Button for the field.
    view7f0a00b5 = Utils.findRequiredView(source, R.id.btn_make_payment, "field 'makePaymentButton' and method 'makePayment'");
    target.makePaymentButton = Utils.castView(view7f0a00b5, R.id.btn_make_payment, "field 'makePaymentButton'", Button.class);
    // The listener calls makePayment on the captured target; debouncing ignores further clicks
    // until the main thread runs again, so a quick double tap calls it once.
    view7f0a00b5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makePayment();
      }
    });
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.ll_coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.ll_discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.couponIconView = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'couponIconView'", ImageView.class);
    target.applyCouponView = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'applyCouponView'", TextView.class);
    target.couponCodeEditText = Utils.findRequiredViewAsType(source, R.id.ed_coupon_code, "field 'couponCodeEditText'", EditText.class);
    target.couponAmountView = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'couponAmountView'", TextView.class);
    target.couponCodeView = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'couponCodeView'", TextView.class);
    target.bikeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bike_type, "field 'bikeLayout'", RelativeLayout.class);
    target.journeyTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_journey_type, "field 'journeyTypeLayout'", RelativeLayout.class);
    target.totalRideTimeLayout = Utils.findRequiredViewAsType(source, R.id.rl_total_ride_time, "field 'totalRideTimeLayout'", RelativeLayout.class);
    target.totalPauseTimeLayout = Utils.findRequiredViewAsType(source, R.id.rl_total_pause_time, "field 'totalPauseTimeLayout'", RelativeLayout.class);
    target.freDetailsTv = Utils.findRequiredViewAsType(source, R.id.tv_fare_details, "field 'freDetailsTv'", TextView.class);
    target.invoiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'invoiceLayout'", LinearLayout.class);
    // The fare info icon follows the same pattern, with an ImageView cast and showFareDetails as
    // its handler.
    view7f0a0243 = Utils.findRequiredView(source, R.id.iv_fare_info, "field 'fareInfoIV' and method 'showFareDetails'");
    target.fareInfoIV = Utils.castView(view7f0a0243, R.id.iv_fare_info, "field 'fareInfoIV'", ImageView.class);
    view7f0a0243.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFareDetails();
      }
    });
    target.rideStatusTextView = Utils.findRequiredViewAsType(source, R.id.ride_status_tv, "field 'rideStatusTextView'", TextView.class);
    target.rideStatusLabel = Utils.findRequiredViewAsType(source, R.id.ride_status_label, "field 'rideStatusLabel'", TextView.class);
    target.totalJourneyLayout = Utils.findRequiredViewAsType(source, R.id.total_journey_layout, "field 'totalJourneyLayout'", LinearLayout.class);
    target.totalTimeLayout = Utils.findRequiredViewAsType(source, R.id.total_time_layout, "field 'totalTimeLayout'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.ll_map_layout, "field 'mapLayout'", LinearLayout.class);
    // Both dividers are plain View fields, so they are found without a type cast.
    target.bookingDivider = Utils.findRequiredView(source, R.id.booking_divider, "field 'bookingDivider'");
    target.depositDivider = Utils.findRequiredView(source, R.id.deposit_divider, "field 'depositDivider'");
  }

  @Override
  public void unbind() {
    RideSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call fails at the check
    // above and does not clear anything twice.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy, so the
    // fragment must not use these views after unbind.
    target.bookingIdTv = null;
    target.dataLinearLayout = null;
    target.bookingLayout = null;
    target.depositLayout = null;
    target.totalJourneyTimeTv = null;
    target.makePaymentButton = null;
    target.couponLayout = null;
    target.discountLayout = null;
    target.couponIconView = null;
    target.applyCouponView = null;
    target.couponCodeEditText = null;
    target.couponAmountView = null;
    target.couponCodeView = null;
    target.bikeLayout = null;
    target.journeyTypeLayout = null;
    target.totalRideTimeLayout = null;
    target.totalPauseTimeLayout = null;
    target.freDetailsTv = null;
    target.invoiceLayout = null;
    target.fareInfoIV = null;
    target.rideStatusTextView = null;
    target.rideStatusLabel = null;
    target.totalJourneyLayout = null;
    target.totalTimeLayout = null;
    target.mapLayout = null;
    target.bookingDivider = null;
    target.depositDivider = null;

    // Removing the listeners matters because each anonymous listener captures the fragment, and
    // the views would otherwise keep the fragment reachable.
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a0243.setOnClickListener(null);
    view7f0a0243 = null;
  }
}
