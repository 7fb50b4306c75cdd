/*
 * Binds the bike details screen, a LinearLayout root holding bike info, status, battery and KYC
 * detail sections, five action buttons and four text views. Both inflate overloads create the view
 * tree and pass it to bind, which looks up all thirteen children in alphabetical id order and
 * throws at the first one absent. A returned binding therefore holds every field non-null, and
 * getRoot gives back the same view that bind received.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class BikeDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout here, matching BikeItemLayoutBinding but not BikeDetailsItemLayoutBinding,
   * where the same id is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout bikeInfoLayout;

  @NonNull
  public final FontsButton btnDisconnect;

  @NonNull
  public final FontsButton btnLock;

  @NonNull
  public final FontsButton btnSelectOtherBike;

  @NonNull
  public final FontsButton btnStart;

  @NonNull
  public final FontsButton btnUnlock;

  @NonNull
  public final LinearLayout llBatteryDetails;

  @NonNull
  public final LinearLayout llBikeKycDetails;

  @NonNull
  public final RelativeLayout rlBikeStatus;

  @NonNull
  public final FontsTextView tvAvailableMessage;

  @NonNull
  public final FontsTextView tvBikeId;

  @NonNull
  public final FontsTextView tvBikeStatus;

  /**
   * tvCancel is a text view, not a FontsButton like the five other actions.
   */
  @NonNull
  public final FontsTextView tvCancel;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BikeDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bikeInfoLayout, @NonNull FontsButton btnDisconnect,
      @NonNull FontsButton btnLock, @NonNull FontsButton btnSelectOtherBike,
      @NonNull FontsButton btnStart, @NonNull FontsButton btnUnlock,
      @NonNull LinearLayout llBatteryDetails, @NonNull LinearLayout llBikeKycDetails,
      @NonNull RelativeLayout rlBikeStatus, @NonNull FontsTextView tvAvailableMessage,
      @NonNull FontsTextView tvBikeId, @NonNull FontsTextView tvBikeStatus,
      @NonNull FontsTextView tvCancel) {
    this.rootView = rootView;
    this.bikeInfoLayout = bikeInfoLayout;
    this.btnDisconnect = btnDisconnect;
    this.btnLock = btnLock;
    this.btnSelectOtherBike = btnSelectOtherBike;
    this.btnStart = btnStart;
    this.btnUnlock = btnUnlock;
    this.llBatteryDetails = llBatteryDetails;
    this.llBikeKycDetails = llBikeKycDetails;
    this.rlBikeStatus = rlBikeStatus;
    this.tvAvailableMessage = tvAvailableMessage;
    this.tvBikeId = tvBikeId;
    this.tvBikeStatus = tvBikeStatus;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bike_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bike_info_layout;
      LinearLayout bikeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfoLayout == null) {
        break missingId;
      }

      // Each later lookup runs only when all earlier ones succeeded, so the order here decides
      // which id the error reports when several are missing.
      id = R.id.btn_disconnect;
      FontsButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      FontsButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_select_other_bike;
      FontsButton btnSelectOtherBike = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOtherBike == null) {
        break missingId;
      }

      id = R.id.btn_start;
      FontsButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      FontsButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ll_battery_details;
      LinearLayout llBatteryDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryDetails == null) {
        break missingId;
      }

      id = R.id.ll_bike_kyc_details;
      LinearLayout llBikeKycDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBikeKycDetails == null) {
        break missingId;
      }

      // If the view with this id is some other class, the assignment's cast throws
      // ClassCastException instead of reaching the missing-view branch.
      id = R.id.rl_bike_status;
      RelativeLayout rlBikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlBikeStatus == null) {
        break missingId;
      }

      id = R.id.tv_available_message;
      FontsTextView tvAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMessage == null) {
        break missingId;
      }

      id = R.id.tv_bike_id;
      FontsTextView tvBikeId = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeId == null) {
        break missingId;
      }

      id = R.id.tv_bike_status;
      FontsTextView tvBikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeStatus == null) {
        break missingId;
      }

      // tv_cancel is the last lookup, so when only it is missing, all twelve earlier views are
      // found before the throw.
      id = R.id.tv_cancel;
      FontsTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BikeDetailsLayoutBinding((LinearLayout) rootView, bikeInfoLayout, btnDisconnect,
          btnLock, btnSelectOtherBike, btnStart, btnUnlock, llBatteryDetails, llBikeKycDetails,
          rlBikeStatus, tvAvailableMessage, tvBikeId, tvBikeStatus, tvCancel);
    }
    // Example: if btn_start and tv_cancel are both absent, the break comes at btn_start with id
    // set to R.id.btn_start, later lookups are skipped, and the message names btn_start only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
