/*
 * Generated view binder that sets each annotated view field of EkycFragment from the inflated
 * layout and clears those fields on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class EkycFragment_ViewBinding implements Unbinder {
  private EkycFragment target;

  /**
   * Each lookup fails straight away if the id is missing from the layout or the view is not of the
   * given type. The quoted field name appears in that error.
   */
  public EkycFragment_ViewBinding(EkycFragment target, View source) {
    this.target = target;

    target.manualKycLayout = Utils.findRequiredViewAsType(source, R.id.ll_manual_kyc, "field 'manualKycLayout'", LinearLayout.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'noteTextView'", TextView.class);
    target.selfieImageView = Utils.findRequiredViewAsType(source, R.id.iv_selfie, "field 'selfieImageView'", ImageView.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.ll_otp_layout, "field 'otpLayout'", LinearLayout.class);
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'verifyButton'", Button.class);
    target.manualKycView = Utils.findRequiredViewAsType(source, R.id.tv_manual_kyc, "field 'manualKycView'", TextView.class);
    target.aadhaarNumberEditText = Utils.findRequiredViewAsType(source, R.id.ed_aadhaar_number, "field 'aadhaarNumberEditText'", EditText.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.ed_otp_number, "field 'otpEditText'", EditText.class);
    target.resendTextView = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'resendTextView'", TextView.class);
    target.aadhaarErrorView = Utils.findRequiredViewAsType(source, R.id.tv_aadhaar_Error, "field 'aadhaarErrorView'", TextView.class);
    target.otpErrorView = Utils.findRequiredViewAsType(source, R.id.tv_otp_Error, "field 'otpErrorView'", TextView.class);
  }

  /**
   * Can run only once: the first call clears target, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    EkycFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding on to views after its layout is destroyed.
    target.manualKycLayout = null;
    target.noteTextView = null;
    target.selfieImageView = null;
    target.otpLayout = null;
    target.verifyButton = null;
    target.manualKycView = null;
    target.aadhaarNumberEditText = null;
    target.otpEditText = null;
    target.resendTextView = null;
    target.aadhaarErrorView = null;
    target.otpErrorView = null;
  }
}
