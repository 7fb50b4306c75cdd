/*
 * Binds marker_zone_layout: a RelativeLayout root, a nested RelativeLayout rl_zone and a
 * FontsTextView tv_bikes_count. bind verifies both children exist before the private constructor
 * stores them, so holders of the binding can use every field without null checks.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class MarkerZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final FontsTextView tvBikesCount;

  private MarkerZoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlZone, @NonNull FontsTextView tvBikesCount) {
    this.rootView = rootView;
    this.rlZone = rlZone;
    this.tvBikesCount = tvBikesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed to false lets the parent supply layout parameters
    // without the inflater adding the view; attachToParent is honoured just below.
    View root = inflater.inflate(R.layout.marker_zone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerZoneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_zone;
      // rlZone is a descendant found by id, distinct from the root even though both are
      // RelativeLayouts.
      RelativeLayout rlZone = ViewBindings.findChildViewById(rootView, id);
      if (rlZone == null) {
        break missingId;
      }

      id = R.id.tv_bikes_count;
      FontsTextView tvBikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBikesCount == null) {
        break missingId;
      }

      // The root cast and the rlZone field refer to separate views; the cast fails if the layout's
      // top element is not a RelativeLayout.
      return new MarkerZoneLayoutBinding((RelativeLayout) rootView, rlZone, tvBikesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
