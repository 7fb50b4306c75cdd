/*
 * Butter Knife binding for the tariff fragment: the constructor finds the required RecyclerView in
 * the inflated layout and assigns it to the fragment's field, and unbind clears that field. unbind
 * works once; a second call throws IllegalStateException because target is already null.
 */
package co.dormerex.ebike.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class RideTariffFragment_ViewBinding implements Unbinder {
  private RideTariffFragment target;

  public RideTariffFragment_ViewBinding(RideTariffFragment target, View source) {
    this.target = target;

    target.rideRecyclerView = Utils.findRequiredViewAsType(source, R.id.ride_activity_rv, "field 'rideRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RideTariffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rideRecyclerView = null;
  }
}
