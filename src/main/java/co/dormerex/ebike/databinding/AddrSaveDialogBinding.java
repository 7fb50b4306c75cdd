/*
 * Binds the addr_save_dialog layout, which has cancel and save buttons, a chip group, a close
 * image, a tag text field and two labels. Its LinearLayout root is exposed both as the root and as
 * topLayout. inflate creates the tree and calls bind. bind looks up each child by ID, takes the
 * root directly for topLayout, and throws with the first missing ID's resource name if any lookup
 * returns null.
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
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

public final class AddrSaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnCancel;

  @NonNull
  public final FontsButton btnSave;

  @NonNull
  public final ChipGroup cgAddress;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontsEditText edLocTag;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view, and a change
   * made through either affects it.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView tvLocLabel;

  @NonNull
  public final FontsTextView tvPayTitle;

  /**
   * Only bind calls this constructor. It receives the root twice: once as rootView and once as
   * topLayout.
   */
  private AddrSaveDialogBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnCancel,
      @NonNull FontsButton btnSave, @NonNull ChipGroup cgAddress, @NonNull ImageView close,
      @NonNull FontsEditText edLocTag, @NonNull LinearLayout topLayout,
      @NonNull FontsTextView tvLocLabel, @NonNull FontsTextView tvPayTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cgAddress = cgAddress;
    this.close = close;
    this.edLocTag = edLocTag;
    this.topLayout = topLayout;
    this.tvLocLabel = tvLocLabel;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddrSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the dialog root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddrSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; if attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.addr_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddrSaveDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run btn_cancel, btn_save, cg_address, close, ed_loc_tag, tv_loc_label, tv_pay_title.
    // For example, if close and tv_pay_title are both absent, close is reported, because it breaks
    // first.
    missingId: {
      id = R.id.btn_cancel;
      FontsButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FontsButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cg_address;
      ChipGroup cgAddress = ViewBindings.findChildViewById(rootView, id);
      if (cgAddress == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ed_loc_tag;
      FontsEditText edLocTag = ViewBindings.findChildViewById(rootView, id);
      if (edLocTag == null) {
        break missingId;
      }

      // The root itself stands for top_layout, so it is cast instead of searched for. This step
      // does not touch id and can't send control to the missing-ID path.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_loc_label;
      FontsTextView tvLocLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      FontsTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have failed at the cast above, before the
      // last two lookups ran.
      return new AddrSaveDialogBinding((LinearLayout) rootView, btnCancel, btnSave, cgAddress,
          close, edLocTag, topLayout, tvLocLabel, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
