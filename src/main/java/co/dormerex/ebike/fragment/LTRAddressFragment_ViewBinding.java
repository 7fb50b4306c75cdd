/*
 * Connects LTRAddressFragment's four view fields to views found by id in the given root view, and
 * clears them again. Each lookup fails with the quoted field name when the id is missing or the
 * view has another type.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.chip.ChipGroup;

public class LTRAddressFragment_ViewBinding implements Unbinder {
  private LTRAddressFragment target;

  public LTRAddressFragment_ViewBinding(LTRAddressFragment target, View source) {
    this.target = target;

    target.addressGroup = Utils.findRequiredViewAsType(source, R.id.cg_address, "field 'addressGroup'", ChipGroup.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_view_addr, "field 'addressView'", TextView.class);
    target.addAddressView = Utils.findRequiredViewAsType(source, R.id.tv_add_addr, "field 'addAddressView'", TextView.class);
    target.locationButton = Utils.findRequiredViewAsType(source, R.id.btn_loc, "field 'locationButton'", Button.class);
  }

  @Override
  public void unbind() {
    LTRAddressFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer holds the destroyed views.
    target.addressGroup = null;
    target.addressView = null;
    target.addAddressView = null;
    target.locationButton = null;
  }
}
