/*
 * Gives typed access to the views of the ticket reply layout under a CoordinatorLayout root: a
 * submit button, a remarks field, close and image icons, an upload row, an image container and a
 * top container. The inflate overloads create the tree from R.layout.ticket_reply_layout and hand
 * its root to bind. bind resolves every child in a fixed order and builds the binding only if all
 * seven are found. Otherwise it throws a NullPointerException naming the first missing ID, so
 * callers never get a partly filled binding.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

/**
 * A view binding class for the layout file located at res/layout/ticket_reply_layout.xml.
 */
public final class TicketReplyLayoutBinding implements ViewBinding {
  /** The root view, i.e. the top-most view in the layout. */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final FontsEditText edRemarks;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RelativeLayout rlImageLayout;

  @NonNull
  public final LinearLayout topLayout;

  private TicketReplyLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontsButton btnSubmit, @NonNull FontsEditText edRemarks,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llUpload, @NonNull RelativeLayout rlImageLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edRemarks = edRemarks;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llUpload = llUpload;
    this.rlImageLayout = rlImageLayout;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root stored by the constructor, the same object bind was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: there is no parent, so the caller must add getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_reply_layout, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so attaching is the caller's choice; a true flag
      // with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketReplyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so a view with this ID but an unrelated class fails with
      // ClassCastException at this assignment rather than returning null.
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      FontsEditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rl_image_layout;
      RelativeLayout rlImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new TicketReplyLayoutBinding((CoordinatorLayout) rootView, btnSubmit, edRemarks,
          ivClose, ivImage, llUpload, rlImageLayout, topLayout);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name such
    // as co.dormerex.ebike:id/ll_upload for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
