/*
 * Binds the activity_documents layout under a RelativeLayout root, exposing fourteen children: six
 * FontsTextView labels, six ImageView children, one FontsButton and one LinearLayout. Inflation
 * always goes through bind. bind looks the children up one by one, in the same order as the
 * constructor parameters, and aborts with a NullPointerException naming the first absent id. The
 * resulting object only holds references and keeps no state beyond the views it was given.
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
import co.dormerex.ebike.widgets.FontsTextView;

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsTextView adhar;

  @NonNull
  public final FontsTextView adharFrant;

  @NonNull
  public final ImageView adharFrantBackimage;

  @NonNull
  public final ImageView adharFrantImage;

  @NonNull
  public final FontsTextView atharBack;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnNext;

  @NonNull
  public final FontsTextView dcBack;

  @NonNull
  public final FontsTextView dcFrant;

  @NonNull
  public final ImageView dcFrantBack;

  @NonNull
  public final ImageView dcFrantImage;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView selfiImage;

  @NonNull
  public final FontsTextView selfie;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsTextView adhar, @NonNull FontsTextView adharFrant,
      @NonNull ImageView adharFrantBackimage, @NonNull ImageView adharFrantImage,
      @NonNull FontsTextView atharBack, @NonNull ImageView back, @NonNull FontsButton btnNext,
      @NonNull FontsTextView dcBack, @NonNull FontsTextView dcFrant,
      @NonNull ImageView dcFrantBack, @NonNull ImageView dcFrantImage,
      @NonNull LinearLayout loginLayout, @NonNull ImageView selfiImage,
      @NonNull FontsTextView selfie) {
    this.rootView = rootView;
    this.adhar = adhar;
    this.adharFrant = adharFrant;
    this.adharFrantBackimage = adharFrantBackimage;
    this.adharFrantImage = adharFrantImage;
    this.atharBack = atharBack;
    this.back = back;
    this.btnNext = btnNext;
    this.dcBack = dcBack;
    this.dcFrant = dcFrant;
    this.dcFrantBack = dcFrantBack;
    this.dcFrantImage = dcFrantImage;
    this.loginLayout = loginLayout;
    this.selfiImage = selfiImage;
    this.selfie = selfie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when asked. Asking with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search beneath rootView, break on null.
    // Because id is overwritten each time, its value at the throw is exactly the failing lookup.
    // For example, if adhar through back are present but btn_next is missing, six lookups succeed
    // and the message names btn_next.
    missingId: {
      id = R.id.adhar;
      FontsTextView adhar = ViewBindings.findChildViewById(rootView, id);
      if (adhar == null) {
        break missingId;
      }

      id = R.id.adhar_frant;
      FontsTextView adharFrant = ViewBindings.findChildViewById(rootView, id);
      if (adharFrant == null) {
        break missingId;
      }

      id = R.id.adhar_frant_backimage;
      ImageView adharFrantBackimage = ViewBindings.findChildViewById(rootView, id);
      if (adharFrantBackimage == null) {
        break missingId;
      }

      id = R.id.adhar_frant_image;
      ImageView adharFrantImage = ViewBindings.findChildViewById(rootView, id);
      if (adharFrantImage == null) {
        break missingId;
      }

      id = R.id.athar_back;
      FontsTextView atharBack = ViewBindings.findChildViewById(rootView, id);
      if (atharBack == null) {
        break missingId;
      }

      // The back view is typed as an ImageView here, so the layout element with this id must be an
      // ImageView or a subclass.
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

      id = R.id.dc_back;
      FontsTextView dcBack = ViewBindings.findChildViewById(rootView, id);
      if (dcBack == null) {
        break missingId;
      }

      id = R.id.dc_frant;
      FontsTextView dcFrant = ViewBindings.findChildViewById(rootView, id);
      if (dcFrant == null) {
        break missingId;
      }

      id = R.id.dc_frant_back;
      ImageView dcFrantBack = ViewBindings.findChildViewById(rootView, id);
      if (dcFrantBack == null) {
        break missingId;
      }

      id = R.id.dc_frant_image;
      ImageView dcFrantImage = ViewBindings.findChildViewById(rootView, id);
      if (dcFrantImage == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // login_layout must be a LinearLayout. A different view type with this id throws
      // ClassCastException at this assignment.
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.selfi_image;
      ImageView selfiImage = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage == null) {
        break missingId;
      }

      id = R.id.selfie;
      FontsTextView selfie = ViewBindings.findChildViewById(rootView, id);
      if (selfie == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new ActivityDocumentsBinding((RelativeLayout) rootView, adhar, adharFrant,
          adharFrantBackimage, adharFrantImage, atharBack, back, btnNext, dcBack, dcFrant,
          dcFrantBack, dcFrantImage, loginLayout, selfiImage, selfie);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
