/*
 * Generated binder that fills EmailVerificationFragment's view fields and wires the resend link to
 * resendOtp, then undoes both on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class EmailVerificationFragment_ViewBinding implements Unbinder {
  private EmailVerificationFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View resendOtpView;

  public EmailVerificationFragment_ViewBinding(final EmailVerificationFragment target, View source) {
    this.target = target;

    target.emailAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'emailAddressTv'", TextView.class);
    target.otpViewEd = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpViewEd'", EditText.class);
    target.verifyBtn = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'verifyBtn'", Button.class);
    // One lookup serves both the resendOtpTv field and the click wiring, which is why its error
    // text names both.
    View view = Utils.findRequiredView(source, R.id.tv_resend, "field 'resendOtpTv' and method 'resendOtp'");
    target.resendOtpTv = Utils.castView(view, R.id.tv_resend, "field 'resendOtpTv'", TextView.class);
    resendOtpView = view;
    // Repeat taps are dropped while a click is still being handled, so a burst of taps sends one
    // resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, since the first one clears target.
   */
  @Override
  public void unbind() {
    EmailVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddressTv = null;
    target.otpViewEd = null;
    target.verifyBtn = null;
    target.resendOtpTv = null;

    // Removing the listener breaks the link from the view back to the fragment.
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
