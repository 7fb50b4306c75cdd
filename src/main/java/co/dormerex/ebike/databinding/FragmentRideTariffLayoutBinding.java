/*
 * Binds the fragment_ride_tariff_layout layout by wrapping its LinearLayout root and the single
 * RecyclerView below it in one immutable holder. Both inflate overloads end in bind, which either
 * returns a fully filled holder or throws.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class FragmentRideTariffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rideActivityRv;

  private FragmentRideTariffLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rideActivityRv) {
    this.rootView = rootView;
    this.rideActivityRv = rideActivityRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideTariffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideTariffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from the
    // parent without attaching the view. The attach happens next, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ride_tariff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideTariffLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ride_activity_rv;
      RecyclerView rideActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (rideActivityRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRideTariffLayoutBinding((LinearLayout) rootView, rideActivityRv);
    }
    // Only a break reaches this line, so id is the lookup that came back null. Its resource name
    // turns the bare integer into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
