/*
 * Binds the pin_success_layout tree to typed final fields: a RelativeLayout root holding a
 * continue FontsButton, an ivStatus ImageView and three FontsTextView labels. inflate builds the
 * tree from R.layout.pin_success_layout and hands the root to bind, which also works on a tree
 * inflated elsewhere. bind looks up the five children by id in a fixed order and stops at the
 * first missing one, throwing with that view's resource name. Otherwise all five go to the private
 * constructor with the cast root.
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

public final class PinSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvSkip;

  @NonNull
  public final FontsTextView tvTitle;

  private PinSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull ImageView ivStatus,
      @NonNull FontsTextView tvDescription, @NonNull FontsTextView tvSkip,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout and not parent; addView
    // below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinSuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order here decides which id is reported: with both iv_status and tv_title absent, the
      // message names iv_status.
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontsTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails at this cast even after all
      // lookups succeeded.
      return new PinSuccessLayoutBinding((RelativeLayout) rootView, btnContinue, ivStatus,
          tvDescription, tvSkip, tvTitle);
    }
    // The message uses the resource name, for example co.dormerex.ebike:id/tv_skip, so the failing view
    // can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
