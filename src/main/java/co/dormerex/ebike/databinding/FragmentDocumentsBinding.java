/*
 * Binds the views of the fragment_documents layout to typed, final fields, covering twenty-two
 * child views under a RelativeLayout root. The two inflate overloads inflate the layout and hand
 * the root to bind; bind can also wrap a view that was inflated elsewhere. bind looks up each id
 * in field order and only constructs the object once all are present. The first absent id ends the
 * search and is reported in a NullPointerException. getRoot returns the root for the caller to
 * display.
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

// Binding class for fragment_documents.xml. Holds references to views that have IDs and can be bound.
public final class FragmentDocumentsBinding implements ViewBinding {

/**
 * Private and reached through getRoot. It is the view given to bind, cast to RelativeLayout there.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FontsTextView adhar;

/**
 * The ImageView fields come in related groups under the adhar, dc and selfi prefixes. Each is
 * bound separately, and none is optional.
 */
@NonNull
public final ImageView adharBackClose;

@NonNull
public final ImageView adharFrantBackimage;

@NonNull
public final ImageView adharFrantClose;

@NonNull
public final ImageView adharFrantImage;

@NonNull
public final ImageView back;

@NonNull
public final FontsButton btnNext;

/**
 * Text inputs use the FontsEditText widget while spnStates is a plain Spinner. bind's lookup is
 * generic, so the declared type here is what the found view must be assignable to.
 */
@NonNull
public final FontsEditText city;

@NonNull
public final ImageView dcBackClose;

@NonNull
public final ImageView dcFrantBack;

@NonNull
public final ImageView dcFrantClose;

@NonNull
public final ImageView dcFrantImage;

@NonNull
public final FontsEditText edAddress1;

@NonNull
public final FontsEditText edAddress2;

@NonNull
public final FontsEditText edCountry;

@NonNull
public final FontsEditText edPin;

@NonNull
public final FontsEditText edState;

@NonNull
public final LinearLayout loginLayout;

@NonNull
public final ImageView selfiClose;

@NonNull
public final ImageView selfiImage;

@NonNull
public final Spinner spnStates;

@NonNull
public final FontsTextView tvSkip;

private FragmentDocumentsBinding(@NonNull RelativeLayout rootView, @NonNull FontsTextView adhar,
                                @NonNull ImageView adharBackClose,
                                @NonNull ImageView adharFrantBackimage,
                                @NonNull ImageView adharFrantClose, @NonNull ImageView adharFrantImage,
                                @NonNull ImageView back, @NonNull FontsButton btnNext,
                                @NonNull FontsEditText city, @NonNull ImageView dcBackClose,
                                @NonNull ImageView dcFrantBack, @NonNull ImageView dcFrantClose,
                                @NonNull ImageView dcFrantImage, @NonNull FontsEditText edAddress1,
                                @NonNull FontsEditText edAddress2, @NonNull FontsEditText edCountry,
                                @NonNull FontsEditText edPin, @NonNull FontsEditText edState,
                                @NonNull LinearLayout loginLayout, @NonNull ImageView selfiClose,
                                @NonNull ImageView selfiImage, @NonNull Spinner spnStates,
                                @NonNull FontsTextView tvSkip) {
    this.rootView = rootView;
    this.adhar = adhar;
    this.adharBackClose = adharBackClose;
    this.adharFrantBackimage = adharFrantBackimage;
    this.adharFrantClose = adharFrantClose;
    this.adharFrantImage = adharFrantImage;
    this.back = back;
    this.btnNext = btnNext;
    this.city = city;
    this.dcBackClose = dcBackClose;
    this.dcFrantBack = dcFrantBack;
    this.dcFrantClose = dcFrantClose;
    this.dcFrantImage = dcFrantImage;
    this.edAddress1 = edAddress1;
    this.edAddress2 = edAddress2;
    this.edCountry = edCountry;
    this.edPin = edPin;
    this.edState = edState;
    this.loginLayout = loginLayout;
    this.selfiClose = selfiClose;
    this.selfiImage = selfiImage;
    this.spnStates = spnStates;
    this.tvSkip = tvSkip;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching. The root then
   * gets no LayoutParams until a container adds it.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call dereferences
   * it.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams for the root. Attaching is
    // done on the next lines, so the value handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks through the children of rootView and their descendants, never rootView
   * itself. A root missing any of the twenty-two ids makes this method throw instead of returning.
   */
  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // R.id values are shared across the app, so back, btn_next and login_layout use the same
      // constants as in other layouts. No clash arises, because each lookup only searches under
      // the rootView given here.
      id = R.id.adhar;
      FontsTextView adhar = ViewBindings.findChildViewById(rootView, id);
      if (adhar == null) {
        break missingId;
      }

      id = R.id.adhar_back_close;
      ImageView adharBackClose = ViewBindings.findChildViewById(rootView, id);
      if (adharBackClose == null) {
        break missingId;
      }

      id = R.id.adhar_frant_backimage;
      ImageView adharFrantBackimage = ViewBindings.findChildViewById(rootView, id);
      if (adharFrantBackimage == null) {
        break missingId;
      }

      id = R.id.adhar_frant_close;
      ImageView adharFrantClose = ViewBindings.findChildViewById(rootView, id);
      if (adharFrantClose == null) {
        break missingId;
      }

      id = R.id.adhar_frant_image;
      ImageView adharFrantImage = ViewBindings.findChildViewById(rootView, id);
      if (adharFrantImage == null) {
        break missingId;
      }

      // The order of these blocks sets which id is reported when several are missing. If adhar and
      // tv_skip are both absent, the message names adhar, because the search stops there.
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

      id = R.id.city;
      FontsEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dc_back_close;
      ImageView dcBackClose = ViewBindings.findChildViewById(rootView, id);
      if (dcBackClose == null) {
        break missingId;
      }

      id = R.id.dc_frant_back;
      ImageView dcFrantBack = ViewBindings.findChildViewById(rootView, id);
      if (dcFrantBack == null) {
        break missingId;
      }

      id = R.id.dc_frant_close;
      ImageView dcFrantClose = ViewBindings.findChildViewById(rootView, id);
      if (dcFrantClose == null) {
        break missingId;
      }

      id = R.id.dc_frant_image;
      ImageView dcFrantImage = ViewBindings.findChildViewById(rootView, id);
      if (dcFrantImage == null) {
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

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.selfi_close;
      ImageView selfiClose = ViewBindings.findChildViewById(rootView, id);
      if (selfiClose == null) {
        break missingId;
      }

      id = R.id.selfi_image;
      ImageView selfiImage = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage == null) {
        break missingId;
      }

      id = R.id.spn_states;
      Spinner spnStates = ViewBindings.findChildViewById(rootView, id);
      if (spnStates == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontsTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups found a view. Casting to RelativeLayout fails with
      // ClassCastException if the root has another type.
      return new FragmentDocumentsBinding((RelativeLayout) rootView, adhar, adharBackClose,
          adharFrantBackimage, adharFrantClose, adharFrantImage, back, btnNext, city, dcBackClose,
          dcFrantBack, dcFrantClose, dcFrantImage, edAddress1, edAddress2, edCountry, edPin,
          edState, loginLayout, selfiClose, selfiImage, spnStates, tvSkip);
    }
    // Reached via break, with id still holding the failed lookup's id. getResourceName gives
    // package:id/entry, so a missing spn_states is reported as id/spn_states.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
