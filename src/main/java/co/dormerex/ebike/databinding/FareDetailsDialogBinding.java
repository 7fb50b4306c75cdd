/*
 * Gives typed access to the fare_details_dialog layout through one holder of final view fields.
 * The inflate methods create the tree and hand its root to bind. bind resolves close,
 * ll_pay_details and tv_pay_title in that order, and fails on the first one it cannot find. The
 * root LinearLayout doubles as topLayout.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FareDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llPayDetails;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView tvPayTitle;

  private FareDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout llPayDetails, @NonNull LinearLayout topLayout,
      @NonNull FontsTextView tvPayTitle) {
    this.rootView = rootView;
    this.close = close;
    this.llPayDetails = llPayDetails;
    this.topLayout = topLayout;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; it receives the view solely through
    // the explicit addView, which requires it to be non-null.
    View root = inflater.inflate(R.layout.fare_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_pay_details;
      LinearLayout llPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPayDetails == null) {
        break missingId;
      }

      // The root is reused as topLayout, so getRoot() and topLayout return the same object; a
      // non-LinearLayout root throws ClassCastException on this cast.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_pay_title;
      FontsTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      return new FareDetailsDialogBinding((LinearLayout) rootView, close, llPayDetails, topLayout,
          tvPayTitle);
    }
    // If close is found but ll_pay_details is not, id is still R.id.ll_pay_details, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
