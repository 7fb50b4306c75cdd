/*
 * Wraps layout ltr_ticket_generic_item_layout, a LinearLayout with no views exposed by id, so the
 * binding offers only its root.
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

public final class LtrTicketGenericItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after its null check.
   */
  private LtrTicketGenericItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrTicketGenericItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrTicketGenericItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so root is the layout's own LinearLayout. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ltr_ticket_generic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrTicketGenericItemLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only validation. A null
    // root throws here, and a root that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LtrTicketGenericItemLayoutBinding((LinearLayout) rootView);
  }
}
