/*
 * Binds the fragment_ltr_tickets_details_layout layout to typed fields so callers reach its views
 * directly. The inflate methods build the view tree and pass its root to bind. bind looks up each
 * required child by ID, wraps the paid_layout include in a RideSummeryTotalItemBinding, and
 * constructs the instance only if every lookup succeeded. A failed lookup throws with the name of
 * the first missing ID, and the root must be a LinearLayout because bind casts it.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentLtrTicketsDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnMakePayment;

  @NonNull
  public final LinearLayout estDateLayout;

  @NonNull
  public final LinearLayout llDetailsLayout;

  @NonNull
  public final LinearLayout llGst;

  @NonNull
  public final LinearLayout llInnerDetails;

  @NonNull
  public final LinearLayout llPaymentLayout;

  @NonNull
  public final LinearLayout paidChannelLayout;

  @NonNull
  public final View paidDivider;

  /**
   * Holds the nested binding for the paid_layout include rather than the included view itself.
   */
  @NonNull
  public final RideSummeryTotalItemBinding paidLayout;

  @NonNull
  public final FontsTextView tvCancel;

  @NonNull
  public final FontsTextView tvDelAddr;

  @NonNull
  public final FontsTextView tvStatusLabel;

  @NonNull
  public final FontsTextView tvStatusValue;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share the
   * LinearLayout or FontsTextView type, so a swap would still compile but wire the wrong views.
   */
  private FragmentLtrTicketsDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnMakePayment, @NonNull LinearLayout estDateLayout,
      @NonNull LinearLayout llDetailsLayout, @NonNull LinearLayout llGst,
      @NonNull LinearLayout llInnerDetails, @NonNull LinearLayout llPaymentLayout,
      @NonNull LinearLayout paidChannelLayout, @NonNull View paidDivider,
      @NonNull RideSummeryTotalItemBinding paidLayout, @NonNull FontsTextView tvCancel,
      @NonNull FontsTextView tvDelAddr, @NonNull FontsTextView tvStatusLabel,
      @NonNull FontsTextView tvStatusValue) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.estDateLayout = estDateLayout;
    this.llDetailsLayout = llDetailsLayout;
    this.llGst = llGst;
    this.llInnerDetails = llInnerDetails;
    this.llPaymentLayout = llPaymentLayout;
    this.paidChannelLayout = paidChannelLayout;
    this.paidDivider = paidDivider;
    this.paidLayout = paidLayout;
    this.tvCancel = tvCancel;
    this.tvDelAddr = tvDelAddr;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrTicketsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrTicketsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below; parent only shapes the root's layout
    // params here. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ltr_tickets_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLtrTicketsDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the one that failed.
    int id;
    // Any null lookup breaks out here and skips construction. Lookups run in field order: if
    // btn_make_payment exists but est_date_layout is absent, id ends at R.id.est_date_layout and
    // only that name is reported.
    missingId: {
      id = R.id.btn_make_payment;
      FontsButton btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.est_date_layout;
      LinearLayout estDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (estDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_details_layout;
      LinearLayout llDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ll_gst;
      LinearLayout llGst = ViewBindings.findChildViewById(rootView, id);
      if (llGst == null) {
        break missingId;
      }

      id = R.id.ll_inner_details;
      LinearLayout llInnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInnerDetails == null) {
        break missingId;
      }

      id = R.id.ll_payment_layout;
      LinearLayout llPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentLayout == null) {
        break missingId;
      }

      id = R.id.paid_channel_layout;
      LinearLayout paidChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidChannelLayout == null) {
        break missingId;
      }

      id = R.id.paid_divider;
      View paidDivider = ViewBindings.findChildViewById(rootView, id);
      if (paidDivider == null) {
        break missingId;
      }

      // The ID names an include, so the found view is kept only long enough to build its nested
      // binding.
      id = R.id.paid_layout;
      View paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding, and only that binding is kept.
      RideSummeryTotalItemBinding binding_paidLayout = RideSummeryTotalItemBinding.bind(paidLayout);

      id = R.id.tv_cancel;
      FontsTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_addr;
      FontsTextView tvDelAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAddr == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      FontsTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      FontsTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentLtrTicketsDetailsLayoutBinding((LinearLayout) rootView, btnMakePayment,
          estDateLayout, llDetailsLayout, llGst, llInnerDetails, llPaymentLayout,
          paidChannelLayout, paidDivider, binding_paidLayout, tvCancel, tvDelAddr, tvStatusLabel,
          tvStatusValue);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message. The
    // NullPointerException then reports, at bind time, a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
