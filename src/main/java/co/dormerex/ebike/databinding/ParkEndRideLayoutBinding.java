/*
 * Binds the park_end_ride_layout tree, a LinearLayout root with two FontsButton views and a
 * CheckBox, to typed fields. inflate builds the tree from R.layout.park_end_ride_layout and passes
 * its root to bind, and bind can also be called directly on an existing tree. bind looks up
 * btn_force_end, btn_parking_lots and cb_park_agree in that order and builds an instance only when
 * all three are present.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class ParkEndRideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnForceEnd;

  @NonNull
  public final FontsButton btnParkingLots;

  @NonNull
  public final CheckBox cbParkAgree;

  private ParkEndRideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnForceEnd, @NonNull FontsButton btnParkingLots,
      @NonNull CheckBox cbParkAgree) {
    this.rootView = rootView;
    this.btnForceEnd = btnForceEnd;
    this.btnParkingLots = btnParkingLots;
    this.cbParkAgree = cbParkAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkEndRideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkEndRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params for
    // the root while the root stays detached. addView below does the attaching only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.park_end_ride_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkEndRideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_force_end;
      FontsButton btnForceEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnForceEnd == null) {
        break missingId;
      }

      id = R.id.btn_parking_lots;
      FontsButton btnParkingLots = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingLots == null) {
        break missingId;
      }

      id = R.id.cb_park_agree;
      CheckBox cbParkAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbParkAgree == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ParkEndRideLayoutBinding((LinearLayout) rootView, btnForceEnd, btnParkingLots,
          cbParkAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
