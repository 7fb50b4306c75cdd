/*
 * Binds the home_ltr_dialog layout and exposes its FontsButton, close ImageView and two
 * FontsTextView views under a LinearLayout root. Callers either inflate through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up all
 * four views and returns an instance only when every one is present.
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

public final class HomeLtrDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnRequest;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvTitle;

  private HomeLtrDialogBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnRequest,
      @NonNull ImageView ivClose, @NonNull FontsTextView tvDescription,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLtrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLtrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, which bind
    // needs. When attachToParent is true, the root is added to parent here, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.home_ltr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLtrDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_description is absent, id still holds R.id.tv_description when the break
    // happens, so the message names it even if tv_title is also missing.
    missingId: {
      id = R.id.btn_request;
      FontsButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the dialog layout's root is a LinearLayout.
      return new HomeLtrDialogBinding((LinearLayout) rootView, btnRequest, ivClose, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
