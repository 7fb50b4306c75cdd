/*
 * Binds the activity_rides layout: a LinearLayout root, a FrameLayout found under
 * auth_container_rides and an included toolbar wrapped as a ToolbarLoginLayoutBinding. It follows
 * the same pattern as ActivityPolicyBinding, but looks the toolbar up under R.id.toolbar. bind
 * throws a NullPointerException naming the first missing id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class ActivityRidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authContainerRides;

  /**
   * A nested binding whose root is the included view with id R.id.toolbar, so the toolbar's
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarLoginLayoutBinding toolbar;

  private ActivityRidesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authContainerRides, @NonNull ToolbarLoginLayoutBinding toolbar) {
    this.rootView = rootView;
    this.authContainerRides = authContainerRides;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRidesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.auth_container_rides;
      FrameLayout authContainerRides = ViewBindings.findChildViewById(rootView, id);
      if (authContainerRides == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind is never given null.
      ToolbarLoginLayoutBinding binding_toolbar = ToolbarLoginLayoutBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRidesBinding((LinearLayout) rootView, authContainerRides, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
