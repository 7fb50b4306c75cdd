/*
 * Binds the fragment_ride_invoice layout: a LinearLayout root holding thirteen FontsTextView
 * fields, plus invoiceParentLayout, which is the root itself. bind looks up the thirteen text
 * views by id in alphabetical field order and throws on the first one absent. It takes
 * invoiceParentLayout from the root without any lookup. Only when every lookup succeeds does the
 * private constructor run, so every field of a returned binding is non-null.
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
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentRideInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView baseFareTv;

  @NonNull
  public final FontsTextView distanceTv;

  @NonNull
  public final FontsTextView fareTv;

  @NonNull
  public final FontsTextView finalTotalTv;

  @NonNull
  public final FontsTextView igstTv;

  /**
   * Refers to the same object as rootView; getRoot() and this field return the identical
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout invoiceParentLayout;

  @NonNull
  public final FontsTextView pauseTv;

  @NonNull
  public final FontsTextView paymentMethodTv;

  @NonNull
  public final FontsTextView pricePerMinTv;

  @NonNull
  public final FontsTextView roundoffTv;

  @NonNull
  public final FontsTextView subTotalTv;

  @NonNull
  public final FontsTextView taxesTv;

  @NonNull
  public final FontsTextView timeTv;

  @NonNull
  public final FontsTextView totalFareTv;

  /**
   * Thirteen arguments share the FontsTextView type and are matched only by position, so their
   * order must follow the parameter list exactly.
   */
  private FragmentRideInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView baseFareTv, @NonNull FontsTextView distanceTv,
      @NonNull FontsTextView fareTv, @NonNull FontsTextView finalTotalTv,
      @NonNull FontsTextView igstTv, @NonNull LinearLayout invoiceParentLayout,
      @NonNull FontsTextView pauseTv, @NonNull FontsTextView paymentMethodTv,
      @NonNull FontsTextView pricePerMinTv, @NonNull FontsTextView roundoffTv,
      @NonNull FontsTextView subTotalTv, @NonNull FontsTextView taxesTv,
      @NonNull FontsTextView timeTv, @NonNull FontsTextView totalFareTv) {
    this.rootView = rootView;
    this.baseFareTv = baseFareTv;
    this.distanceTv = distanceTv;
    this.fareTv = fareTv;
    this.finalTotalTv = finalTotalTv;
    this.igstTv = igstTv;
    this.invoiceParentLayout = invoiceParentLayout;
    this.pauseTv = pauseTv;
    this.paymentMethodTv = paymentMethodTv;
    this.pricePerMinTv = pricePerMinTv;
    this.roundoffTv = roundoffTv;
    this.subTotalTv = subTotalTv;
    this.taxesTv = taxesTv;
    this.timeTv = timeTv;
    this.totalFareTv = totalFareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the flag below attaches the view; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ride_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_fare_tv;
      FontsTextView baseFareTv = ViewBindings.findChildViewById(rootView, id);
      if (baseFareTv == null) {
        break missingId;
      }

      // R.id.distance_tv is the same constant used by FragmentRideDerailsBinding. Each lookup is
      // scoped to the root it is given, so the two layouts can reuse the id without interfering.
      id = R.id.distance_tv;
      FontsTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.fare_tv;
      FontsTextView fareTv = ViewBindings.findChildViewById(rootView, id);
      if (fareTv == null) {
        break missingId;
      }

      id = R.id.final_total_tv;
      FontsTextView finalTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (finalTotalTv == null) {
        break missingId;
      }

      id = R.id.igst_tv;
      FontsTextView igstTv = ViewBindings.findChildViewById(rootView, id);
      if (igstTv == null) {
        break missingId;
      }

      // No lookup or null check, because this field is the root itself, and findChildViewById
      // searches only beneath the root's children. The cast runs mid-sequence, so a root that is
      // not a LinearLayout throws ClassCastException before pause_tv is checked. id is not updated
      // here; the next step reassigns it before it can be read.
      LinearLayout invoiceParentLayout = (LinearLayout) rootView;

      id = R.id.pause_tv;
      FontsTextView pauseTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      FontsTextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.price_per_min_tv;
      FontsTextView pricePerMinTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMinTv == null) {
        break missingId;
      }

      id = R.id.roundoff_tv;
      FontsTextView roundoffTv = ViewBindings.findChildViewById(rootView, id);
      if (roundoffTv == null) {
        break missingId;
      }

      id = R.id.sub_total_tv;
      FontsTextView subTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTv == null) {
        break missingId;
      }

      id = R.id.taxes_tv;
      FontsTextView taxesTv = ViewBindings.findChildViewById(rootView, id);
      if (taxesTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      FontsTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_fare_tv;
      FontsTextView totalFareTv = ViewBindings.findChildViewById(rootView, id);
      if (totalFareTv == null) {
        break missingId;
      }

      // rootView and invoiceParentLayout are the same object, so the binding's root and that field
      // are identical.
      return new FragmentRideInvoiceBinding((LinearLayout) rootView, baseFareTv, distanceTv, fareTv,
          finalTotalTv, igstTv, invoiceParentLayout, pauseTv, paymentMethodTv, pricePerMinTv,
          roundoffTv, subTotalTv, taxesTv, timeTv, totalFareTv);
    }
    // For example, if roundoff_tv and taxes_tv are both missing, the block exits at roundoff_tv,
    // and only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
