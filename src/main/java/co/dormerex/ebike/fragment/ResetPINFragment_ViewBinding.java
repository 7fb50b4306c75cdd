/*
 * Binds ResetPINFragment's three annotated views from the given root and wires the continue button
 * to sendMobileNumber through a debouncing click listener; unbind reverses all of this. The
 * required-view helpers make a missing id or wrong view type fail at bind time.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class ResetPINFragment_ViewBinding implements Unbinder {
  private ResetPINFragment target;

  private View view7f0a00ad;

  @UiThread
  public ResetPINFragment_ViewBinding(final ResetPINFragment target, View source) {
    this.target = target;

    View view;
    target.subRegTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub_reg, "field 'subRegTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueButton' and method 'sendMobileNumber'");
    target.continueButton = Utils.castView(view, R.id.btn_continue, "field 'continueButton'", Button.class);
    // The button is kept here so unbind can detach its click listener.
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMobileNumber(p0);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'loginLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPINFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subRegTextView = null;
    target.continueButton = null;
    target.loginLayout = null;

    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
