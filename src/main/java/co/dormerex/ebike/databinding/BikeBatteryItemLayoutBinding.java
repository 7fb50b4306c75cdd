/*
 * Wraps the battery item layout, a LinearLayout root with no child views held by id, so the
 * binding holds only the root. bind checks for null and casts, with no lookups that could fail.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

public final class BikeBatteryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BikeBatteryItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeBatteryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeBatteryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bike_battery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeBatteryItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new BikeBatteryItemLayoutBinding((LinearLayout) rootView);
  }
}
