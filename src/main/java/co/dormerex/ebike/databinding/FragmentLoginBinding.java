/*
 * Binds the mobile-number login layout, a RelativeLayout root with an ImageView, a FontsButton, a
 * FontsEditText, a LinearLayout and a material TextInputLayout, to typed final fields. Creation
 * always runs through bind, which resolves the five children in declaration order and throws on
 * the first one missing, so a built instance never has a null field.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnOtp;

  @NonNull
  public final FontsEditText editTextMobile;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FontsButton btnOtp, @NonNull FontsEditText editTextMobile,
      @NonNull LinearLayout loginLayout, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnOtp = btnOtp;
    this.editTextMobile = editTextMobile;
    this.loginLayout = loginLayout;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params come only from the layout itself and it
    // stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; with false the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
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

      id = R.id.editText_mobile;
      FontsEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      // The same R.id.login_layout constant is bound by FragmentLogoutLoginBinding; each lookup
      // only searches the tree under its own rootView.
      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // The result is cast to TextInputLayout at this assignment, so a different view type under
      // this id throws ClassCastException rather than breaking out.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new FragmentLoginBinding((RelativeLayout) rootView, back, btnOtp, editTextMobile,
          loginLayout, textInputLayout);
    }
    // Example: with back and btn_otp present but editText_mobile absent, id equals
    // R.id.editText_mobile here and that name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
