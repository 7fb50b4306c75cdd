/*
 * Binds the activity_auth layout. bind looks up the required child views beneath a LinearLayout
 * root, wraps them, and throws if any is absent. Both inflate overloads build the view tree first
 * and then hand it to bind.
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

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authContainer;

  @NonNull
  public final LtrHeaderItemLayoutBinding navHeader;

  private ActivityAuthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authContainer, @NonNull LtrHeaderItemLayoutBinding navHeader) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching
    // happens by hand next, so a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break the message names the first missing view,
    // such as auth_container when it is absent.
    missingId: {
      id = R.id.auth_container;
      FrameLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      // The nav_header view is wrapped in a nested LtrHeaderItemLayoutBinding rather than stored
      // as a plain View.
      LtrHeaderItemLayoutBinding binding_navHeader = LtrHeaderItemLayoutBinding.bind(navHeader);

      return new ActivityAuthBinding((LinearLayout) rootView, authContainer, binding_navHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
