/*
 * Binds the activity_auth_new layout, giving typed access to its auth_container frame and a nested
 * toolbar binding. Either inflate overload inflates the layout and passes the result to bind,
 * which requires every child to exist and the root to be a LinearLayout.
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

public final class ActivityAuthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authContainer;

  @NonNull
  public final ToolbarLoginLayoutBinding toolbar;

  private ActivityAuthNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authContainer, @NonNull ToolbarLoginLayoutBinding toolbar) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent, if given, only shapes layout
    // params. attachToParent then triggers a manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id holding
    // the lookup that failed. If auth_container is found but toolbar is not, the message names
    // toolbar.
    missingId: {
      id = R.id.auth_container;
      FrameLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLoginLayoutBinding binding_toolbar = ToolbarLoginLayoutBinding.bind(toolbar);

      return new ActivityAuthNewBinding((LinearLayout) rootView, authContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
