/*
 * Wraps the ed_item_layout root, a LinearLayout with no id-bound children, so bind needs no
 * lookups and getRoot is the only view it offers.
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

public final class EdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EdItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ed_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, since casting
    // null does not throw and there are no child lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EdItemLayoutBinding((LinearLayout) rootView);
  }
}
