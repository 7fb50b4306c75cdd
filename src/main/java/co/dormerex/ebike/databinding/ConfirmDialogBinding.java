/*
 * Binds the views of confirm_dialog, a LinearLayout-rooted tree, to four typed fields: the
 * btnCancel and btnSubmit buttons, the close image and the tvTitle text. inflate builds the tree
 * and hands it to bind. bind resolves each child by id and either constructs the binding or throws
 * naming the first absent id.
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
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnCancel;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontsTextView tvTitle;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnCancel,
      @NonNull FontsButton btnSubmit, @NonNull ImageView close, @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.close = close;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params. When attachToParent is true,
   * the root is added via addView, so parent must be non-null.
   */
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Lookups run in field order. For example, if both buttons are found but close is not,
    // tv_title is never looked up and the message names close.
    missingId: {
      id = R.id.btn_cancel;
      FontsButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails if the root is not a
      // LinearLayout.
      return new ConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit, close, tvTitle);
    }
    // getResourceName turns the failing id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
