/*
 * Binds the OTP button and mobile field of ForgotMobileFragment, and wires R.id.back to its back()
 * method through a debouncing click listener. unbind clears the two fields, removes the click
 * listener and drops the view reference. It may be called only once.
 */
package co.dormerex.ebike.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

public class ForgotMobileFragment_ViewBinding implements Unbinder {
    private ForgotMobileFragment target;

    /**
     * Kept so unbind can detach the listener set in the constructor.
     */
    private View backView;

    public ForgotMobileFragment_ViewBinding(final ForgotMobileFragment target, View source) {
        this.target = target;

        target.motpButtoun = Utils.findRequiredViewAsType(source, R.id.btn_otp, "field 'motpButtoun'", FontsButton.class);
        target.mEditTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'mEditTextMobile'", FontsEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotMobileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.motpButtoun = null;
        target.mEditTextMobile = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
