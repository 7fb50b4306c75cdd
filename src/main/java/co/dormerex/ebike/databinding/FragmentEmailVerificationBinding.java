/*
 * Uses the same inflate-then-bind scheme for a layout whose root is a LinearLayout. bind finds
 * five required views (a FontsButton, an OtpView and three FontsTextView instances) and builds the
 * binding only if all are present. Otherwise it throws, naming the first missing id.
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

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnVerify;

  @NonNull
  public final FontsTextView otpErrorView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final FontsTextView tvEmailAddress;

  @NonNull
  public final FontsTextView tvResend;

  private FragmentEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnVerify, @NonNull FontsTextView otpErrorView,
      @NonNull OtpView otpView, @NonNull FontsTextView tvEmailAddress,
      @NonNull FontsTextView tvResend) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.otpErrorView = otpErrorView;
    this.otpView = otpView;
    this.tvEmailAddress = tvEmailAddress;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout params on the root element are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching afterwards keeps
    // bind pointed at that root instead of at parent.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, otp_view is missing, btn_verify and otp_error_view are found first, id is left at
    // R.id.otp_view, and control falls to the throw below with that id's resource name.
    missingId: {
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

      id = R.id.tv_email_address;
      FontsTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      FontsTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only once all five lookups have succeeded. A root of
      // another type therefore fails with a ClassCastException, not with a missing-view message.
      return new FragmentEmailVerificationBinding((LinearLayout) rootView, btnVerify, otpErrorView,
          otpView, tvEmailAddress, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
