/*
 * Binds location_permission_dialog, a LinearLayout root holding a continue button plus title and
 * subtitle text views. inflate builds the tree and passes its root to bind. bind checks
 * btn_continue, tv_sub_title and tv_title in that order and either returns a binding with all
 * three set or throws naming the first absent id.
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
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class LocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final FontsTextView tvSubTitle;

  @NonNull
  public final FontsTextView tvTitle;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so the three public fields
   * are never null.
   */
  private LocationPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull FontsTextView tvSubTitle,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only guides layout params here. The manual addView below needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id on the failing lookup, which the exception then
    // names. For example, if only the subtitle is missing, id is R.id.tv_sub_title.
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontsTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LocationPermissionDialogBinding((LinearLayout) rootView, btnContinue, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
