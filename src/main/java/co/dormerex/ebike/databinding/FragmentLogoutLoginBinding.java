/*
 * Binds the returning-user login layout, a RelativeLayout root with a login FontsButton, two
 * LinearLayouts, three FontsTextViews and four EditTexts, to typed final fields. Callers inflate
 * or bind; either way bind looks up all ten children in a fixed order and returns an instance only
 * when none is missing, so every public field is non-null. When one is absent it throws a
 * NullPointerException carrying that view's resource name.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentLogoutLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnLogin;

  @NonNull
  public final FontsTextView forgotIpin;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FontsTextView notYou;

  /**
   * The four otpEditBox fields are separate EditTexts, each bound to its own id; nothing in this
   * class links them or moves focus between them.
   */
  @NonNull
  public final EditText otpEditBox1;

  @NonNull
  public final EditText otpEditBox2;

  @NonNull
  public final EditText otpEditBox3;

  @NonNull
  public final EditText otpEditBox4;

  @NonNull
  public final FontsTextView personName;

  @NonNull
  public final LinearLayout rootOtpLayout;

  /**
   * Private, with eleven arguments in the same order as the fields; bind is its only caller.
   */
  private FragmentLogoutLoginBinding(@NonNull RelativeLayout rootView, @NonNull FontsButton btnLogin,
      @NonNull FontsTextView forgotIpin, @NonNull LinearLayout loginLayout,
      @NonNull FontsTextView notYou, @NonNull EditText otpEditBox1, @NonNull EditText otpEditBox2,
      @NonNull EditText otpEditBox3, @NonNull EditText otpEditBox4, @NonNull FontsTextView personName,
      @NonNull LinearLayout rootOtpLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.forgotIpin = forgotIpin;
    this.loginLayout = loginLayout;
    this.notYou = notYou;
    this.otpEditBox1 = otpEditBox1;
    this.otpEditBox2 = otpEditBox2;
    this.otpEditBox3 = otpEditBox3;
    this.otpEditBox4 = otpEditBox4;
    this.personName = personName;
    this.rootOtpLayout = rootOtpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the flag,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_logout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_login;
      FontsButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forgot_ipin;
      FontsTextView forgotIpin = ViewBindings.findChildViewById(rootView, id);
      if (forgotIpin == null) {
        break missingId;
      }

      // Same R.id.login_layout constant as in FragmentLoginBinding; the lookup is confined to this
      // rootView's tree.
      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.not_you;
      FontsTextView notYou = ViewBindings.findChildViewById(rootView, id);
      if (notYou == null) {
        break missingId;
      }

      // Boxes are checked 1 to 4 in turn, so if box2 and box4 are both missing the error names
      // otp_edit_box2.
      id = R.id.otp_edit_box1;
      EditText otpEditBox1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox1 == null) {
        break missingId;
      }

      id = R.id.otp_edit_box2;
      EditText otpEditBox2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox2 == null) {
        break missingId;
      }

      id = R.id.otp_edit_box3;
      EditText otpEditBox3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox3 == null) {
        break missingId;
      }

      id = R.id.otp_edit_box4;
      EditText otpEditBox4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox4 == null) {
        break missingId;
      }

      id = R.id.person_name;
      FontsTextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.root_otp_layout;
      LinearLayout rootOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootOtpLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentLogoutLoginBinding((RelativeLayout) rootView, btnLogin, forgotIpin,
          loginLayout, notYou, otpEditBox1, otpEditBox2, otpEditBox3, otpEditBox4, personName,
          rootOtpLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing person_name yields a message
    // ending in id/person_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
