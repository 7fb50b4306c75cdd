/*
 * Binds a bike item layout: a LinearLayout root with an info container, text views for battery
 * level, bike id, type and distance, and a hooter image. Either inflate overload ends in bind,
 * which resolves six children in alphabetical id order and returns a binding only when all of them
 * are present.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class BikeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView batteryLevelTv;

  @NonNull
  public final FontsTextView bikeIdTv;

  @NonNull
  public final LinearLayout bikeInfoLayout;

  @NonNull
  public final FontsTextView bikeTypeTv;

  @NonNull
  public final FontsTextView distanceTv;

  /**
   * Declared as AppCompatImageView, while BikeDetailsItemLayoutBinding declares iv_hooter as
   * ImageView; a view with this id that is not an AppCompatImageView fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHooter;

  private BikeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView batteryLevelTv, @NonNull FontsTextView bikeIdTv,
      @NonNull LinearLayout bikeInfoLayout, @NonNull FontsTextView bikeTypeTv,
      @NonNull FontsTextView distanceTv, @NonNull AppCompatImageView ivHooter) {
    this.rootView = rootView;
    this.batteryLevelTv = batteryLevelTv;
    this.bikeIdTv = bikeIdTv;
    this.bikeInfoLayout = bikeInfoLayout;
    this.bikeTypeTv = bikeTypeTv;
    this.distanceTv = distanceTv;
    this.ivHooter = ivHooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only contributes layout
    // parameters, and attaching with addView below needs it non-null.
    View root = inflater.inflate(R.layout.bike_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.battery_level_tv;
      FontsTextView batteryLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelTv == null) {
        break missingId;
      }

      id = R.id.bike_id_tv;
      FontsTextView bikeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdTv == null) {
        break missingId;
      }

      id = R.id.bike_info_layout;
      LinearLayout bikeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfoLayout == null) {
        break missingId;
      }

      id = R.id.bike_type_tv;
      FontsTextView bikeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bikeTypeTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      FontsTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      // This is the last lookup, so a missing iv_hooter is reported only after the five earlier
      // views were all found.
      id = R.id.iv_hooter;
      AppCompatImageView ivHooter = ViewBindings.findChildViewById(rootView, id);
      if (ivHooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BikeItemLayoutBinding((LinearLayout) rootView, batteryLevelTv, bikeIdTv,
          bikeInfoLayout, bikeTypeTv, distanceTv, ivHooter);
    }
    // Example: if distance_tv is missing, id is R.id.distance_tv at the break, iv_hooter is never
    // looked up, and the message ends with the resource name of distance_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
