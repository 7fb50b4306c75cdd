/*
 * Connects ManualKYCFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and routes the continue button's clicks to
 * submitKYCStatus. unbind reverses this: it clears every field, removes the button listener and
 * marks the binding spent. Construction must therefore come after the layout exists, and unbind
 * may be called only once.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class ManualKYCFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound. It is set to null in unbind, which is how a second unbind is
   * detected.
   */
  private ManualKYCFragment target;

  /**
   * Keeps the continue button so unbind can detach its click listener.
   */
  private View view7f0a00ad;

  public ManualKYCFragment_ViewBinding(final ManualKYCFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type. A layout change therefore surfaces here and not later as a null field.
    target.aadharFrontLayout = Utils.findRequiredViewAsType(source, R.id.rl_aadhar_front, "field 'aadharFrontLayout'", RelativeLayout.class);
    target.reInitiateProcess = Utils.findRequiredViewAsType(source, R.id.tv_reinitiate, "field 'reInitiateProcess'", TextView.class);
    target.aadharBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_aadhar_back, "field 'aadharBackLayout'", RelativeLayout.class);
    target.dlFrontLayout = Utils.findRequiredViewAsType(source, R.id.rl_dl_front, "field 'dlFrontLayout'", RelativeLayout.class);
    target.dlBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_dl_back, "field 'dlBackLayout'", RelativeLayout.class);
    target.selfieLayout = Utils.findRequiredViewAsType(source, R.id.rl_selfie, "field 'selfieLayout'", RelativeLayout.class);
    target.licenseLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'licenseLinearLayout'", LinearLayout.class);
    target.aadharLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_aadhar, "field 'aadharLinearLayout'", LinearLayout.class);
    target.selfieLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_selfie, "field 'selfieLinearLayout'", LinearLayout.class);
    target.aadhaarLabel = Utils.findRequiredViewAsType(source, R.id.tv_aadhaar, "field 'aadhaarLabel'", TextView.class);
    target.selfieLabel = Utils.findRequiredViewAsType(source, R.id.tv_selfie, "field 'selfieLabel'", TextView.class);
    target.skipTextView = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'skipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'submitKYCStatus'");
    view7f0a00ad = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // submitKYCStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitKYCStatus(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualKYCFragment target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aadharFrontLayout = null;
    target.reInitiateProcess = null;
    target.aadharBackLayout = null;
    target.dlFrontLayout = null;
    target.dlBackLayout = null;
    target.selfieLayout = null;
    target.licenseLinearLayout = null;
    target.aadharLinearLayout = null;
    target.selfieLinearLayout = null;
    target.aadhaarLabel = null;
    target.selfieLabel = null;
    target.skipTextView = null;

    // The listener is removed so the button no longer keeps a reference to the fragment.
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
