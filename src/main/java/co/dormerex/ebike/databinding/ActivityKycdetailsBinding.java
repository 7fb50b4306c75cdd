/*
 * Holds typed references to the views of the activity_kycdetails layout, so callers reach them
 * through fields instead of repeated id lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass it to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up all eighteen child views by id and constructs the object only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * Every field is final and set once in the private constructor, so the instance does not change
 * after bind returns.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; the root
 * must be a RelativeLayout, which bind enforces with a cast.
 */
public final class ActivityKycdetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, not the result of a
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnNext;

  /**
   * conOtpEditBox1 to conOtpEditBox4 and otpEditBox1 to otpEditBox4 are two separate groups of
   * four plain EditText fields, each bound to its own id, so a change to one group's ids does not
   * affect the other.
   */
  @NonNull
  public final EditText conOtpEditBox1;

  @NonNull
  public final EditText conOtpEditBox2;

  @NonNull
  public final EditText conOtpEditBox3;

  @NonNull
  public final EditText conOtpEditBox4;

  /**
   * The email, first name and last name fields are FontsEditText from the app's widgets package
   * rather than plain EditText, so bind will fail with a cast error if the layout declares them as
   * another type.
   */
  @NonNull
  public final FontsEditText editTextEmail;

  @NonNull
  public final FontsEditText editTextFirstname;

  @NonNull
  public final FontsEditText editTextLastname;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FontsTextView loginText;

  @NonNull
  public final EditText otpEditBox1;

  @NonNull
  public final EditText otpEditBox2;

  @NonNull
  public final EditText otpEditBox3;

  @NonNull
  public final EditText otpEditBox4;

  /**
   * rootOtpLayout and rootOtpLayout1 are distinct LinearLayouts bound to root_otp_layout and
   * root_otp_layout_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final LinearLayout rootOtpLayout;

  @NonNull
  public final LinearLayout rootOtpLayout1;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it is stored here.
   */
  private ActivityKycdetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FontsButton btnNext, @NonNull EditText conOtpEditBox1,
      @NonNull EditText conOtpEditBox2, @NonNull EditText conOtpEditBox3,
      @NonNull EditText conOtpEditBox4, @NonNull FontsEditText editTextEmail,
      @NonNull FontsEditText editTextFirstname, @NonNull FontsEditText editTextLastname,
      @NonNull LinearLayout loginLayout, @NonNull FontsTextView loginText,
      @NonNull EditText otpEditBox1, @NonNull EditText otpEditBox2, @NonNull EditText otpEditBox3,
      @NonNull EditText otpEditBox4, @NonNull LinearLayout rootOtpLayout,
      @NonNull LinearLayout rootOtpLayout1, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnNext = btnNext;
    this.conOtpEditBox1 = conOtpEditBox1;
    this.conOtpEditBox2 = conOtpEditBox2;
    this.conOtpEditBox3 = conOtpEditBox3;
    this.conOtpEditBox4 = conOtpEditBox4;
    this.editTextEmail = editTextEmail;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastname = editTextLastname;
    this.loginLayout = loginLayout;
    this.loginText = loginText;
    this.otpEditBox1 = otpEditBox1;
    this.otpEditBox2 = otpEditBox2;
    this.otpEditBox3 = otpEditBox3;
    this.otpEditBox4 = otpEditBox4;
    this.rootOtpLayout = rootOtpLayout;
    this.rootOtpLayout1 = rootOtpLayout1;
    this.textInputLayout = textInputLayout;
  }

  /**
   * The covariant return type gives callers the RelativeLayout itself without a cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place it on screen itself.
   */
  @NonNull
  public static ActivityKycdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards, so bind receives the
   * layout's own root rather than the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivityKycdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still lets the inflater build layout params for the root even though
    // it is not attached yet.
    View root = inflater.inflate(R.layout.activity_kycdetails, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the fixed order below and stops at the first missing one; for example, if back
   * and btn_next exist but con_otp_edit_box1 does not, id still holds R.id.con_otp_edit_box1 when
   * the block is left and no later view is searched.
   */
  @NonNull
  public static ActivityKycdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below with id already
    // set, instead of nesting eighteen if statements.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FontsButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.con_otp_edit_box1;
      EditText conOtpEditBox1 = ViewBindings.findChildViewById(rootView, id);
      if (conOtpEditBox1 == null) {
        break missingId;
      }

      id = R.id.con_otp_edit_box2;
      EditText conOtpEditBox2 = ViewBindings.findChildViewById(rootView, id);
      if (conOtpEditBox2 == null) {
        break missingId;
      }

      id = R.id.con_otp_edit_box3;
      EditText conOtpEditBox3 = ViewBindings.findChildViewById(rootView, id);
      if (conOtpEditBox3 == null) {
        break missingId;
      }

      id = R.id.con_otp_edit_box4;
      EditText conOtpEditBox4 = ViewBindings.findChildViewById(rootView, id);
      if (conOtpEditBox4 == null) {
        break missingId;
      }

      id = R.id.editText_email;
      FontsEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_firstname;
      FontsEditText editTextFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstname == null) {
        break missingId;
      }

      id = R.id.editText_lastname;
      FontsEditText editTextLastname = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastname == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_text;
      FontsTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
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

      id = R.id.root_otp_layout_1;
      LinearLayout rootOtpLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rootOtpLayout1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind was
      // given a root that is not a RelativeLayout.
      return new ActivityKycdetailsBinding((RelativeLayout) rootView, back, btnNext,
          conOtpEditBox1, conOtpEditBox2, conOtpEditBox3, conOtpEditBox4, editTextEmail,
          editTextFirstname, editTextLastname, loginLayout, loginText, otpEditBox1, otpEditBox2,
          otpEditBox3, otpEditBox4, rootOtpLayout, rootOtpLayout1, textInputLayout);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a mismatch between the layout and this class
    // fail at bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
