/*
 * Wraps ride_summery_detail_item, exposing just its LinearLayout root because no child views are
 * bound. The inflate overloads create the view and pass it to bind, which checks for null and
 * casts it.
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

public final class RideSummeryDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RideSummeryDetailItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideSummeryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideSummeryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_summery_detail_item, parent, false);
    // Inflating without attaching keeps the returned view as this layout's root, and addView then
    // attaches it only on request. A null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideSummeryDetailItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RideSummeryDetailItemBinding((LinearLayout) rootView);
  }
}
