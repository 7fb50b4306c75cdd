/*
 * Binds the home_kyc_status_layout layout, whose root is a CoordinatorLayout, exposing a
 * FontsButton and a LinearLayout from inside it. inflate builds the view without attaching it,
 * adds it to the parent if asked, then hands it to bind. bind requires both child views and throws
 * on the first one that is absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class HomeKycStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontsButton btnUpload;

  @NonNull
  public final LinearLayout topLayout;

  private HomeKycStatusLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontsButton btnUpload, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKycStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKycStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own CoordinatorLayout for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_kyc_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKycStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_upload is checked before top_layout, so when both are missing the error names btn_upload
    // and top_layout is never looked up.
    missingId: {
      id = R.id.btn_upload;
      FontsButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new HomeKycStatusLayoutBinding((CoordinatorLayout) rootView, btnUpload, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
