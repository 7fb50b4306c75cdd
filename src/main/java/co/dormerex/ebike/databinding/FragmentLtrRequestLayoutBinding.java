/*
 * Binds the request-step layout fragment_ltr_request_layout to a LinearLayout root and ten typed
 * child views. Control runs from either inflate overload into bind. bind checks each id in turn
 * and constructs the binding only when every view is present. Otherwise it stops at the first
 * missing view and throws with that view's resource name. The result has no mutable state: getRoot
 * and the public final fields return the same references for its whole lifetime.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

/**
 * Construction goes only through bind, so every public field is guaranteed non-null once an
 * instance exists.
 */
public final class FragmentLtrRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final CheckBox cbAadhaar;

  @NonNull
  public final FontsEditText edAddress;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final FontsTextView tvChangeLocation;

  @NonNull
  public final FontsTextView tvDelAddr;

  @NonNull
  public final FontsTextView tvDelHint;

  @NonNull
  public final FontsTextView tvDelLocation;

  @NonNull
  public final FontsTextView tvSave;

  @NonNull
  public final FontsTextView tvViewAddr;

  /**
   * Private constructor; field order follows the lookup order in bind.
   */
  private FragmentLtrRequestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnSubmit, @NonNull CheckBox cbAadhaar, @NonNull FontsEditText edAddress,
      @NonNull AppCompatImageView ivLocation, @NonNull FontsTextView tvChangeLocation,
      @NonNull FontsTextView tvDelAddr, @NonNull FontsTextView tvDelHint,
      @NonNull FontsTextView tvDelLocation, @NonNull FontsTextView tvSave,
      @NonNull FontsTextView tvViewAddr) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAadhaar = cbAadhaar;
    this.edAddress = edAddress;
    this.ivLocation = ivLocation;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDelAddr = tvDelAddr;
    this.tvDelHint = tvDelHint;
    this.tvDelLocation = tvDelLocation;
    this.tvSave = tvSave;
    this.tvViewAddr = tvViewAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes cannot be resolved until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because true would make inflate return
    // parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ltr_request_layout, parent, false);
    // parent must be non-null in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLtrRequestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // Each null check breaks out of this block with id left at the view that failed, skipping the
    // rest. For instance, if btn_submit, cb_aadhaar and ed_address are found but iv_location is
    // not, only four lookups run before the throw.
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_aadhaar;
      CheckBox cbAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (cbAadhaar == null) {
        break missingId;
      }

      id = R.id.ed_address;
      FontsEditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_change_location;
      FontsTextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_del_addr;
      FontsTextView tvDelAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAddr == null) {
        break missingId;
      }

      id = R.id.tv_del_hint;
      FontsTextView tvDelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDelHint == null) {
        break missingId;
      }

      id = R.id.tv_del_location;
      FontsTextView tvDelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDelLocation == null) {
        break missingId;
      }

      id = R.id.tv_save;
      FontsTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_view_addr;
      FontsTextView tvViewAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAddr == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast requires the root to be a LinearLayout.
      return new FragmentLtrRequestLayoutBinding((LinearLayout) rootView, btnSubmit, cbAadhaar,
          edAddress, ivLocation, tvChangeLocation, tvDelAddr, tvDelHint, tvDelLocation, tvSave,
          tvViewAddr);
    }
    // Converts the numeric id into its package:id/entry name, so the message names the missing
    // view, for example ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
