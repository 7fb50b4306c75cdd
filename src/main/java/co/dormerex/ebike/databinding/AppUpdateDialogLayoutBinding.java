/*
 * Binds the app update dialog layout: a RelativeLayout root with a title, a description, an image,
 * a continue button and a cancel control that is a text view rather than a button. inflate creates
 * the tree without attaching it unless asked, then bind resolves all five children in a fixed
 * order and stops at the first one missing. The binding keeps each child in a final field, and
 * getRoot returns the same root that bind was given.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class AppUpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsTextView btnCancel;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvTitle;

  private AppUpdateDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsTextView btnCancel, @NonNull FontsButton btnContinue, @NonNull ImageView ivBle,
      @NonNull FontsTextView tvDescription, @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.ivBle = ivBle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching
    // afterwards with addView requires it to be non-null.
    View root = inflater.inflate(R.layout.app_update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FontsTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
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

      // All five lookups succeeded by this point; the root cast throws if the view is not a
      // RelativeLayout.
      return new AppUpdateDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          ivBle, tvDescription, tvTitle);
    }
    // Example: if tv_description is absent, the block broke with id set to R.id.tv_description and
    // tv_title was never looked up; getResourceName then turns that id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
