/*
 * Turns the coupon_status_dialog layout into an object with typed fields for its header image, a
 * LinearLayout container and five text views, all found by id beneath the root. The inflate
 * overloads create the view tree and hand its root to bind, while code that already has the tree
 * calls bind directly. Construction is private, so the only way to get an instance is through
 * bind, which either finds all seven views or throws a NullPointerException naming the first id it
 * could not resolve. After that the fields are final and keep pointing at the same views.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

@SuppressWarnings("NullableProblems")
public final class CouponStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Held as a LinearLayout, so the view with this id must be one; the typed local in bind is where
   * a mismatch would surface as ClassCastException.
   */
  @NonNull
  public final LinearLayout llCouponSuccess;

  @NonNull
  public final FontsTextView tvCouponAmount;

  @NonNull
  public final FontsTextView tvCouponCode;

  @NonNull
  public final FontsTextView tvCouponStatus;

  @NonNull
  public final FontsTextView tvCouponSubtitle;

  @NonNull
  public final FontsTextView tvCouponTitle;

  private CouponStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull LinearLayout llCouponSuccess,
      @NonNull FontsTextView tvCouponAmount, @NonNull FontsTextView tvCouponCode,
      @NonNull FontsTextView tvCouponStatus, @NonNull FontsTextView tvCouponSubtitle,
      @NonNull FontsTextView tvCouponTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llCouponSuccess = llCouponSuccess;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponSubtitle = tvCouponSubtitle;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is returned detached and the caller must add it
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root instead of the parent; attaching is
    // then done by hand with addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.coupon_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first absent view, so only one missing
    // id is ever reported even if several are gone.
    missingId: {
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_coupon_success;
      LinearLayout llCouponSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llCouponSuccess == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      FontsTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      FontsTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      FontsTextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_subtitle;
      FontsTextView tvCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      FontsTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root must also be a
      // LinearLayout or the cast throws.
      return new CouponStatusDialogBinding((LinearLayout) rootView, ivHeader, llCouponSuccess,
          tvCouponAmount, tvCouponCode, tvCouponStatus, tvCouponSubtitle, tvCouponTitle);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName
    // converts it into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
