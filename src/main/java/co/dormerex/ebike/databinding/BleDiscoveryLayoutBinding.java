/*
 * Binds the views of the ble_discovery_layout layout, whose root is a RelativeLayout, to typed
 * public fields for the animationView, btnRetry, ivClose, tvDescription and tvTitle children.
 * Callers either call inflate, which builds the tree and hands its root to bind, or call bind on a
 * tree they already inflated. Both paths end in the private constructor, so a binding only ever
 * exists with all five views present.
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

import com.airbnb.lottie.LottieAnimationView;

public final class BleDiscoveryLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind searched under this view for every child field, and getRoot returns it
   * typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FontsButton btnRetry;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvTitle;

  private BleDiscoveryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FontsButton btnRetry,
      @NonNull ImageView ivClose, @NonNull FontsTextView tvDescription,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRetry = btnRetry;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static BleDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; the root is
   * then added by hand when asked. Parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static BleDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ble_discovery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDiscoveryLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Lookups run in field order and the first null leaves the block. For example, if
    // animationView is found but btn_retry is not, id still holds R.id.btn_retry when the throw
    // below runs.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      FontsButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new BleDiscoveryLayoutBinding((RelativeLayout) rootView, animationView, btnRetry,
          ivClose, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
