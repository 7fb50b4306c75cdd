/*
 * Binds the views of booking_list_item, a LinearLayout-rooted tree, to eleven typed fields: the
 * arrowIv and progressIv images, five text views, the llRide container and three RelativeLayout
 * groups. inflate creates the tree and passes it to bind. bind finds each child by id in a fixed
 * order and either constructs the binding or throws naming the first absent id. Every field is
 * final and non-null, so a binding holds the same view references for as long as it is kept.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class BookingListItemBinding implements ViewBinding {
  /**
   * Root row view; getRoot returns it typed as LinearLayout, and all eleven child fields were
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView while progressIv below is a plain ImageView; the lookup casts
   * to whichever type is declared.
   */
  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final FontsTextView journeyFareTv;

  @NonNull
  public final LinearLayout llRide;

  @NonNull
  public final FontsTextView paymentMethodTv;

  @NonNull
  public final ImageView progressIv;

  @NonNull
  public final FontsTextView rideStatusLabel;

  @NonNull
  public final FontsTextView rideStatusTv;

  @NonNull
  public final RelativeLayout rlBikeLayout;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final FontsTextView tvBookingId;

  private BookingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowIv, @NonNull FontsTextView journeyFareTv,
      @NonNull LinearLayout llRide, @NonNull FontsTextView paymentMethodTv,
      @NonNull ImageView progressIv, @NonNull FontsTextView rideStatusLabel,
      @NonNull FontsTextView rideStatusTv, @NonNull RelativeLayout rlBikeLayout,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull FontsTextView tvBookingId) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.journeyFareTv = journeyFareTv;
    this.llRide = llRide;
    this.paymentMethodTv = paymentMethodTv;
    this.progressIv = progressIv;
    this.rideStatusLabel = rideStatusLabel;
    this.rideStatusTv = rideStatusTv;
    this.rlBikeLayout = rlBikeLayout;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.tvBookingId = tvBookingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and is attached to
   * nothing.
   */
  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params, because inflation never attaches. When attachToParent
   * is true, the root is added with addView, so parent must be non-null. A root added this way
   * cannot then be added to another container, since a view may have only one parent.
   */
  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingListItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Eleven lookups share one exit. For example, if arrow_iv, journey_fare_tv and ll_ride are
    // found but payment_method_tv is not, the remaining seven ids are never looked up and the
    // message names payment_method_tv.
    missingId: {
      id = R.id.arrow_iv;
      // The cast to AppCompatImageView happens at this assignment, so a view of another class
      // under arrow_iv throws ClassCastException rather than the missing-view message.
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.journey_fare_tv;
      FontsTextView journeyFareTv = ViewBindings.findChildViewById(rootView, id);
      if (journeyFareTv == null) {
        break missingId;
      }

      id = R.id.ll_ride;
      LinearLayout llRide = ViewBindings.findChildViewById(rootView, id);
      if (llRide == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      FontsTextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.progress_iv;
      ImageView progressIv = ViewBindings.findChildViewById(rootView, id);
      if (progressIv == null) {
        break missingId;
      }

      id = R.id.ride_status_label;
      FontsTextView rideStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideStatusLabel == null) {
        break missingId;
      }

      id = R.id.ride_status_tv;
      FontsTextView rideStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (rideStatusTv == null) {
        break missingId;
      }

      id = R.id.rl_bike_layout;
      RelativeLayout rlBikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBikeLayout == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      FontsTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new BookingListItemBinding((LinearLayout) rootView, arrowIv, journeyFareTv, llRide,
          paymentMethodTv, progressIv, rideStatusLabel, rideStatusTv, rlBikeLayout, rlEndTime,
          rlStartTime, tvBookingId);
    }
    // getResourceName yields a "package:type/entry" string for the id that broke out of the block,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
