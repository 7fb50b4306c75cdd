/*
 * Connects RegisterFragment's annotated fields to views in the inflated layout by id. It routes
 * clicks on tv_sub_reg and btn_continue to navigateToLogin and sendOtp through debouncing
 * listeners. The clicked views are kept in fields so unbind can remove their listeners; unbind
 * nulls everything and may be called only once.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View subRegView;

  private View continueView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // tv_sub_reg is both a bound field and a click target, so one lookup serves both.
    // findRequiredView fails if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sub_reg, "field 'subRegTextView' and method 'navigateToLogin'");
    target.subRegTextView = Utils.castView(view, R.id.tv_sub_reg, "field 'subRegTextView'", TextView.class);
    subRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToLogin();
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'loginLayout'", LinearLayout.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'termsTextView'", TextView.class);
    target.mobileNumberErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number_error, "field 'mobileNumberErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'sendOtp'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through as sendOtp's argument.
        target.sendOtp(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subRegTextView = null;
    target.loginLayout = null;
    target.termsTextView = null;
    target.mobileNumberErrorTextView = null;

    subRegView.setOnClickListener(null);
    subRegView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
