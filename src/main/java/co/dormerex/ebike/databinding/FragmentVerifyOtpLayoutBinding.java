/*
 * Binds the fragment_verify_otp_layout layout: a LinearLayout root with an OtpView, a button and
 * two text views. inflate builds the tree and passes it to bind. bind looks up the four ids in
 * field order and returns a holder only if each is found; otherwise it throws at the first missing
 * one.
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

public final class FragmentVerifyOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnVerify;

  @NonNull
  public final FontsTextView otpErrorView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final FontsTextView tvResend;

  private FragmentVerifyOtpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnVerify, @NonNull FontsTextView otpErrorView,
      @NonNull OtpView otpView, @NonNull FontsTextView tvResend) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.otpErrorView = otpErrorView;
    this.otpView = otpView;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout parameters.
    // Attaching is optional, and when it is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order matches field order, so if both btn_verify and otp_view are missing, the
      // exception names btn_verify.
      id = R.id.btn_verify;
      FontsButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.otp_error_view;
      FontsTextView otpErrorView = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorView == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      FontsTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. This line runs only after all four
      // views were found.
      return new FragmentVerifyOtpLayoutBinding((LinearLayout) rootView, btnVerify, otpErrorView,
          otpView, tvResend);
    }
    // If tv_resend alone is missing, the three views already found are dropped and id still equals
    // R.id.tv_resend, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
