/*
 * Assigns PinFragment's annotated view fields from a root view and connects the submit button to
 * sendMobileNumber through a debouncing click listener. unbind releases these links and clears the
 * fields, and it may run only once per binding.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.mukesh.OtpView;

public class PinFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value means the bindings were already cleared.
   */
  private PinFragment target;

  /**
   * Kept so unbind can remove the click listener from the submit button.
   */
  private View submitView;

  @UiThread
  public PinFragment_ViewBinding(final PinFragment target, View source) {
    this.target = target;

    // Each id must exist in the source view with the given type. The quoted text names the field
    // in the error raised when a view is missing.
    target.pinOtpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'pinOtpView'", OtpView.class);
    target.conPinOtpView = Utils.findRequiredViewAsType(source, R.id.con_otp_view, "field 'conPinOtpView'", OtpView.class);
    target.llOldOtp = Utils.findRequiredViewAsType(source, R.id.old_otp_layout, "field 'llOldOtp'", LinearLayout.class);
    target.oldOtpView = Utils.findRequiredViewAsType(source, R.id.old_otp_view, "field 'oldOtpView'", OtpView.class);
    target.oldPinErrorTv = Utils.findRequiredViewAsType(source, R.id.old_pin_error_tv, "field 'oldPinErrorTv'", TextView.class);
    target.enterPinErrorTv = Utils.findRequiredViewAsType(source, R.id.enter_pin_error_tv, "field 'enterPinErrorTv'", TextView.class);
    target.confirmPinErrorTv = Utils.findRequiredViewAsType(source, R.id.confirm_pin_error_tv, "field 'confirmPinErrorTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'sendMobileNumber'");
    submitView = view;
    // The debouncing listener stops rapid repeated taps from calling sendMobileNumber more than
    // once in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMobileNumber(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinFragment target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinOtpView = null;
    target.conPinOtpView = null;
    target.llOldOtp = null;
    target.oldOtpView = null;
    target.oldPinErrorTv = null;
    target.enterPinErrorTv = null;
    target.confirmPinErrorTv = null;

    // Removing the listener drops the button's reference back to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
