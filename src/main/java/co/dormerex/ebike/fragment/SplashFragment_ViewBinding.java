/*
 * ButterKnife binder that sets SplashFragment's parent layout and title text view from the view
 * tree and nulls both on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class SplashFragment_ViewBinding implements Unbinder {
    private SplashFragment target;

    @UiThread
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw, and the
        // message includes the quoted field name.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashFragment target = this.target;
        // Once unbind has run, target is null and any further call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLayout = null;
        target.titleTextView = null;
    }
}
