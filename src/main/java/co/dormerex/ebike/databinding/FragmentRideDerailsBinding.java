/*
 * Binds the fragment_ride_derails layout: a RelativeLayout root with a back ImageView, two
 * LinearLayout containers, a FontsButton and nine FontsTextView fields. Both inflate paths end in
 * bind. bind looks up the thirteen ids one after another in alphabetical order of the field names
 * and passes them to the private constructor only when all thirteen are present. A missing id
 * stops the sequence at once and becomes a NullPointerException carrying that id's resource name.
 * The binding holds plain references and does nothing with the views beyond exposing them.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentRideDerailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FontsTextView dateTv;

  /**
   * Every lookup starts from rootView and searches the subtrees of its children, so a view nested
   * inside detailsLayout or topLayout is found the same way as a direct child.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final FontsTextView distanceTv;

  @NonNull
  public final FontsTextView endtimeTv;

  @NonNull
  public final FontsTextView fareTv;

  @NonNull
  public final FontsButton getInvoice;

  @NonNull
  public final FontsTextView paymentMethodTv;

  @NonNull
  public final FontsTextView ridedetialsText;

  @NonNull
  public final FontsTextView starttimeTv;

  @NonNull
  public final FontsTextView taxTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView totalTimeTv;

  /**
   * Thirteen views plus the root arrive by position. Nine of them share the FontsTextView type, so
   * the compiler cannot catch two swapped text-view arguments; the order must match the parameter
   * list.
   */
  private FragmentRideDerailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull FontsTextView dateTv,
      @NonNull LinearLayout detailsLayout, @NonNull FontsTextView distanceTv,
      @NonNull FontsTextView endtimeTv, @NonNull FontsTextView fareTv,
      @NonNull FontsButton getInvoice, @NonNull FontsTextView paymentMethodTv,
      @NonNull FontsTextView ridedetialsText, @NonNull FontsTextView starttimeTv,
      @NonNull FontsTextView taxTv, @NonNull LinearLayout topLayout,
      @NonNull FontsTextView totalTimeTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dateTv = dateTv;
    this.detailsLayout = detailsLayout;
    this.distanceTv = distanceTv;
    this.endtimeTv = endtimeTv;
    this.fareTv = fareTv;
    this.getInvoice = getInvoice;
    this.paymentMethodTv = paymentMethodTv;
    this.ridedetialsText = ridedetialsText;
    this.starttimeTv = starttimeTv;
    this.taxTv = taxTv;
    this.topLayout = topLayout;
    this.totalTimeTv = totalTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDerailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDerailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag below decides whether parent receives the view.
    // A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ride_derails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDerailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow alphabetical field order, and that order decides which id is reported. With
    // tax_tv and top_layout both missing, the message names tax_tv, because tax_tv is checked
    // first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.date_tv;
      FontsTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      FontsTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.endtime_tv;
      FontsTextView endtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTv == null) {
        break missingId;
      }

      id = R.id.fare_tv;
      FontsTextView fareTv = ViewBindings.findChildViewById(rootView, id);
      if (fareTv == null) {
        break missingId;
      }

      id = R.id.get_invoice;
      // findChildViewById takes its return type from the assignment, so a view of a different
      // class registered under get_invoice fails here with ClassCastException instead of the
      // missing-view message.
      FontsButton getInvoice = ViewBindings.findChildViewById(rootView, id);
      if (getInvoice == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      FontsTextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.ridedetials_text;
      FontsTextView ridedetialsText = ViewBindings.findChildViewById(rootView, id);
      if (ridedetialsText == null) {
        break missingId;
      }

      id = R.id.starttime_tv;
      FontsTextView starttimeTv = ViewBindings.findChildViewById(rootView, id);
      if (starttimeTv == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      FontsTextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_time_tv;
      FontsTextView totalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTv == null) {
        break missingId;
      }

      // Reached only when all thirteen checks passed; the cast then requires the root to be a
      // RelativeLayout.
      return new FragmentRideDerailsBinding((RelativeLayout) rootView, backButton, dateTv,
          detailsLayout, distanceTv, endtimeTv, fareTv, getInvoice, paymentMethodTv,
          ridedetialsText, starttimeTv, taxTv, topLayout, totalTimeTv);
    }
    // id still holds the last value assigned before the break, which is the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
