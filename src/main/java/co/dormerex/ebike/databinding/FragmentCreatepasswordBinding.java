/*
 * Binds the views of the fragment_createpassword layout to typed, final fields so callers can use
 * them without further lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the root to bind, or they call bind on a view they already
 * inflated. bind looks up each of the twenty-one child ids in a fixed order. It builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first id that was not found.
 * getRoot hands back the root view so a caller can attach or return it.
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

// Binding class for fragment_createpassword.xml. Holds references to views that have IDs and can be bound.
public final class FragmentCreatepasswordBinding implements ViewBinding {

/**
 * Exposed only through getRoot. It holds the same view passed to bind, narrowed to RelativeLayout.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView back;

@NonNull
public final FontsButton btnNext;

/**
 * The con, old and plain otp sets each hold boxes 1 to 4 as separate fields, bound in that numeric
 * order. Field names come from the ids with underscores dropped, as con_otp_edit_box1 becomes
 * conOtpEditBox1.
 */
@NonNull
public final EditText conOtpEditBox1;

@NonNull
public final EditText conOtpEditBox2;

@NonNull
public final EditText conOtpEditBox3;

@NonNull
public final EditText conOtpEditBox4;

@NonNull
public final LinearLayout loginLayout;

@NonNull
public final ImageView logo;

@NonNull
public final EditText oldOtpEditBox1;

@NonNull
public final EditText oldOtpEditBox2;

@NonNull
public final EditText oldOtpEditBox3;

@NonNull
public final EditText oldOtpEditBox4;

@NonNull
public final LinearLayout oldPinLayout;

@NonNull
public final LinearLayout oldRootOtpLayout;

@NonNull
public final EditText otpEditBox1;

@NonNull
public final EditText otpEditBox2;

@NonNull
public final EditText otpEditBox3;

@NonNull
public final EditText otpEditBox4;

@NonNull
public final FontsEditText pass;

@NonNull
public final LinearLayout rootOtpLayout;

@NonNull
public final LinearLayout rootOtpLayout1;

private FragmentCreatepasswordBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView back, @NonNull FontsButton btnNext,
                                     @NonNull EditText conOtpEditBox1, @NonNull EditText conOtpEditBox2,
                                     @NonNull EditText conOtpEditBox3, @NonNull EditText conOtpEditBox4,
                                     @NonNull LinearLayout loginLayout, @NonNull ImageView logo,
                                     @NonNull EditText oldOtpEditBox1, @NonNull EditText oldOtpEditBox2,
                                     @NonNull EditText oldOtpEditBox3, @NonNull EditText oldOtpEditBox4,
                                     @NonNull LinearLayout oldPinLayout,
                                     @NonNull LinearLayout oldRootOtpLayout,
                                     @NonNull EditText otpEditBox1, @NonNull EditText otpEditBox2,
                                     @NonNull EditText otpEditBox3, @NonNull EditText otpEditBox4,
                                     @NonNull FontsEditText pass, @NonNull LinearLayout rootOtpLayout,
                                     @NonNull LinearLayout rootOtpLayout1) {
    this.rootView = rootView;
    this.back = back;
    this.btnNext = btnNext;
    this.conOtpEditBox1 = conOtpEditBox1;
    this.conOtpEditBox2 = conOtpEditBox2;
    this.conOtpEditBox3 = conOtpEditBox3;
    this.conOtpEditBox4 = conOtpEditBox4;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.oldOtpEditBox1 = oldOtpEditBox1;
    this.oldOtpEditBox2 = oldOtpEditBox2;
    this.oldOtpEditBox3 = oldOtpEditBox3;
    this.oldOtpEditBox4 = oldOtpEditBox4;
    this.oldPinLayout = oldPinLayout;
    this.oldRootOtpLayout = oldRootOtpLayout;
    this.otpEditBox1 = otpEditBox1;
    this.otpEditBox2 = otpEditBox2;
    this.otpEditBox3 = otpEditBox3;
    this.otpEditBox4 = otpEditBox4;
    this.pass = pass;
    this.rootOtpLayout = rootOtpLayout;
    this.rootOtpLayout1 = rootOtpLayout1;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root. The root's layout_
   * attributes therefore only take effect once some container adds the view.
   */
  @NonNull
  public static FragmentCreatepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentCreatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach=false still lets the inflater build LayoutParams suited to parent.
    // Adding the view by hand afterwards means bind always gets the inflated root, not the parent
    // that inflate returns when attaching itself.
    View root = inflater.inflate(R.layout.fragment_createpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself.
   * rootView should therefore be the root of fragment_createpassword, or any view containing all
   * twenty-one ids.
   */
  @NonNull
  public static FragmentCreatepasswordBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a miss, it already names the failing view.
      // Lookups stop at the first miss: if both back and logo are absent, only back is reported.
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

      id = R.id.old_otp_edit_box1;
      EditText oldOtpEditBox1 = ViewBindings.findChildViewById(rootView, id);
      if (oldOtpEditBox1 == null) {
        break missingId;
      }

      id = R.id.old_otp_edit_box2;
      EditText oldOtpEditBox2 = ViewBindings.findChildViewById(rootView, id);
      if (oldOtpEditBox2 == null) {
        break missingId;
      }

      id = R.id.old_otp_edit_box3;
      EditText oldOtpEditBox3 = ViewBindings.findChildViewById(rootView, id);
      if (oldOtpEditBox3 == null) {
        break missingId;
      }

      id = R.id.old_otp_edit_box4;
      EditText oldOtpEditBox4 = ViewBindings.findChildViewById(rootView, id);
      if (oldOtpEditBox4 == null) {
        break missingId;
      }

      id = R.id.old_pin_layout;
      LinearLayout oldPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPinLayout == null) {
        break missingId;
      }

      id = R.id.old_root_otp_layout;
      LinearLayout oldRootOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldRootOtpLayout == null) {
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

      id = R.id.pass;
      FontsEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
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

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new FragmentCreatepasswordBinding((RelativeLayout) rootView, back, btnNext,
          conOtpEditBox1, conOtpEditBox2, conOtpEditBox3, conOtpEditBox4, loginLayout, logo,
          oldOtpEditBox1, oldOtpEditBox2, oldOtpEditBox3, oldOtpEditBox4, oldPinLayout,
          oldRootOtpLayout, otpEditBox1, otpEditBox2, otpEditBox3, otpEditBox4, pass, rootOtpLayout,
          rootOtpLayout1);
    }
    // getResourceName turns the numeric id back into a name of the form package:type/entry, so a
    // missing btn_next gives a message ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
