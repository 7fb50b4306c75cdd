/*
 * ButterKnife view binding for BikeDetailsFragment. The constructor looks up twelve views in the
 * inflated layout by id and stores each one in the matching fragment field, and unbind clears
 * those same fields. findRequiredViewAsType throws IllegalStateException when an id is missing or
 * the view has another class, and puts the quoted field description in the message. No click
 * listeners are wired here, so unbinding only has to drop the field references.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class BikeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; a second unbind then finds null and throws.
   */
  private BikeDetailsFragment target;

  @UiThread
  public BikeDetailsFragment_ViewBinding(BikeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup must succeed; the first missing id stops binding, and the fields after it are
    // never set.
    target.bikeStatusView = Utils.findRequiredViewAsType(source, R.id.tv_bike_status, "field 'bikeStatusView'", TextView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelTextView'", TextView.class);
    target.availableMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_available_message, "field 'availableMessageTv'", TextView.class);
    target.bikeStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_bike_status, "field 'bikeStatusLayout'", RelativeLayout.class);
    target.batteryDetailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_battery_details, "field 'batteryDetailsLayout'", LinearLayout.class);
    target.bikeKycLayout = Utils.findRequiredViewAsType(source, R.id.ll_bike_kyc_details, "field 'bikeKycLayout'", LinearLayout.class);
    target.startJourneyButton = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'startJourneyButton'", Button.class);
    target.disConnectButton = Utils.findRequiredViewAsType(source, R.id.btn_disconnect, "field 'disConnectButton'", Button.class);
    target.unlockButton = Utils.findRequiredViewAsType(source, R.id.btn_unlock, "field 'unlockButton'", Button.class);
    target.lockButton = Utils.findRequiredViewAsType(source, R.id.btn_lock, "field 'lockButton'", Button.class);
    target.bikeNumberView = Utils.findRequiredViewAsType(source, R.id.tv_bike_id, "field 'bikeNumberView'", TextView.class);
    target.selectOtherBikeButton = Utils.findRequiredViewAsType(source, R.id.btn_select_other_bike, "field 'selectOtherBikeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the fragment does not keep a destroyed view
    // hierarchy reachable.
    target.bikeStatusView = null;
    target.cancelTextView = null;
    target.availableMessageTv = null;
    target.bikeStatusLayout = null;
    target.batteryDetailsLayout = null;
    target.bikeKycLayout = null;
    target.startJourneyButton = null;
    target.disConnectButton = null;
    target.unlockButton = null;
    target.lockButton = null;
    target.bikeNumberView = null;
    target.selectOtherBikeButton = null;
  }
}
