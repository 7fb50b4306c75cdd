/*
 * Connects a VerifyOTPFragment to its inflated layout: the constructor looks up the required code
 * view, the error text and two clickable views, stores the first two in the fragment's fields and
 * routes clicks to sendMobileNumber and otpResend. unbind undoes all of this, and the two stored
 * view references exist so their listeners can be removed.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.mukesh.OtpView;

public class VerifyOTPFragment_ViewBinding implements Unbinder {
  private VerifyOTPFragment target;

  private View view2131361996;

  private View view2131363191;

  @UiThread
  public VerifyOTPFragment_ViewBinding(final VerifyOTPFragment target, View source) {
    this.target = target;

    View view;
    target.pinOtpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'pinOtpView'", OtpView.class);
    target.otpErrorView = Utils.findRequiredViewAsType(source, R.id.otp_error_view, "field 'otpErrorView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'sendMobileNumber'");
    view2131361996 = view;
    // DebouncingOnClickListener drops clicks that follow right after a handled one, so a double
    // tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMobileNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend, "method 'otpResend'");
    view2131363191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otpResend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOTPFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer point at the old layout.
    target.pinOtpView = null;
    target.otpErrorView = null;

    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131363191.setOnClickListener(null);
    view2131363191 = null;
  }
}
