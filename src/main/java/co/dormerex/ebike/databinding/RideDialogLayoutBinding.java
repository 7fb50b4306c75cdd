/*
 * Binds ride_dialog_layout, a LinearLayout holding a Chronometer, a SlideView and two
 * FontsTextViews for a label and a value. inflate creates the layout, optionally adds it to a
 * parent, then calls bind. bind resolves each child by ID and returns a binding only when all four
 * are found. Callers then drive the dialog's timer, slider and text through the public final
 * fields.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;
import co.dormerex.ebike.widgets.slide.SlideView;

public final class RideDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chRide;

  @NonNull
  public final SlideView slideStartRide;

  @NonNull
  public final FontsTextView tvLtrRideValue;

  @NonNull
  public final FontsTextView tvRideLabel;

  private RideDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chRide,
      @NonNull SlideView slideStartRide, @NonNull FontsTextView tvLtrRideValue,
      @NonNull FontsTextView tvRideLabel) {
    this.rootView = rootView;
    this.chRide = chRide;
    this.slideStartRide = slideStartRide;
    this.tvLtrRideValue = tvLtrRideValue;
    this.tvRideLabel = tvRideLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_dialog_layout, parent, false);
    // The view is attached only here, and only when requested; a true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // ID. For example, a layout lacking slide_start_ride reports that name even if later views are
    // also absent.
    missingId: {
      id = R.id.ch_ride;
      Chronometer chRide = ViewBindings.findChildViewById(rootView, id);
      if (chRide == null) {
        break missingId;
      }

      id = R.id.slide_start_ride;
      SlideView slideStartRide = ViewBindings.findChildViewById(rootView, id);
      if (slideStartRide == null) {
        break missingId;
      }

      id = R.id.tv_ltr_ride_value;
      FontsTextView tvLtrRideValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrRideValue == null) {
        break missingId;
      }

      id = R.id.tv_ride_label;
      FontsTextView tvRideLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRideLabel == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new RideDialogLayoutBinding((LinearLayout) rootView, chRide, slideStartRide,
          tvLtrRideValue, tvRideLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
