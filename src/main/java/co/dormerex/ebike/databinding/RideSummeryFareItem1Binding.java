/*
 * Wraps ride_summery_fare_item_1 and gives access only to its RelativeLayout root, as no child
 * views are bound. Both inflate overloads funnel into bind, which rejects a null view and casts to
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

public final class RideSummeryFareItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RideSummeryFareItem1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideSummeryFareItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideSummeryFareItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_summery_fare_item_1, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideSummeryFareItem1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new RideSummeryFareItem1Binding((RelativeLayout) rootView);
  }
}
