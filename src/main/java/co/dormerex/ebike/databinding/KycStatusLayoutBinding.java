/*
 * Gives typed access to sixteen required child views of kyc_status_layout, whose root is a
 * RelativeLayout: one button, three image views, two LinearLayouts, three nested RelativeLayouts
 * and seven text views. Both inflate overloads end in bind, which looks each id up in a fixed
 * order. It either builds the binding with all of them or throws naming the first id it could not
 * find. Because the constructor is private and only bind calls it, a binding that exists never
 * holds a null field.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class KycStatusLayoutBinding implements ViewBinding {
  /**
   * The inflated root, already cast, so getRoot can return it typed as RelativeLayout and callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final AppCompatImageView ivAadhar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSelfie;

  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final LinearLayout llFaceMatch;

  @NonNull
  public final RelativeLayout rlFaceMatch;

  @NonNull
  public final RelativeLayout rlFaceRetry;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final FontsTextView tvAadhaarName;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvFaceRetry;

  @NonNull
  public final FontsTextView tvFaceScore;

  @NonNull
  public final FontsTextView tvKycReason;

  @NonNull
  public final FontsTextView tvKycTitle;

  @NonNull
  public final FontsTextView tvRetry;

  /**
   * Takes the views in the same order bind finds them, so the argument list must be kept in step
   * with the call at the end of bind whenever a view is added or removed.
   */
  private KycStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull AppCompatImageView ivAadhar,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSelfie,
      @NonNull LinearLayout llErrorLayout, @NonNull LinearLayout llFaceMatch,
      @NonNull RelativeLayout rlFaceMatch, @NonNull RelativeLayout rlFaceRetry,
      @NonNull RelativeLayout rlRetry, @NonNull FontsTextView tvAadhaarName,
      @NonNull FontsTextView tvDescription, @NonNull FontsTextView tvFaceRetry,
      @NonNull FontsTextView tvFaceScore, @NonNull FontsTextView tvKycReason,
      @NonNull FontsTextView tvKycTitle, @NonNull FontsTextView tvRetry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAadhar = ivAadhar;
    this.ivClose = ivClose;
    this.ivSelfie = ivSelfie;
    this.llErrorLayout = llErrorLayout;
    this.llFaceMatch = llFaceMatch;
    this.rlFaceMatch = rlFaceMatch;
    this.rlFaceRetry = rlFaceRetry;
    this.rlRetry = rlRetry;
    this.tvAadhaarName = tvAadhaarName;
    this.tvDescription = tvDescription;
    this.tvFaceRetry = tvFaceRetry;
    this.tvFaceScore = tvFaceScore;
    this.tvKycReason = tvKycReason;
    this.tvKycTitle = tvKycTitle;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off returns the layout root itself and lets parent
    // shape its layout params. addView follows only on request, so attachToParent true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.kyc_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, skipping the
    // return and falling to the exception below. If several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Ids are spelled as in the layout: this one is iv_aadhar while the text view further down
      // is tv_aadhaar_name, so renaming either in the XML must be matched here.
      id = R.id.iv_aadhar;
      AppCompatImageView ivAadhar = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_selfie;
      AppCompatImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ll_error_layout;
      LinearLayout llErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout == null) {
        break missingId;
      }

      // ll_face_match and rl_face_match are separate ids for a LinearLayout and a RelativeLayout,
      // and both must be present.
      id = R.id.ll_face_match;
      LinearLayout llFaceMatch = ViewBindings.findChildViewById(rootView, id);
      if (llFaceMatch == null) {
        break missingId;
      }

      id = R.id.rl_face_match;
      RelativeLayout rlFaceMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceMatch == null) {
        break missingId;
      }

      id = R.id.rl_face_retry;
      RelativeLayout rlFaceRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceRetry == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar_name;
      FontsTextView tvAadhaarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_face_retry;
      FontsTextView tvFaceRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceRetry == null) {
        break missingId;
      }

      id = R.id.tv_face_score;
      FontsTextView tvFaceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceScore == null) {
        break missingId;
      }

      id = R.id.tv_kyc_reason;
      FontsTextView tvKycReason = ViewBindings.findChildViewById(rootView, id);
      if (tvKycReason == null) {
        break missingId;
      }

      id = R.id.tv_kyc_title;
      FontsTextView tvKycTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      FontsTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a RelativeLayout still
      // throws ClassCastException at this cast.
      return new KycStatusLayoutBinding((RelativeLayout) rootView, btnContinue, ivAadhar, ivClose,
          ivSelfie, llErrorLayout, llFaceMatch, rlFaceMatch, rlFaceRetry, rlRetry, tvAadhaarName,
          tvDescription, tvFaceRetry, tvFaceScore, tvKycReason, tvKycTitle, tvRetry);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_face_score is
    // reported with a name ending in id/tv_face_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
