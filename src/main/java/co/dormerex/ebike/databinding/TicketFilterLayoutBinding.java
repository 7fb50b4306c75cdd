/*
 * Gives typed access to the views of the ticket filter layout under a CoordinatorLayout root: an
 * apply button, a status chip group, date and reset containers, a top container and a date label.
 * Both inflate overloads build the tree from R.layout.ticket_filter_layout and pass it to bind.
 * bind looks up each child by ID and calls the private constructor only after all of them are
 * found. A binding therefore exists only when every field was found; otherwise bind throws before
 * construction.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

/**
 * A view binding class for the layout file located at res/layout/ticket_filter_layout.xml.
 */
public final class TicketFilterLayoutBinding implements ViewBinding {
  /** The root view, i.e. the top-most view in the layout. */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontsButton btnApply;

  @NonNull
  public final ChipGroup cgStatus;

  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView tvDate;

  /**
   * Private so that bind is the only way in; it stores the views bind has already checked, without
   * checking them again.
   */
  private TicketFilterLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontsButton btnApply, @NonNull ChipGroup cgStatus,
      @NonNull RelativeLayout rlDateLayout, @NonNull RelativeLayout rlReset,
      @NonNull LinearLayout topLayout, @NonNull FontsTextView tvDate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cgStatus = cgStatus;
    this.rlDateLayout = rlDateLayout;
    this.rlReset = rlReset;
    this.topLayout = topLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params and the add
    // happens below. That add needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_apply;
      FontsButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cg_status;
      ChipGroup cgStatus = ViewBindings.findChildViewById(rootView, id);
      if (cgStatus == null) {
        break missingId;
      }

      id = R.id.rl_date_layout;
      RelativeLayout rlDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayout == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontsTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; a root of another type fails here
      // with ClassCastException.
      return new TicketFilterLayoutBinding((CoordinatorLayout) rootView, btnApply, cgStatus,
          rlDateLayout, rlReset, topLayout, tvDate);
    }
    // id still holds the ID that failed, so the message names it by resource name, for example
    // co.dormerex.ebike:id/rl_reset when the reset container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
