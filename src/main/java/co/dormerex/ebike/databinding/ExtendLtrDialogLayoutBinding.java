/*
 * Binds the extend_ltr_dialog_layout layout, whose CoordinatorLayout root holds a submit button, a
 * close image, two LinearLayouts, a RecyclerView, two FontsTextView labels and four included rows.
 * Three rows, rlDiscountLayout, rlGstLayout and rlLtrLayout, are wrapped in
 * RideSummeryFareItemBinding, and rlGrandTotalLayout in RideSummeryTotalItemBinding; each wrapper
 * is built by calling that class's bind on the view found by id. inflate builds the tree and calls
 * bind, which runs eleven lookups in a fixed order and throws at the first gap, so a returned
 * binding always holds every view.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class ExtendLtrDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCharges;

  @NonNull
  public final LinearLayout ltrLayout;

  /**
   * Three fields share the RideSummeryFareItemBinding type; each holds its own binding over a
   * separate included view.
   */
  @NonNull
  public final RideSummeryFareItemBinding rlDiscountLayout;

  /**
   * The grand total row uses RideSummeryTotalItemBinding, a different binding class from the other
   * three rows.
   */
  @NonNull
  public final RideSummeryTotalItemBinding rlGrandTotalLayout;

  @NonNull
  public final RideSummeryFareItemBinding rlGstLayout;

  @NonNull
  public final RideSummeryFareItemBinding rlLtrLayout;

  @NonNull
  public final RecyclerView rvLtrVehicle;

  @NonNull
  public final FontsTextView tvDurationLabel;

  @NonNull
  public final FontsTextView tvLtrType;

  private ExtendLtrDialogLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontsButton btnSubmit, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llCharges, @NonNull LinearLayout ltrLayout,
      @NonNull RideSummeryFareItemBinding rlDiscountLayout,
      @NonNull RideSummeryTotalItemBinding rlGrandTotalLayout,
      @NonNull RideSummeryFareItemBinding rlGstLayout,
      @NonNull RideSummeryFareItemBinding rlLtrLayout, @NonNull RecyclerView rvLtrVehicle,
      @NonNull FontsTextView tvDurationLabel, @NonNull FontsTextView tvLtrType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llCharges = llCharges;
    this.ltrLayout = ltrLayout;
    this.rlDiscountLayout = rlDiscountLayout;
    this.rlGrandTotalLayout = rlGrandTotalLayout;
    this.rlGstLayout = rlGstLayout;
    this.rlLtrLayout = rlLtrLayout;
    this.rvLtrVehicle = rvLtrVehicle;
    this.tvDurationLabel = tvDurationLabel;
    this.tvLtrType = tvLtrType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendLtrDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendLtrDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.extend_ltr_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendLtrDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_charges;
      LinearLayout llCharges = ViewBindings.findChildViewById(rootView, id);
      if (llCharges == null) {
        break missingId;
      }

      id = R.id.ltr_layout;
      LinearLayout ltrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ltrLayout == null) {
        break missingId;
      }

      id = R.id.rl_discount_layout;
      View rlDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the row is found, so a row lacking one of its own children
      // throws from RideSummeryFareItemBinding before later ids such as rv_ltr_vehicle are
      // checked.
      RideSummeryFareItemBinding binding_rlDiscountLayout = RideSummeryFareItemBinding.bind(rlDiscountLayout);

      id = R.id.rl_grand_total_layout;
      View rlGrandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGrandTotalLayout == null) {
        break missingId;
      }
      // Same pattern for the total row: its nested binding can fail with an id from inside that
      // row rather than one listed here.
      RideSummeryTotalItemBinding binding_rlGrandTotalLayout = RideSummeryTotalItemBinding.bind(rlGrandTotalLayout);

      id = R.id.rl_gst_layout;
      View rlGstLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGstLayout == null) {
        break missingId;
      }
      RideSummeryFareItemBinding binding_rlGstLayout = RideSummeryFareItemBinding.bind(rlGstLayout);

      id = R.id.rl_ltr_layout;
      View rlLtrLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLtrLayout == null) {
        break missingId;
      }
      RideSummeryFareItemBinding binding_rlLtrLayout = RideSummeryFareItemBinding.bind(rlLtrLayout);

      // The last three lookups are plain views; if tv_duration_label is the first absent one, id
      // holds R.id.tv_duration_label when the block breaks.
      id = R.id.rv_ltr_vehicle;
      RecyclerView rvLtrVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrVehicle == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      FontsTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_ltr_type;
      FontsTextView tvLtrType = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrType == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point, but the root must still be a
      // CoordinatorLayout or this cast throws ClassCastException.
      return new ExtendLtrDialogLayoutBinding((CoordinatorLayout) rootView, btnSubmit, ivClose,
          llCharges, ltrLayout, binding_rlDiscountLayout, binding_rlGrandTotalLayout,
          binding_rlGstLayout, binding_rlLtrLayout, rvLtrVehicle, tvDurationLabel, tvLtrType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
