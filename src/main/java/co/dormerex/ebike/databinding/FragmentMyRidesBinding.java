/*
 * Gives typed access to the fragment_my_rides layout under a LinearLayout root: a nested
 * EmptyViewLayoutBinding, an ImageView and a RecyclerView. inflate builds the view tree and hands
 * it to bind, which resolves three ids in order and throws a NullPointerException naming the first
 * absent one.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class FragmentMyRidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding wrapped around the empty_layout view, created by EmptyViewLayoutBinding.bind while
   * this class's bind runs.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyLayout;

  @NonNull
  public final ImageView noRides;

  @NonNull
  public final RecyclerView ridesRv;

  private FragmentMyRidesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyLayout, @NonNull ImageView noRides,
      @NonNull RecyclerView ridesRv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.noRides = noRides;
    this.ridesRv = ridesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, which keeps root as this layout's
    // LinearLayout for bind; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRidesBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: with empty_layout present and no_rides absent, id is left on
    // no_rides, the rides_rv lookup never runs, and the message names no_rides.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyViewLayoutBinding binding_emptyLayout = EmptyViewLayoutBinding.bind(emptyLayout);

      id = R.id.no_rides;
      ImageView noRides = ViewBindings.findChildViewById(rootView, id);
      if (noRides == null) {
        break missingId;
      }

      id = R.id.rides_rv;
      RecyclerView ridesRv = ViewBindings.findChildViewById(rootView, id);
      if (ridesRv == null) {
        break missingId;
      }

      return new FragmentMyRidesBinding((LinearLayout) rootView, binding_emptyLayout, noRides,
          ridesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
