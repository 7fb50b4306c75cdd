/*
 * Binds the views of ble_permission_dialog_layout, a RelativeLayout-rooted tree, to nine typed
 * fields: two buttons, the ivBle and ivClose images, the llBtnLayout row, the rlFaceRetry group
 * and three text views. inflate builds the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and either builds the binding or throws naming the first absent id.
 * The constructor only stores references, so every field is non-null once a binding exists.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class BlePermissionDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the dialog tree; every child field is a descendant of it, and getRoot returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnCancel;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout rlFaceRetry;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvFaceRetry;

  @NonNull
  public final FontsTextView tvTitle;

  private BlePermissionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnCancel, @NonNull FontsButton btnContinue, @NonNull ImageView ivBle,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBtnLayout,
      @NonNull RelativeLayout rlFaceRetry, @NonNull FontsTextView tvDescription,
      @NonNull FontsTextView tvFaceRetry, @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.ivBle = ivBle;
    this.ivClose = ivClose;
    this.llBtnLayout = llBtnLayout;
    this.rlFaceRetry = rlFaceRetry;
    this.tvDescription = tvDescription;
    this.tvFaceRetry = tvFaceRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, giving an unattached root with no container layout
   * params, which suits content that is set on a dialog later.
   */
  @NonNull
  public static BlePermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params; with attachToParent true the
   * root is added with addView and parent must then be non-null. A root added here already has a
   * parent, so adding it to another container as well fails with IllegalStateException.
   */
  @NonNull
  public static BlePermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ble_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlePermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Nine lookups share one exit. For example, if btn_cancel through rl_face_retry are found but
    // tv_description is not, the last two ids are never looked up and the message names
    // tv_description.
    missingId: {
      id = R.id.btn_cancel;
      FontsButton btnCancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_close;
      // findChildViewById is generic, so the declared type only fixes the cast at this assignment;
      // a view of another class under iv_close fails with ClassCastException here, not with the
      // missing-view message.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.rl_face_retry;
      RelativeLayout rlFaceRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceRetry == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_face_retry;
      FontsTextView tvFaceRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast fails if the layout's
      // root is not a RelativeLayout.
      return new BlePermissionDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          ivBle, ivClose, llBtnLayout, rlFaceRetry, tvDescription, tvFaceRetry, tvTitle);
    }
    // getResourceName turns the int id into a "package:type/entry" string, giving a message such
    // as one ending in id/tv_face_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
