/*
 * Binds the address layout, a LinearLayout root with a FontsButton, a material ChipGroup and two
 * FontsTextViews, to typed final fields. bind resolves the four children in order and only then
 * calls the private constructor; the first absent id is reported in a thrown NullPointerException.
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

import com.google.android.material.chip.ChipGroup;

public final class FragmentLtrAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnLoc;

  @NonNull
  public final ChipGroup cgAddress;

  @NonNull
  public final FontsTextView tvAddAddr;

  @NonNull
  public final FontsTextView tvViewAddr;

  /**
   * Arguments follow field order; bind has already rejected any null.
   */
  private FragmentLtrAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnLoc, @NonNull ChipGroup cgAddress, @NonNull FontsTextView tvAddAddr,
      @NonNull FontsTextView tvViewAddr) {
    this.rootView = rootView;
    this.btnLoc = btnLoc;
    this.cgAddress = cgAddress;
    this.tvAddAddr = tvAddAddr;
    this.tvViewAddr = tvViewAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_ltr_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLtrAddressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_loc;
      FontsButton btnLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoc == null) {
        break missingId;
      }

      id = R.id.cg_address;
      // The found view is cast to ChipGroup at assignment, so another view type under cg_address
      // throws ClassCastException instead of breaking out.
      ChipGroup cgAddress = ViewBindings.findChildViewById(rootView, id);
      if (cgAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_addr;
      FontsTextView tvAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddr == null) {
        break missingId;
      }

      id = R.id.tv_view_addr;
      FontsTextView tvViewAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAddr == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new FragmentLtrAddressLayoutBinding((LinearLayout) rootView, btnLoc, cgAddress,
          tvAddAddr, tvViewAddr);
    }
    // Reached only by a break; with btn_loc and cg_address found but tv_add_addr missing, the
    // message names tv_add_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
