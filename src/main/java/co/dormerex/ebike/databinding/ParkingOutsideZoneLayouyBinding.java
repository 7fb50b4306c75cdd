/*
 * Binds the parking_outside_zone_layouy tree to typed fields: a cancel FontsButton, a close
 * ImageView, a penalty CheckBox, the rl_end_ride RelativeLayout and the LinearLayout root. inflate
 * builds the tree and delegates to bind, which checks four child ids in order and throws on the
 * first one absent. The root is exposed twice, through getRoot and through topLayout, which hold
 * the same object.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class ParkingOutsideZoneLayouyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnCancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CheckBox penaltyAgreeCheckbox;

  @NonNull
  public final RelativeLayout rlEndRide;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout topLayout;

  private ParkingOutsideZoneLayouyBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnCancel, @NonNull ImageView close,
      @NonNull CheckBox penaltyAgreeCheckbox, @NonNull RelativeLayout rlEndRide,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.close = close;
    this.penaltyAgreeCheckbox = penaltyAgreeCheckbox;
    this.rlEndRide = rlEndRide;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingOutsideZoneLayouyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingOutsideZoneLayouyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, so a false
    // call leaves the caller free to add it later.
    View root = inflater.inflate(R.layout.parking_outside_zone_layouy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingOutsideZoneLayouyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FontsButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.penalty_agree_checkbox;
      CheckBox penaltyAgreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAgreeCheckbox == null) {
        break missingId;
      }

      id = R.id.rl_end_ride;
      RelativeLayout rlEndRide = ViewBindings.findChildViewById(rootView, id);
      if (rlEndRide == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because this view is the root itself. The id
      // left from the previous step is therefore never reported for it.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new ParkingOutsideZoneLayouyBinding((LinearLayout) rootView, btnCancel, close,
          penaltyAgreeCheckbox, rlEndRide, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
