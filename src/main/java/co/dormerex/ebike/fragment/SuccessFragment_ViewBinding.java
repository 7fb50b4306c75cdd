/*
 * Butter Knife binding that wires the continue button to the fragment's sendMobileNumber, passing
 * the clicked view. The button is kept in a field so unbind can detach its listener. A second
 * unbind throws IllegalStateException.
 */
package co.dormerex.ebike.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  private View view;

  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing button throws IllegalStateException, and the message names the
    // bound method.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'sendMobileNumber'");
    this.view = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a rapid double tap calls sendMobileNumber once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMobileNumber(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the anonymous class that still references the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
