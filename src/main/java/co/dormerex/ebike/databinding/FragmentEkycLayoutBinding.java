/*
 * Binds the views of the fragment_ekyc_layout layout, whose root is a ScrollView, to twelve typed
 * final fields. Either inflate overload inflates the layout and passes the root on to bind. bind
 * checks each id in turn and constructs the binding only when every one is found; otherwise it
 * throws with the first missing id's name. getRoot returns the ScrollView root.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

// Binding class for fragment_ekyc_layout.xml. Holds references to views that have IDs and can be bound.
public final class FragmentEkycLayoutBinding implements ViewBinding {

/**
 * Stored as ScrollView because bind casts the root to that type. It is exposed through getRoot.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final FontsButton btnVerify;

@NonNull
public final FontsEditText edAadhaarNumber;

@NonNull
public final FontsEditText edOtpNumber;

@NonNull
public final AppCompatImageView ivSelfie;

@NonNull
public final LinearLayout llManualKyc;

@NonNull
public final LinearLayout llOtpLayout;

@NonNull
public final FontsTextView tvAadhaarError;

@NonNull
public final FontsTextView tvManualKyc;

@NonNull
public final FontsTextView tvNote;

@NonNull
public final FontsTextView tvOtpError;

@NonNull
public final FontsTextView tvResend;

@NonNull
public final FontsTextView tvSelfie;

/**
 * Private, so instances come only from bind, after all twelve views have been found.
 */
private FragmentEkycLayoutBinding(@NonNull ScrollView rootView, @NonNull FontsButton btnVerify,
                                 @NonNull FontsEditText edAadhaarNumber,
                                 @NonNull FontsEditText edOtpNumber,
                                 @NonNull AppCompatImageView ivSelfie,
                                 @NonNull LinearLayout llManualKyc,
                                 @NonNull LinearLayout llOtpLayout,
                                 @NonNull FontsTextView tvAadhaarError,
                                 @NonNull FontsTextView tvManualKyc, @NonNull FontsTextView tvNote,
                                 @NonNull FontsTextView tvOtpError, @NonNull FontsTextView tvResend,
                                 @NonNull FontsTextView tvSelfie) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edAadhaarNumber = edAadhaarNumber;
    this.edOtpNumber = edOtpNumber;
    this.ivSelfie = ivSelfie;
    this.llManualKyc = llManualKyc;
    this.llOtpLayout = llOtpLayout;
    this.tvAadhaarError = tvAadhaarError;
    this.tvManualKyc = tvManualKyc;
    this.tvNote = tvNote;
    this.tvOtpError = tvOtpError;
    this.tvResend = tvResend;
    this.tvSelfie = tvSelfie;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the ScrollView root gets no LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static FragmentEkycLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentEkycLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested. parent still shapes the root's
    // LayoutParams, and bind receives the ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ekyc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A ScrollView holds one direct child, so findChildViewById walks that child and its descendants
   * for each id. rootView itself is never matched.
   */
  @NonNull
  public static FragmentEkycLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves id pointing at the missing
      // view when the block is left.
      id = R.id.btn_verify;
      FontsButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ed_aadhaar_number;
      FontsEditText edAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.ed_otp_number;
      FontsEditText edOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (edOtpNumber == null) {
        break missingId;
      }

      id = R.id.iv_selfie;
      AppCompatImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ll_manual_kyc;
      LinearLayout llManualKyc = ViewBindings.findChildViewById(rootView, id);
      if (llManualKyc == null) {
        break missingId;
      }

      id = R.id.ll_otp_layout;
      LinearLayout llOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOtpLayout == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar_Error;
      FontsTextView tvAadhaarError = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarError == null) {
        break missingId;
      }

      id = R.id.tv_manual_kyc;
      FontsTextView tvManualKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvManualKyc == null) {
        break missingId;
      }

      id = R.id.tv_note;
      FontsTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_otp_Error;
      FontsTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      FontsTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_selfie;
      FontsTextView tvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfie == null) {
        break missingId;
      }

      // Reached only if all twelve views were found. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentEkycLayoutBinding((ScrollView) rootView, btnVerify, edAadhaarNumber,
          edOtpNumber, ivSelfie, llManualKyc, llOtpLayout, tvAadhaarError, tvManualKyc, tvNote,
          tvOtpError, tvResend, tvSelfie);
    }
    // getResourceName yields package:id/entry for the failing id, so a missing tv_resend produces
    // a message ending in id/tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
