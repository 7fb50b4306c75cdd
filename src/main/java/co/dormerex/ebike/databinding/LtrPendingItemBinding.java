/*
 * Binds layout ltr_pending_item, a LinearLayout root that contains three buttons, two image views
 * and eight text views, each exposed as a final public field. inflate creates the tree and passes
 * its root to bind. bind resolves the thirteen children in alphabetical order of their field names
 * and throws at the first one that is missing.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

import com.google.android.material.button.MaterialButton;

public final class LtrPendingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike btnPay and btnView, this button is a MaterialButton. If the layout declares an
   * unrelated class under btn_paid, the assignment in bind throws ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final MaterialButton btnPaid;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final AppCompatTextView tvAmountStatus;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvInfoMsg;

  @NonNull
  public final AppCompatTextView tvQrCode;

  @NonNull
  public final AppCompatTextView tvStatusMsg;

  @NonNull
  public final AppCompatTextView tvVehicleTitle;

  /**
   * Private: instances come only from bind, which ensures every argument is non-null before
   * calling here.
   */
  private LtrPendingItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPaid,
      @NonNull AppCompatButton btnPay, @NonNull AppCompatButton btnView,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivVehicleImage,
      @NonNull AppCompatTextView tvAmountStatus, @NonNull AppCompatTextView tvBookingDate,
      @NonNull AppCompatTextView tvBookingId, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvInfoMsg, @NonNull AppCompatTextView tvQrCode,
      @NonNull AppCompatTextView tvStatusMsg, @NonNull AppCompatTextView tvVehicleTitle) {
    this.rootView = rootView;
    this.btnPaid = btnPaid;
    this.btnPay = btnPay;
    this.btnView = btnView;
    this.ivRefresh = ivRefresh;
    this.ivVehicleImage = ivVehicleImage;
    this.tvAmountStatus = tvAmountStatus;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingId = tvBookingId;
    this.tvDuration = tvDuration;
    this.tvInfoMsg = tvInfoMsg;
    this.tvQrCode = tvQrCode;
    this.tvStatusMsg = tvStatusMsg;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrPendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item's own LinearLayout. With attachToParent
    // true, that same view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.ltr_pending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrPendingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id pointing at the view
    // just found missing, and the lookups after it never run. For example, if btn_pay and
    // tv_duration are both absent, the block stops at btn_pay and only that id is reported.
    missingId: {
      id = R.id.btn_paid;
      MaterialButton btnPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPaid == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_view;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_image;
      AppCompatImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.tv_amount_status;
      AppCompatTextView tvAmountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountStatus == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      AppCompatTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      AppCompatTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_info_msg;
      AppCompatTextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      AppCompatTextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      AppCompatTextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      AppCompatTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root is another type, and here it is checked last, after the
      // children.
      return new LtrPendingItemBinding((LinearLayout) rootView, btnPaid, btnPay, btnView, ivRefresh,
          ivVehicleImage, tvAmountStatus, tvBookingDate, tvBookingId, tvDuration, tvInfoMsg,
          tvQrCode, tvStatusMsg, tvVehicleTitle);
    }
    // The exception carries the full resource name, such as package:id/tv_qr_code when tv_qr_code
    // is the missing view, instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
