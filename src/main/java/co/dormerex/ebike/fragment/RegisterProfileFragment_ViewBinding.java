/*
 * Connects RegisterProfileFragment's six row layouts to views in the inflated layout by id, and
 * routes clicks on btn_continue to sendOtp through a debouncing listener. Only the row containers
 * are bound here; the fragment finds the inputs inside them itself. unbind nulls the fields,
 * removes the click listener and throws if called a second time.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class RegisterProfileFragment_ViewBinding implements Unbinder {
  private RegisterProfileFragment target;

  private View continueView;

  @UiThread
  public RegisterProfileFragment_ViewBinding(final RegisterProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view found is not a LinearLayout.
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_firstname, "field 'firstNameLayout'", LinearLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_lastname, "field 'lastNameLayout'", LinearLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'emailLayout'", LinearLayout.class);
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'pinLayout'", LinearLayout.class);
    target.confPinLayout = Utils.findRequiredViewAsType(source, R.id.ll_con_pin, "field 'confPinLayout'", LinearLayout.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_promo_layout, "field 'promoCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'sendOtp'");
    continueView = view;
    // The debouncing listener ignores rapid repeat taps, so one press gives one call to sendOtp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendOtp(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterProfileFragment target = this.target;
    // Guards against a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameLayout = null;
    target.lastNameLayout = null;
    target.emailLayout = null;
    target.pinLayout = null;
    target.confPinLayout = null;
    target.promoCodeLayout = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
