/*
 * Binds the bike details layout, a LinearLayout root with an AppCompatImageView, a child
 * LinearLayout and three FontsTextViews, to typed final fields. bind checks all five children in
 * order before calling the private constructor and throws with the first missing id, so inflate
 * and bind never return a partly filled object.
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

public final class FragmentLtrBikeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout rather than ViewBinding's View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBike;

  @NonNull
  public final LinearLayout llBikeKycDetails;

  @NonNull
  public final FontsTextView tvBikeDesc;

  @NonNull
  public final FontsTextView tvBikeType;

  @NonNull
  public final FontsTextView tvBikeTypeLabel;

  private FragmentLtrBikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBike, @NonNull LinearLayout llBikeKycDetails,
      @NonNull FontsTextView tvBikeDesc, @NonNull FontsTextView tvBikeType,
      @NonNull FontsTextView tvBikeTypeLabel) {
    this.rootView = rootView;
    this.ivBike = ivBike;
    this.llBikeKycDetails = llBikeKycDetails;
    this.tvBikeDesc = tvBikeDesc;
    this.tvBikeType = tvBikeType;
    this.tvBikeTypeLabel = tvBikeTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrBikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrBikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the flag alone decides it, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ltr_bike_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLtrBikeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_bike;
      // Each lookup returns null for an absent id, which breaks out of the block with id still set
      // to that id.
      AppCompatImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.ll_bike_kyc_details;
      LinearLayout llBikeKycDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBikeKycDetails == null) {
        break missingId;
      }

      id = R.id.tv_bike_desc;
      FontsTextView tvBikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeDesc == null) {
        break missingId;
      }

      id = R.id.tv_bike_type;
      FontsTextView tvBikeType = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeType == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it are all present.
      id = R.id.tv_bike_type_label;
      FontsTextView tvBikeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeTypeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLtrBikeLayoutBinding((LinearLayout) rootView, ivBike, llBikeKycDetails,
          tvBikeDesc, tvBikeType, tvBikeTypeLabel);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tv_bike_desc
    // is reported as id/tv_bike_desc after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
