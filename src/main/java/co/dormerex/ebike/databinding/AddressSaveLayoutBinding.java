/*
 * Binds the address save layout: a LinearLayout root holding a save button and an address name
 * text field, both project widgets. inflate builds the view tree and hands it to bind, which
 * resolves each child by id. Callers then reach the views through the public fields instead of
 * repeating the lookups.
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
import co.dormerex.ebike.widgets.FontsEditText;

public final class AddressSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnSave;

  @NonNull
  public final FontsEditText edAddressName;

  private AddressSaveLayoutBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnSave,
      @NonNull FontsEditText edAddressName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edAddressName = edAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.address_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSaveLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_save;
      FontsButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only after btn_save was found, so when both views are missing the error names
      // btn_save.
      id = R.id.ed_address_name;
      FontsEditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout here or the cast throws.
      return new AddressSaveLayoutBinding((LinearLayout) rootView, btnSave, edAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
