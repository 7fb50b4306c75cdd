/*
 * Binds the frag_forgot_otp layout, whose root is a RelativeLayout holding four required children,
 * to typed final fields. Both inflate paths end in bind. bind looks up back, btn_otp,
 * editText_mobile and nuber in that order, returning a holder only when all four exist. Otherwise
 * it throws with the first missing resource name.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

public final class FragForgotOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnOtp;

  @NonNull
  public final FontsEditText editTextMobile;

  @NonNull
  public final FontsEditText nuber;

  private FragForgotOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FontsButton btnOtp, @NonNull FontsEditText editTextMobile,
      @NonNull FontsEditText nuber) {
    this.rootView = rootView;
    this.back = back;
    this.btnOtp = btnOtp;
    this.editTextMobile = editTextMobile;
    this.nuber = nuber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragForgotOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent involved in building its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragForgotOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, not the parent; attaching is then
    // done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_forgot_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragForgotOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_otp;
      FontsButton btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a break always leaves the id of the view
      // that just failed: with back and btn_otp found but editText_mobile absent, the message
      // names editText_mobile.
      id = R.id.editText_mobile;
      FontsEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.nuber;
      FontsEditText nuber = ViewBindings.findChildViewById(rootView, id);
      if (nuber == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a non-RelativeLayout root throws
      // ClassCastException here, after all lookups have passed.
      return new FragForgotOtpBinding((RelativeLayout) rootView, back, btnOtp, editTextMobile,
          nuber);
    }
    // getResourceName yields a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
