/*
 * Inflates one layout resource and keeps typed references to eighteen of its views plus the root,
 * so callers use fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each required id under the root in a fixed order, stops at the first one that is
 * absent, and reports it by resource name in a NullPointerException. Once an instance is built,
 * every view field is final and non-null, and the object holds nothing beyond the views it was
 * given.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose RelativeLayout return type narrows the
   * View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnSave;

  @NonNull
  public final FontsEditText city;

  @NonNull
  public final FontsEditText edAddress1;

  @NonNull
  public final FontsEditText edAddress2;

  @NonNull
  public final FontsEditText edCountry;

  @NonNull
  public final FontsEditText edEmail;

  @NonNull
  public final FontsEditText edFirstname;

  @NonNull
  public final FontsEditText edLastname;

  @NonNull
  public final FontsEditText edPin;

  @NonNull
  public final FontsEditText edState;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FontsTextView loginText;

  @NonNull
  public final Spinner spnStates;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores them.
   */
  private FragmentEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull ImageView back, @NonNull FontsButton btnSave,
      @NonNull FontsEditText city, @NonNull FontsEditText edAddress1,
      @NonNull FontsEditText edAddress2, @NonNull FontsEditText edCountry,
      @NonNull FontsEditText edEmail, @NonNull FontsEditText edFirstname,
      @NonNull FontsEditText edLastname, @NonNull FontsEditText edPin,
      @NonNull FontsEditText edState, @NonNull LinearLayout infoLayout,
      @NonNull FontsTextView loginText, @NonNull Spinner spnStates,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.back = back;
    this.btnSave = btnSave;
    this.city = city;
    this.edAddress1 = edAddress1;
    this.edAddress2 = edAddress2;
    this.edCountry = edCountry;
    this.edEmail = edEmail;
    this.edFirstname = edFirstname;
    this.edLastname = edLastname;
    this.edPin = edPin;
    this.edState = edState;
    this.infoLayout = infoLayout;
    this.loginText = loginText;
    this.spnStates = spnStates;
    this.textInputLayout = textInputLayout;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
  }

  /**
   * Returns the object passed to the constructor, which after inflate is the newly inflated view
   * itself, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params on the XML root element are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater uses parent only to build layout
    // params. Attaching is then done explicitly, because inflating with attach true would return
    // parent rather than this layout's root, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On success the block ends in a return, so the statements after it run only after a break; id
    // then still holds the id that was just looked up and not found.
    missingId: {
      id = R.id.address_layout;
      // Lookups run in the same order as the constructor parameters. For example, if ed_email is
      // absent, the seven lookups before it succeed, the break fires with id equal to
      // R.id.ed_email, and the later views are never searched.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FontsButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.city;
      FontsEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.ed_address1;
      FontsEditText edAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (edAddress1 == null) {
        break missingId;
      }

      id = R.id.ed_address2;
      FontsEditText edAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edAddress2 == null) {
        break missingId;
      }

      id = R.id.ed_country;
      FontsEditText edCountry = ViewBindings.findChildViewById(rootView, id);
      if (edCountry == null) {
        break missingId;
      }

      id = R.id.ed_email;
      FontsEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_firstname;
      FontsEditText edFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edFirstname == null) {
        break missingId;
      }

      id = R.id.ed_lastname;
      FontsEditText edLastname = ViewBindings.findChildViewById(rootView, id);
      if (edLastname == null) {
        break missingId;
      }

      id = R.id.ed_pin;
      FontsEditText edPin = ViewBindings.findChildViewById(rootView, id);
      if (edPin == null) {
        break missingId;
      }

      id = R.id.ed_state;
      FontsEditText edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.login_text;
      FontsTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.spn_states;
      Spinner spnStates = ViewBindings.findChildViewById(rootView, id);
      if (spnStates == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. It is reached only after
      // all eighteen lookups returned non-null.
      return new FragmentEmailBinding((RelativeLayout) rootView, addressLayout, back, btnSave, city,
          edAddress1, edAddress2, edCountry, edEmail, edFirstname, edLastname, edPin, edState,
          infoLayout, loginText, spnStates, textInputLayout, textInputLayout1, textInputLayout2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so inflate callers see it too, and a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
