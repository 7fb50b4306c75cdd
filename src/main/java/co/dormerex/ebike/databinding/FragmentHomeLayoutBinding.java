/*
 * Inflates a layout and binds twenty typed views under a RelativeLayout root, among them a
 * Chronometer, two SlideView controls, a CircleImageView and several FontsTextView labels. Callers
 * either go through inflate, which always hands the inflated root to bind, or call bind directly
 * on a view that is already inflated. bind searches for each required id in one fixed order and
 * builds the binding only when every search returns a view. Otherwise it throws a
 * NullPointerException naming the first id not found. After construction every view field is final
 * and non-null.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;
import co.dormerex.ebike.widgets.slide.SlideView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds view references only; no method here reads or changes any view's state.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRideStart;

  @NonNull
  public final Chronometer chRide;

  @NonNull
  public final ImageView ivDirections;

  @NonNull
  public final ImageView ivHooter;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Declared as AppCompatImageView while the other image fields are plain ImageView. The implicit
   * cast in bind fails with a ClassCastException if the view under this id is not an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivZoneRefresh;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final LinearLayout llLtr;

  @NonNull
  public final LinearLayout llRideLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final RelativeLayout rideInfo;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final SlideView slideIgniteOn;

  @NonNull
  public final SlideView slideStartRide;

  @NonNull
  public final FontsTextView tvBattery;

  @NonNull
  public final FontsTextView tvDistance;

  @NonNull
  public final FontsTextView tvLtrDesc;

  @NonNull
  public final FontsTextView tvLtrLabel;

  @NonNull
  public final FontsTextView tvReleaseTime;

  /**
   * Parameter order matches both the field order and the argument list in bind. Several parameters
   * share a type, such as the five ImageView and the five FontsTextView ones, so swapping two of
   * them would still compile but bind the wrong views.
   */
  private FragmentHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRideStart, @NonNull Chronometer chRide, @NonNull ImageView ivDirections,
      @NonNull ImageView ivHooter, @NonNull ImageView ivRefresh,
      @NonNull AppCompatImageView ivZoneRefresh, @NonNull LinearLayout llFeatures,
      @NonNull LinearLayout llLtr, @NonNull LinearLayout llRideLayout,
      @NonNull CircleImageView profileImage, @NonNull ImageView refreshIv,
      @NonNull RelativeLayout rideInfo, @NonNull ImageView scanIv,
      @NonNull SlideView slideIgniteOn, @NonNull SlideView slideStartRide,
      @NonNull FontsTextView tvBattery, @NonNull FontsTextView tvDistance,
      @NonNull FontsTextView tvLtrDesc, @NonNull FontsTextView tvLtrLabel,
      @NonNull FontsTextView tvReleaseTime) {
    this.rootView = rootView;
    this.btnRideStart = btnRideStart;
    this.chRide = chRide;
    this.ivDirections = ivDirections;
    this.ivHooter = ivHooter;
    this.ivRefresh = ivRefresh;
    this.ivZoneRefresh = ivZoneRefresh;
    this.llFeatures = llFeatures;
    this.llLtr = llLtr;
    this.llRideLayout = llRideLayout;
    this.profileImage = profileImage;
    this.refreshIv = refreshIv;
    this.rideInfo = rideInfo;
    this.scanIv = scanIv;
    this.slideIgniteOn = slideIgniteOn;
    this.slideStartRide = slideStartRide;
    this.tvBattery = tvBattery;
    this.tvDistance = tvDistance;
    this.tvLtrDesc = tvLtrDesc;
    this.tvLtrLabel = tvLtrLabel;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout params are not applied and the view stays
   * detached.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's own view. Inflating with attach true would
    // return parent instead, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id at the value just assigned. For example, if slide_ignite_on is absent, the
    // thirteen lookups before it succeed and the message names slide_ignite_on's resource.
    missingId: {
      id = R.id.btn_ride_start;
      Button btnRideStart = ViewBindings.findChildViewById(rootView, id);
      if (btnRideStart == null) {
        break missingId;
      }

      id = R.id.ch_ride;
      Chronometer chRide = ViewBindings.findChildViewById(rootView, id);
      if (chRide == null) {
        break missingId;
      }

      id = R.id.iv_directions;
      ImageView ivDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.iv_hooter;
      ImageView ivHooter = ViewBindings.findChildViewById(rootView, id);
      if (ivHooter == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_zone_refresh;
      AppCompatImageView ivZoneRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneRefresh == null) {
        break missingId;
      }

      id = R.id.ll_features;
      LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.ll_ltr;
      LinearLayout llLtr = ViewBindings.findChildViewById(rootView, id);
      if (llLtr == null) {
        break missingId;
      }

      id = R.id.ll_ride_layout;
      LinearLayout llRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRideLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.ride_info;
      RelativeLayout rideInfo = ViewBindings.findChildViewById(rootView, id);
      if (rideInfo == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.slide_ignite_on;
      SlideView slideIgniteOn = ViewBindings.findChildViewById(rootView, id);
      if (slideIgniteOn == null) {
        break missingId;
      }

      id = R.id.slide_start_ride;
      SlideView slideStartRide = ViewBindings.findChildViewById(rootView, id);
      if (slideStartRide == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      FontsTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontsTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_ltr_desc;
      FontsTextView tvLtrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrDesc == null) {
        break missingId;
      }

      id = R.id.tv_ltr_label;
      FontsTextView tvLtrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrLabel == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      FontsTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The RelativeLayout cast then assumes the
      // root element's type, so a different root fails with a ClassCastException rather than a
      // missing-view message.
      return new FragmentHomeLayoutBinding((RelativeLayout) rootView, btnRideStart, chRide,
          ivDirections, ivHooter, ivRefresh, ivZoneRefresh, llFeatures, llLtr, llRideLayout,
          profileImage, refreshIv, rideInfo, scanIv, slideIgniteOn, slideStartRide, tvBattery,
          tvDistance, tvLtrDesc, tvLtrLabel, tvReleaseTime);
    }
    // getResourceName converts the int id to its package:type/entry form so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
