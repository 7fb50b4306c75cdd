/*
 * Connects LTRBikeDetailsFragment's five view fields to views found by id in the given root view,
 * and clears them on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class LTRBikeDetailsFragment_ViewBinding implements Unbinder {
  private LTRBikeDetailsFragment target;

  public LTRBikeDetailsFragment_ViewBinding(LTRBikeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type.
    target.bikeImageView = Utils.findRequiredViewAsType(source, R.id.iv_bike, "field 'bikeImageView'", ImageView.class);
    target.bikeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_bike_type, "field 'bikeTitleView'", TextView.class);
    target.bikeLabelView = Utils.findRequiredViewAsType(source, R.id.tv_bike_type_label, "field 'bikeLabelView'", TextView.class);
    target.bikeDescView = Utils.findRequiredViewAsType(source, R.id.tv_bike_desc, "field 'bikeDescView'", TextView.class);
    target.kycDetailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_bike_kyc_details, "field 'kycDetailsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LTRBikeDetailsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer holds the destroyed views.
    target.bikeImageView = null;
    target.bikeTitleView = null;
    target.bikeLabelView = null;
    target.bikeDescView = null;
    target.kycDetailsLayout = null;
  }
}
