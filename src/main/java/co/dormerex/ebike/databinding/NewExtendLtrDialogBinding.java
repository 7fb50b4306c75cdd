/*
 * Binds new_extend_ltr_dialog, whose ConstraintLayout root holds a submit button, a RecyclerView
 * and five included sub-layouts. bind finds each child by id; for the included ones it passes the
 * found view to that layout's own bind, so four rows share the LtrPaymentTitleBinding type and the
 * title uses LtrTitleLayoutBinding. The resulting object therefore nests bindings, and callers
 * reach an included row's inner views through fields such as tvDiscount.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class NewExtendLtrDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final RecyclerView rvLtrExtendPackage;

  /**
   * Holds a nested binding, not a view, built by binding the view found under id tv_discount.
   */
  @NonNull
  public final LtrPaymentTitleBinding tvDiscount;

  @NonNull
  public final LtrPaymentTitleBinding tvGrandTotal;

  @NonNull
  public final LtrPaymentTitleBinding tvGst;

  @NonNull
  public final LtrPaymentTitleBinding tvLtrCharges;

  @NonNull
  public final LtrTitleLayoutBinding tvTitle;

  private NewExtendLtrDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontsButton btnSubmit, @NonNull RecyclerView rvLtrExtendPackage,
      @NonNull LtrPaymentTitleBinding tvDiscount, @NonNull LtrPaymentTitleBinding tvGrandTotal,
      @NonNull LtrPaymentTitleBinding tvGst, @NonNull LtrPaymentTitleBinding tvLtrCharges,
      @NonNull LtrTitleLayoutBinding tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvLtrExtendPackage = rvLtrExtendPackage;
    this.tvDiscount = tvDiscount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGst = tvGst;
    this.tvLtrCharges = tvLtrCharges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExtendLtrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExtendLtrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_extend_ltr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExtendLtrDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_ltr_extend_package;
      RecyclerView rvLtrExtendPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrExtendPackage == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      // Typed as plain View because the id marks the root of an included layout, which is then
      // wrapped by its own binding.
      View tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }
      // The nested bind runs before the next id is tried, so a view missing inside this row throws
      // from LtrPaymentTitleBinding before any later missing id here is reported.
      LtrPaymentTitleBinding binding_tvDiscount = LtrPaymentTitleBinding.bind(tvDiscount);

      id = R.id.tv_grand_total;
      View tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvGrandTotal = LtrPaymentTitleBinding.bind(tvGrandTotal);

      id = R.id.tv_gst;
      View tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvGst = LtrPaymentTitleBinding.bind(tvGst);

      id = R.id.tv_ltr_charges;
      View tvLtrCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrCharges == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvLtrCharges = LtrPaymentTitleBinding.bind(tvLtrCharges);

      // The title is last in the order, so it is checked only after all four payment rows bound
      // successfully.
      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      LtrTitleLayoutBinding binding_tvTitle = LtrTitleLayoutBinding.bind(tvTitle);

      // Arguments follow the constructor's order, and the four payment bindings share a type, so
      // swapping two would compile but attach the wrong row to a field.
      return new NewExtendLtrDialogBinding((ConstraintLayout) rootView, btnSubmit,
          rvLtrExtendPackage, binding_tvDiscount, binding_tvGrandTotal, binding_tvGst,
          binding_tvLtrCharges, binding_tvTitle);
    }
    // Only outer lookups reach here; a failure inside a nested bind throws from that binding
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
