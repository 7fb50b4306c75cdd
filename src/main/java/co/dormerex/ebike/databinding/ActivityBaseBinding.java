/*
 * Binds the activity_base layout, whose root is a CoordinatorLayout holding a base_content_layout
 * frame. The inflate overloads produce the tree, and bind checks for the single required child
 * before wrapping it. A missing child ends in a NullPointerException naming its resource.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout baseContentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private ActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout baseContentLayout, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.baseContentLayout = baseContentLayout;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when requested. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_content_layout;
      FrameLayout baseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseContentLayout == null) {
        break missingId;
      }

      // No lookup here: coordinatorLayout is the root view itself, so the field and getRoot refer
      // to one object. A root of any other type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityBaseBinding((CoordinatorLayout) rootView, baseContentLayout,
          coordinatorLayout);
    }
    // Reached only by the break above, when base_content_layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
