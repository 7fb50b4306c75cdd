/*
 * Binds new_bike_details_item_layout, which exposes no child views: the binding only holds its
 * CardView root. inflate inflates and optionally attaches the layout, and bind wraps the given
 * view after a null check.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

public final class NewBikeDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private NewBikeDetailsItemLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBikeDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBikeDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_bike_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBikeDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is the only case rejected,
    // with a plain NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a CardView fails here with a ClassCastException.
    return new NewBikeDetailsItemLayoutBinding((CardView) rootView);
  }
}
