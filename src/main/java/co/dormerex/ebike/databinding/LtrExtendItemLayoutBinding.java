/*
 * Binds the views of the ltr_extend_item_layout resource, a RelativeLayout holding nine included
 * rows, into one holder object. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * row by id and wraps it in its own LtrPaymentTitleBinding. The holder keeps only the root and the
 * nine nested bindings, and its final fields are never reassigned after construction.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from a
 * lookup that succeeded.
 */
public final class LtrExtendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the nine public fields is a nested binding for one included row rather than a view;
   * the row's own children are reached through that nested object.
   */
  @NonNull
  public final LtrPaymentTitleBinding tvDuration;

  @NonNull
  public final LtrPaymentTitleBinding tvEndDate;

  @NonNull
  public final LtrPaymentTitleBinding tvPaidAmount;

  @NonNull
  public final LtrPaymentTitleBinding tvPaidOn;

  @NonNull
  public final LtrPaymentTitleBinding tvPaymentStatus;

  @NonNull
  public final LtrPaymentTitleBinding tvReqBy;

  @NonNull
  public final LtrPaymentTitleBinding tvReqDate;

  @NonNull
  public final LtrPaymentTitleBinding tvReqStatus;

  @NonNull
  public final LtrPaymentTitleBinding tvStartDate;

  private LtrExtendItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LtrPaymentTitleBinding tvDuration, @NonNull LtrPaymentTitleBinding tvEndDate,
      @NonNull LtrPaymentTitleBinding tvPaidAmount, @NonNull LtrPaymentTitleBinding tvPaidOn,
      @NonNull LtrPaymentTitleBinding tvPaymentStatus, @NonNull LtrPaymentTitleBinding tvReqBy,
      @NonNull LtrPaymentTitleBinding tvReqDate, @NonNull LtrPaymentTitleBinding tvReqStatus,
      @NonNull LtrPaymentTitleBinding tvStartDate) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidOn = tvPaidOn;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvReqBy = tvReqBy;
    this.tvReqDate = tvReqDate;
    this.tvReqStatus = tvReqStatus;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrExtendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to build layout params for the root, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrExtendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always left to the next step, so passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ltr_extend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrExtendItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before every lookup so that, on a break, it still names the view that was missing.
    missingId: {
      id = R.id.tv_duration;
      View tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so a failure inside it surfaces
      // before any later id is checked.
      LtrPaymentTitleBinding binding_tvDuration = LtrPaymentTitleBinding.bind(tvDuration);

      id = R.id.tv_end_date;
      View tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvEndDate = LtrPaymentTitleBinding.bind(tvEndDate);

      id = R.id.tv_paid_amount;
      View tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvPaidAmount = LtrPaymentTitleBinding.bind(tvPaidAmount);

      id = R.id.tv_paid_on;
      View tvPaidOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOn == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvPaidOn = LtrPaymentTitleBinding.bind(tvPaidOn);

      id = R.id.tv_payment_status;
      View tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvPaymentStatus = LtrPaymentTitleBinding.bind(tvPaymentStatus);

      id = R.id.tv_req_by;
      View tvReqBy = ViewBindings.findChildViewById(rootView, id);
      if (tvReqBy == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvReqBy = LtrPaymentTitleBinding.bind(tvReqBy);

      id = R.id.tv_req_date;
      View tvReqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDate == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvReqDate = LtrPaymentTitleBinding.bind(tvReqDate);

      id = R.id.tv_req_status;
      View tvReqStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReqStatus == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvReqStatus = LtrPaymentTitleBinding.bind(tvReqStatus);

      id = R.id.tv_start_date;
      View tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvStartDate = LtrPaymentTitleBinding.bind(tvStartDate);

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here, but only after all nine lookups have succeeded.
      return new LtrExtendItemLayoutBinding((RelativeLayout) rootView, binding_tvDuration,
          binding_tvEndDate, binding_tvPaidAmount, binding_tvPaidOn, binding_tvPaymentStatus,
          binding_tvReqBy, binding_tvReqDate, binding_tvReqStatus, binding_tvStartDate);
    }
    // Reached only through a break. For example, if tv_paid_amount is absent, id still holds
    // R.id.tv_paid_amount, and the message ends with that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
