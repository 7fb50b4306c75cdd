/*
 * Gives typed access to the fragment_manual_kyc layout: fourteen child views under a
 * RelativeLayout root, made up of one FontsButton, four LinearLayouts, five RelativeLayouts and
 * four FontsTextViews. inflate creates the layout and delegates to bind, while bind alone can wrap
 * a root that already exists. bind checks fourteen ids one after another and builds an instance
 * only when every one is present, so no field of a constructed binding is null; the first absent
 * id aborts the whole bind with an exception.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentManualKycBinding implements ViewBinding {
  /**
   * Holds the same View object that bind received, and getRoot returns it unchanged; unlike the
   * other fields, it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final LinearLayout llAadhar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llSelfie;

  @NonNull
  public final RelativeLayout rlAadharBack;

  @NonNull
  public final RelativeLayout rlAadharFront;

  @NonNull
  public final RelativeLayout rlDlBack;

  @NonNull
  public final RelativeLayout rlDlFront;

  @NonNull
  public final RelativeLayout rlSelfie;

  @NonNull
  public final FontsTextView tvAadhaar;

  @NonNull
  public final FontsTextView tvReinitiate;

  @NonNull
  public final FontsTextView tvSelfie;

  @NonNull
  public final FontsTextView tvSkip;

  private FragmentManualKycBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull LinearLayout llAadhar,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLicense, @NonNull LinearLayout llSelfie,
      @NonNull RelativeLayout rlAadharBack, @NonNull RelativeLayout rlAadharFront,
      @NonNull RelativeLayout rlDlBack, @NonNull RelativeLayout rlDlFront,
      @NonNull RelativeLayout rlSelfie, @NonNull FontsTextView tvAadhaar,
      @NonNull FontsTextView tvReinitiate, @NonNull FontsTextView tvSelfie,
      @NonNull FontsTextView tvSkip) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llAadhar = llAadhar;
    this.llBottom = llBottom;
    this.llLicense = llLicense;
    this.llSelfie = llSelfie;
    this.rlAadharBack = rlAadharBack;
    this.rlAadharFront = rlAadharFront;
    this.rlDlBack = rlDlBack;
    this.rlDlFront = rlDlFront;
    this.rlSelfie = rlSelfie;
    this.tvAadhaar = tvAadhaar;
    this.tvReinitiate = tvReinitiate;
    this.tvSelfie = tvSelfie;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, so the result is not attached and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand afterwards so
    // that bind receives the inflated root itself. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_manual_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualKycBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id on the view that was absent. For example,
    // if the first thirteen views resolve but tv_skip does not, thirteen lookups succeed, the
    // break skips the constructor, and the exception names tv_skip.
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_aadhar;
      LinearLayout llAadhar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_selfie;
      LinearLayout llSelfie = ViewBindings.findChildViewById(rootView, id);
      if (llSelfie == null) {
        break missingId;
      }

      id = R.id.rl_aadhar_back;
      RelativeLayout rlAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (rlAadharBack == null) {
        break missingId;
      }

      id = R.id.rl_aadhar_front;
      RelativeLayout rlAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (rlAadharFront == null) {
        break missingId;
      }

      id = R.id.rl_dl_back;
      RelativeLayout rlDlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlDlBack == null) {
        break missingId;
      }

      id = R.id.rl_dl_front;
      RelativeLayout rlDlFront = ViewBindings.findChildViewById(rootView, id);
      if (rlDlFront == null) {
        break missingId;
      }

      id = R.id.rl_selfie;
      RelativeLayout rlSelfie = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfie == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar;
      FontsTextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tv_reinitiate;
      FontsTextView tvReinitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvReinitiate == null) {
        break missingId;
      }

      id = R.id.tv_selfie;
      FontsTextView tvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfie == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontsTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root handed to bind is not a RelativeLayout.
      return new FragmentManualKycBinding((RelativeLayout) rootView, btnContinue, llAadhar,
          llBottom, llLicense, llSelfie, rlAadharBack, rlAadharFront, rlDlBack, rlDlFront,
          rlSelfie, tvAadhaar, tvReinitiate, tvSelfie, tvSkip);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
