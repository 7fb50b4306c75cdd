/*
 * Connects MobileNumberFragment to its inflated layout. The constructor binds the register label,
 * the error label and the login container into the fragment's fields. It routes clicks on the
 * register label to navigateToRegister and clicks on the continue button to sendMobileNumber.
 * unbind clears those fields, detaches both listeners and may run only once.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class MobileNumberFragment_ViewBinding implements Unbinder {
  private MobileNumberFragment target;

  /**
   * Keeps the register label's view for listener removal in unbind.
   */
  private View view7f0a0592;

  /**
   * Keeps the continue button's view for listener removal in unbind.
   */
  private View view7f0a00ad;

  public MobileNumberFragment_ViewBinding(final MobileNumberFragment target, View source) {
    this.target = target;

    View view;
    // This id serves as both a field and a click target, so it is looked up once and then
    // type-checked with castView.
    view = Utils.findRequiredView(source, R.id.tv_sub_reg, "field 'subRegTextView' and method 'navigateToRegister'");
    target.subRegTextView = Utils.castView(view, R.id.tv_sub_reg, "field 'subRegTextView'", TextView.class);
    view7f0a0592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToRegister();
      }
    });
    target.mobileNumberErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number_error, "field 'mobileNumberErrorTextView'", TextView.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'loginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'sendMobileNumber'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMobileNumber(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileNumberFragment target = this.target;
    // A second unbind throws here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subRegTextView = null;
    target.mobileNumberErrorTextView = null;
    target.loginLayout = null;

    // Both listeners are detached so neither view keeps a reference to the fragment after
    // unbinding.
    view7f0a0592.setOnClickListener(null);
    view7f0a0592 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
