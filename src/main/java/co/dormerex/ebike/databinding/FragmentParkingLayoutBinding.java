/*
 * Gives typed access to the fragment_parking_layout views under a RelativeLayout root: a
 * FontsButton, two ImageViews, two RelativeLayouts and a FontsTextView. Either inflate overload
 * ends in bind, which resolves six ids in sequence and creates the instance only if every one is
 * found. Several ids here, such as btn_continue and rl_aadhar_back, share names with ids bound in
 * other layouts. Because each lookup searches only beneath the given root, the match always comes
 * from the view tree passed in.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentParkingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final RelativeLayout rlAadharBack;

  @NonNull
  public final RelativeLayout rlAadharFront;

  @NonNull
  public final FontsTextView tvInstruct;

  private FragmentParkingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull RelativeLayout rlAadharBack, @NonNull RelativeLayout rlAadharFront,
      @NonNull FontsTextView tvInstruct) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.rlAadharBack = rlAadharBack;
    this.rlAadharFront = rlAadharFront;
    this.tvInstruct = tvInstruct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that root is this layout's RelativeLayout, as bind's cast expects; a
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break carries the failing id out of the block.
    // If iv_front is absent after btn_continue and iv_back resolve, the exception names iv_front
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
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

      id = R.id.tv_instruct;
      FontsTextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentParkingLayoutBinding((RelativeLayout) rootView, btnContinue, ivBack,
          ivFront, rlAadharBack, rlAadharFront, tvInstruct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
