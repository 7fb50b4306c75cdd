/*
 * Binds the PIN entry layout, a LinearLayout root holding a FontsButton, an OtpView and two
 * FontsTextViews, to typed final fields. inflate defers to bind, which checks the four children in
 * the order button, OtpView, forgot text, error text, and throws naming the first one absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.mukesh.OtpView;

public final class FragmentLogin1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final FontsTextView tvForgot;

  @NonNull
  public final FontsTextView tvPinError;

  /**
   * Private, so an instance only comes from bind, after each argument has passed its null check.
   */
  private FragmentLogin1Binding(@NonNull LinearLayout rootView, @NonNull FontsButton btnSubmit,
      @NonNull OtpView otpView, @NonNull FontsTextView tvForgot,
      @NonNull FontsTextView tvPinError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.otpView = otpView;
    this.tvForgot = tvForgot;
    this.tvPinError = tvPinError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the flag below; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      FontsTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // The id keeps its mixed-case name tv_pinError, so the layout must declare exactly that id
      // for this lookup to succeed.
      id = R.id.tv_pinError;
      FontsTextView tvPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvPinError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
      // inflated from another layout.
      return new FragmentLogin1Binding((LinearLayout) rootView, btnSubmit, otpView, tvForgot,
          tvPinError);
    }
    // If both btn_submit and otp_view are absent, only btn_submit is reported, because the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
