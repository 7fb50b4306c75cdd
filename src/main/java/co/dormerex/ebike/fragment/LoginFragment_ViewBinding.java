/*
 * Connects the login layout to LoginFragment: the forgot-PIN text, the PIN error text, the OTP
 * input and the submit button. The forgot text and submit button also get debounced click
 * listeners that call forgotView and login on the fragment. Those two views are kept in fields so
 * unbind can remove their listeners as well as null the fragment's fields. As with the other
 * bindings, a second unbind throws.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.mukesh.OtpView;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View forgotView;
    private View submitView;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, which is why the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'resetTextView' and method 'forgotView'");
        target.resetTextView = Utils.castView(view, R.id.tv_forgot, "field 'resetTextView'", TextView.class);
        forgotView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so one tap cannot start two resets or two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotView();
            }
        });

        target.pinErrorTextView = Utils.findRequiredViewAsType(source, R.id.tv_pinError, "field 'pinErrorTextView'", TextView.class);
        target.pinOtpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'pinOtpView'", OtpView.class);

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'loginButton' and method 'login'");
        target.loginButton = Utils.castView(view, R.id.btn_submit, "field 'loginButton'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resetTextView = null;
        target.pinErrorTextView = null;
        target.pinOtpView = null;
        target.loginButton = null;

        // The listeners capture the fragment, so they are removed as well as the fields, which
        // keeps the views from holding on to it after unbind.
        forgotView.setOnClickListener(null);
        forgotView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
