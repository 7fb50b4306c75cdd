/*
 * Binds one bike details item: a LinearLayout root holding the bike id and type labels, an info
 * container, bike and hooter images, and two LinearLayout sections for battery and KYC details.
 * Calls flow from either inflate overload into bind, which resolves seven children in alphabetical
 * id order and builds the binding only when all of them are present.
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
import co.dormerex.ebike.widgets.FontsTextView;

public final class BikeDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView bikeIdTv;

  /**
   * Here the info container is a RelativeLayout, while BikeItemLayoutBinding and
   * BikeDetailsLayoutBinding type the same id as a LinearLayout, so each binding must be used with
   * its own layout.
   */
  @NonNull
  public final RelativeLayout bikeInfoLayout;

  @NonNull
  public final FontsTextView bikeTypeTv;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivHooter;

  @NonNull
  public final LinearLayout llBatteryDetails;

  @NonNull
  public final LinearLayout llBikeKycDetails;

  private BikeDetailsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView bikeIdTv, @NonNull RelativeLayout bikeInfoLayout,
      @NonNull FontsTextView bikeTypeTv, @NonNull ImageView ivBike, @NonNull ImageView ivHooter,
      @NonNull LinearLayout llBatteryDetails, @NonNull LinearLayout llBikeKycDetails) {
    this.rootView = rootView;
    this.bikeIdTv = bikeIdTv;
    this.bikeInfoLayout = bikeInfoLayout;
    this.bikeTypeTv = bikeTypeTv;
    this.ivBike = ivBike;
    this.ivHooter = ivHooter;
    this.llBatteryDetails = llBatteryDetails;
    this.llBikeKycDetails = llBikeKycDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching the row; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bike_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bike_id_tv;
      FontsTextView bikeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdTv == null) {
        break missingId;
      }

      id = R.id.bike_info_layout;
      RelativeLayout bikeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfoLayout == null) {
        break missingId;
      }

      id = R.id.bike_type_tv;
      FontsTextView bikeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bikeTypeTv == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      // The hooter image is an ImageView here but an AppCompatImageView in BikeItemLayoutBinding,
      // so the two layouts declare it with different view classes.
      id = R.id.iv_hooter;
      ImageView ivHooter = ViewBindings.findChildViewById(rootView, id);
      if (ivHooter == null) {
        break missingId;
      }

      // Both detail sections are required: a layout without ll_battery_details or
      // ll_bike_kyc_details makes bind throw rather than return a partial binding.
      id = R.id.ll_battery_details;
      LinearLayout llBatteryDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryDetails == null) {
        break missingId;
      }

      id = R.id.ll_bike_kyc_details;
      LinearLayout llBikeKycDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBikeKycDetails == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new BikeDetailsItemLayoutBinding((LinearLayout) rootView, bikeIdTv, bikeInfoLayout,
          bikeTypeTv, ivBike, ivHooter, llBatteryDetails, llBikeKycDetails);
    }
    // Example: with iv_bike and iv_hooter both missing, the break happens at iv_bike, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
