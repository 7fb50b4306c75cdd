/*
 * Gives typed access to the fragment_pin_layout views under a LinearLayout root: a FontsButton,
 * three OtpView fields, three FontsTextViews and an inner LinearLayout. Callers either inflate
 * through one of the overloads or pass an existing root to bind. bind looks up eight ids in a
 * fixed order and stops at the first missing one with a NullPointerException carrying its resource
 * name. Otherwise it builds an instance whose fields are all non-null.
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

public final class FragmentPinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  /**
   * The three OtpView fields share one type and are told apart only by their ids: con_otp_view,
   * old_otp_view and otp_view.
   */
  @NonNull
  public final OtpView conOtpView;

  @NonNull
  public final FontsTextView confirmPinErrorTv;

  @NonNull
  public final FontsTextView enterPinErrorTv;

  @NonNull
  public final LinearLayout oldOtpLayout;

  @NonNull
  public final OtpView oldOtpView;

  @NonNull
  public final FontsTextView oldPinErrorTv;

  @NonNull
  public final OtpView otpView;

  private FragmentPinLayoutBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnSubmit,
      @NonNull OtpView conOtpView, @NonNull FontsTextView confirmPinErrorTv,
      @NonNull FontsTextView enterPinErrorTv, @NonNull LinearLayout oldOtpLayout,
      @NonNull OtpView oldOtpView, @NonNull FontsTextView oldPinErrorTv, @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.conOtpView = conOtpView;
    this.confirmPinErrorTv = confirmPinErrorTv;
    this.enterPinErrorTv = enterPinErrorTv;
    this.oldOtpLayout = oldOtpLayout;
    this.oldOtpView = oldOtpView;
    this.oldPinErrorTv = oldPinErrorTv;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the view detached and its root layout_ attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's LinearLayout rather than the parent, which bind's
    // cast relies on; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each of the eight lookups, so after a break it names the failing
    // view. With btn_submit through old_otp_layout found and old_otp_view missing, five lookups
    // succeed, the sixth breaks, and the message names old_otp_view.
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.con_otp_view;
      OtpView conOtpView = ViewBindings.findChildViewById(rootView, id);
      if (conOtpView == null) {
        break missingId;
      }

      id = R.id.confirm_pin_error_tv;
      FontsTextView confirmPinErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinErrorTv == null) {
        break missingId;
      }

      id = R.id.enter_pin_error_tv;
      FontsTextView enterPinErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (enterPinErrorTv == null) {
        break missingId;
      }

      id = R.id.old_otp_layout;
      LinearLayout oldOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldOtpLayout == null) {
        break missingId;
      }

      id = R.id.old_otp_view;
      OtpView oldOtpView = ViewBindings.findChildViewById(rootView, id);
      if (oldOtpView == null) {
        break missingId;
      }

      id = R.id.old_pin_error_tv;
      FontsTextView oldPinErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPinErrorTv == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // Built only after all eight views resolve; rootView is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new FragmentPinLayoutBinding((LinearLayout) rootView, btnSubmit, conOtpView,
          confirmPinErrorTv, enterPinErrorTv, oldOtpLayout, oldOtpView, oldPinErrorTv, otpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
