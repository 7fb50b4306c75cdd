/*
 * Gives typed access to the fourteen named views of the activity_otp layout: two ImageViews, a
 * button, three FontsTextViews, a CheckBox, four EditText boxes and three LinearLayouts. inflate
 * builds the tree from the layout and hands it to bind, which finds each view by id in a fixed
 * order and builds the object only when all are present. A missing view makes bind throw a
 * NullPointerException naming the first id it could not find, and the private constructor stores
 * the found views in final fields.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

/**
 * The root of this layout is a RelativeLayout, returned typed by getRoot.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnOtp;

  /**
   * Despite the editText prefix this field is a FontsTextView, so callers get TextView behaviour
   * and not the EditText API.
   */
  @NonNull
  public final FontsTextView editTextMobile;

  @NonNull
  public final FontsTextView forPass;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView logo;

  /**
   * The four OTP boxes are separate EditText fields bound to ids otp_edit_box1 to otp_edit_box4;
   * this class does not link or order them beyond their names.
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
  public final LinearLayout rootOtpLayout;

  /**
   * A plain CheckBox; this class only binds it and never reads or sets its checked state.
   */
  @NonNull
  public final CheckBox termsCondition;

  @NonNull
  public final FontsTextView tvTerms;

  /**
   * Private, so instances are made only by bind after every view has been checked for null.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FontsButton btnOtp, @NonNull FontsTextView editTextMobile,
      @NonNull FontsTextView forPass, @NonNull LinearLayout llTerms,
      @NonNull LinearLayout loginLayout, @NonNull ImageView logo, @NonNull EditText otpEditBox1,
      @NonNull EditText otpEditBox2, @NonNull EditText otpEditBox3, @NonNull EditText otpEditBox4,
      @NonNull LinearLayout rootOtpLayout, @NonNull CheckBox termsCondition,
      @NonNull FontsTextView tvTerms) {
    this.rootView = rootView;
    this.back = back;
    this.btnOtp = btnOtp;
    this.editTextMobile = editTextMobile;
    this.forPass = forPass;
    this.llTerms = llTerms;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.otpEditBox1 = otpEditBox1;
    this.otpEditBox2 = otpEditBox2;
    this.otpEditBox3 = otpEditBox3;
    this.otpEditBox4 = otpEditBox4;
    this.rootOtpLayout = rootOtpLayout;
    this.termsCondition = termsCondition;
    this.tvTerms = tvTerms;
  }

  /**
   * The covariant return gives callers the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so bind always receives the layout's root and not
   * the parent.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if back, btn_otp and editText_mobile exist but for_pass is absent, the block is left
   * with id equal to R.id.for_pass, and the exception names that id.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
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
      FontsTextView editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.for_pass;
      FontsTextView forPass = ViewBindings.findChildViewById(rootView, id);
      if (forPass == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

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

      id = R.id.root_otp_layout;
      LinearLayout rootOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootOtpLayout == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      CheckBox termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontsTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityOtpBinding((RelativeLayout) rootView, back, btnOtp, editTextMobile,
          forPass, llTerms, loginLayout, logo, otpEditBox1, otpEditBox2, otpEditBox3, otpEditBox4,
          rootOtpLayout, termsCondition, tvTerms);
    }
    // Resolves the id into its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
