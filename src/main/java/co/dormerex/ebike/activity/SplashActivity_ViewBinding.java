/*
 * Binds SplashActivity's animation view and waiting layout to views found under a source view, and
 * nulls them on unbind. target is cleared first, so a second unbind fails at once.
 */
package co.dormerex.ebike.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.airbnb.lottie.LottieAnimationView;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Both lookups are required. A missing id, or a view of another class, throws with the
        // field named in the message.
        target.splashAnimationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'splashAnimationView'", LottieAnimationView.class);
        target.waitLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'waitLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashAnimationView = null;
        target.waitLayout = null;
    }
}
