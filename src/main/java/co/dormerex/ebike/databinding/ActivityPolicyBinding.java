/*
 * Binds the activity_policy layout, a LinearLayout root holding a FrameLayout and an included
 * toolbar layout. The toolbar is not kept as a plain view but passed to
 * ToolbarLoginLayoutBinding.bind, so its children are reached through the nested binding's fields.
 * inflate builds the tree and calls bind, which throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authContainerPolicy;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.policy_toolbar.
   */
  @NonNull
  public final ToolbarLoginLayoutBinding policyToolbar;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authContainerPolicy,
      @NonNull ToolbarLoginLayoutBinding policyToolbar) {
    this.rootView = rootView;
    this.authContainerPolicy = authContainerPolicy;
    this.policyToolbar = policyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.auth_container_policy;
      FrameLayout authContainerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (authContainerPolicy == null) {
        break missingId;
      }

      id = R.id.policy_toolbar;
      // Found as a plain View because only the nested binding needs its concrete type.
      View policyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (policyToolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null.
      ToolbarLoginLayoutBinding binding_policyToolbar = ToolbarLoginLayoutBinding.bind(policyToolbar);

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityPolicyBinding((LinearLayout) rootView, authContainerPolicy,
          binding_policyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
