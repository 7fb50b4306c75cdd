/*
 * Binds the recurring_details_dialog tree, a LinearLayout root with a close ImageView, the
 * rv_requests RecyclerView and a FontsTextView title, to typed fields. inflate builds the tree and
 * passes the root to bind, which looks up three children by id and throws naming the first one
 * absent. topLayout is the root cast to LinearLayout, so it and getRoot refer to the same view.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class RecurringDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView tvPayTitle;

  private RecurringDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rvRequests, @NonNull LinearLayout topLayout,
      @NonNull FontsTextView tvPayTitle) {
    this.rootView = rootView;
    this.close = close;
    this.rvRequests = rvRequests;
    this.topLayout = topLayout;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the root is added to parent right
    // after.
    View root = inflater.inflate(R.layout.recurring_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringDetailsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so it sits between lookups without changing which
      // id a failure reports.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_pay_title;
      FontsTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      return new RecurringDetailsDialogBinding((LinearLayout) rootView, close, rvRequests, topLayout,
          tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
