/*
 * Connects ten view fields of LTRMapFragment to views in its layout: the location and address
 * rows, the back image, the continue button, two address inputs, an error text, a ride-type chip
 * group and the city spinner with its layout. The constructor looks each view up by id in source,
 * and unbind releases them all.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.chip.ChipGroup;

public class LTRMapFragment_ViewBinding implements Unbinder {
  private LTRMapFragment target;

  public LTRMapFragment_ViewBinding(LTRMapFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type, so the layout must contain all ten ids.
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.ll_loc_layout, "field 'locationLayout'", LinearLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backImageView'", ImageView.class);
    // The field named locationButton is bound to the btn_continue view.
    target.locationButton = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'locationButton'", Button.class);
    target.locAddressEditText = Utils.findRequiredViewAsType(source, R.id.ed_loc_address, "field 'locAddressEditText'", EditText.class);
    target.inputAddressEditText = Utils.findRequiredViewAsType(source, R.id.ed_input_address, "field 'inputAddressEditText'", EditText.class);
    target.locErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_loc_error, "field 'locErrorTextView'", TextView.class);
    target.addressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_addr_layout, "field 'addressLinearLayout'", LinearLayout.class);
    target.rideTypeGroup = Utils.findRequiredViewAsType(source, R.id.cg_ride_type, "field 'rideTypeGroup'", ChipGroup.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", Spinner.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.ll_city_layout, "field 'cityLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LTRMapFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer holds the destroyed views. Any use after
    // unbind finds null.
    target.locationLayout = null;
    target.backImageView = null;
    target.locationButton = null;
    target.locAddressEditText = null;
    target.inputAddressEditText = null;
    target.locErrorTextView = null;
    target.addressLinearLayout = null;
    target.rideTypeGroup = null;
    target.citySpinner = null;
    target.cityLayout = null;
  }
}
