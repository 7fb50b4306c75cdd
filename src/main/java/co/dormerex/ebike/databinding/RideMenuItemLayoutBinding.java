/*
 * Wraps ride_menu_item_layout, exposing only its RelativeLayout root because no child views are
 * bound. inflate builds the view and passes it to bind, which rejects null and casts the view to
 * RelativeLayout.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

public final class RideMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RideMenuItemLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when asked for, happens through addView
    // so the returned view stays this layout's root.
    View root = inflater.inflate(R.layout.ride_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideMenuItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout fails here with ClassCastException.
    return new RideMenuItemLayoutBinding((RelativeLayout) rootView);
  }
}
