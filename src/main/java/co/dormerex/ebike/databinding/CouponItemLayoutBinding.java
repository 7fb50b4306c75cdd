/*
 * Wraps the coupon_item_layout view tree in an object holding typed references to six child views,
 * each looked up once by id so callers read fields instead of searching again. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind checks every id in a fixed order and throws as soon
 * as one is absent, so a returned binding never holds a null view.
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
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

@SuppressWarnings("NullableProblems")
public final class CouponItemLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is stored as a LinearLayout because bind
   * casts the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsEditText edCouponCode;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final FontsTextView tvApply;

  @NonNull
  public final FontsTextView tvCouponAmount;

  @NonNull
  public final FontsTextView tvCouponCode;

  @NonNull
  public final View viewDivider;

  private CouponItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsEditText edCouponCode, @NonNull AppCompatImageView ivCoupon,
      @NonNull FontsTextView tvApply, @NonNull FontsTextView tvCouponAmount,
      @NonNull FontsTextView tvCouponCode, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edCouponCode = edCouponCode;
    this.ivCoupon = ivCoupon;
    this.tvApply = tvApply;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCode = tvCouponCode;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching: the parent still shapes the root's
    // layout parameters, but the inflater then returns the root itself rather than the parent,
    // which is what bind must receive. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this labelled block with id set to the lookup that failed. For example,
    // if tv_apply is absent, the first two lookups succeed, id is R.id.tv_apply at the break, and
    // the message ends in the name getResourceName returns, of the form package:id/tv_apply.
    missingId: {
      id = R.id.ed_coupon_code;
      FontsEditText edCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edCouponCode == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      FontsTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast demands that the layout's root be a LinearLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new CouponItemLayoutBinding((LinearLayout) rootView, edCouponCode, ivCoupon, tvApply,
          tvCouponAmount, tvCouponCode, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
