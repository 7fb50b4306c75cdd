/*
 * Wraps the pin_item_layout tree, exposing only its LinearLayout root through getRoot; no child
 * views are looked up. inflate builds the tree and passes its root to bind.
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

public final class PinItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PinItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater returns the layout root.
    View root = inflater.inflate(R.layout.pin_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinItemLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with an explicit NullPointerException; otherwise the root is only cast,
    // so it must be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PinItemLayoutBinding((LinearLayout) rootView);
  }
}
