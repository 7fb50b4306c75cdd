/*
 * Connects RidePaymentFragment's five annotated view fields to views found by id under the given
 * root, and routes clicks on the payment button to makePayment; unbind undoes both. The required
 * lookups throw if the layout lacks an id or the view has another type, so the layout and the
 * fields must stay in step.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class RidePaymentFragment_ViewBinding implements Unbinder {
  private RidePaymentFragment target;

  private View view7f0a00bd;

  public RidePaymentFragment_ViewBinding(final RidePaymentFragment target, View source) {
    this.target = target;

    target.walletRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_wallet, "field 'walletRadioButton'", RadioButton.class);
    target.otherRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'otherRadioButton'", RadioButton.class);
    target.walletAmountView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'walletAmountView'", TextView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'totalAmountView'", TextView.class);
    target.lowAmountView = Utils.findRequiredViewAsType(source, R.id.tv_low_ride_amount, "field 'lowAmountView'", TextView.class);
    // The button is stored only so its listener can be removed later; the debouncing listener
    // ignores further clicks until the main thread runs again, so a double tap calls makePayment
    // once.
    view7f0a00bd = Utils.findRequiredView(source, R.id.btn_payment, "method 'makePayment'");
    view7f0a00bd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makePayment();
      }
    });
  }

  @Override
  public void unbind() {
    RidePaymentFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletRadioButton = null;
    target.otherRadioButton = null;
    target.walletAmountView = null;
    target.totalAmountView = null;
    target.lowAmountView = null;

    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
  }
}
