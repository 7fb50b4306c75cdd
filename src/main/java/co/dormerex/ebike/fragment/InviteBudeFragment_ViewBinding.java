/*
 * Assigns the reward text, referral code, copy and share views of InviteBudeFragment from the
 * inflated layout, failing if any id is missing or of another type. unbind nulls them again. The
 * fragment sets the copy and share listeners itself; none are set here.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class InviteBudeFragment_ViewBinding implements Unbinder {
    private InviteBudeFragment target;

    public InviteBudeFragment_ViewBinding(InviteBudeFragment target, View source) {
        this.target = target;

        target.referAmountView = Utils.findRequiredViewAsType(source, R.id.tv_refer_amount, "field 'referAmountView'", TextView.class);
        target.referCodeView = Utils.findRequiredViewAsType(source, R.id.tv_refer_code, "field 'referCodeView'", TextView.class);
        target.copyView = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'copyView'", TextView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'shareView'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteBudeFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.referAmountView = null;
        target.referCodeView = null;
        target.copyView = null;
        target.shareView = null;
    }
}
