/*
 * Captures the views of the dialog_end_ride_layout layout: a checkbox, a title and an instruction
 * text, a close image, and two LinearLayout containers under a LinearLayout root. inflate builds
 * the tree and forwards its root to bind, which also works on a tree inflated elsewhere. bind
 * resolves six ids in turn; the first absent one produces a NullPointerException with its resource
 * name, so a returned binding always has all six views.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

@SuppressWarnings("NullableProblems")
public final class DialogEndRideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view with id cb_park_agree must be a CheckBox; a different type
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final CheckBox cbParkAgree;

  @NonNull
  public final FontsTextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtnLayout;

  /**
   * Held as a container just like llBtnLayout; the view with id ll_force_layout must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llForceLayout;

  @NonNull
  public final FontsTextView tvInstruct;

  private DialogEndRideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbParkAgree, @NonNull FontsTextView dialogTitle,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtnLayout,
      @NonNull LinearLayout llForceLayout, @NonNull FontsTextView tvInstruct) {
    this.rootView = rootView;
    this.cbParkAgree = cbParkAgree;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.llBtnLayout = llBtnLayout;
    this.llForceLayout = llForceLayout;
    this.tvInstruct = tvInstruct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndRideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached, with no container to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, which bind requires; the
    // optional attach happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_end_ride_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndRideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order, so with both ll_btn_layout and tv_instruct absent only
    // ll_btn_layout is reported, because the break stops the search there.
    missingId: {
      id = R.id.cb_park_agree;
      CheckBox cbParkAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbParkAgree == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      FontsTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_force_layout;
      LinearLayout llForceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llForceLayout == null) {
        break missingId;
      }

      id = R.id.tv_instruct;
      FontsTextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      // All six children exist; the root must additionally be a LinearLayout or this cast throws.
      return new DialogEndRideLayoutBinding((LinearLayout) rootView, cbParkAgree, dialogTitle,
          ivClose, llBtnLayout, llForceLayout, tvInstruct);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
