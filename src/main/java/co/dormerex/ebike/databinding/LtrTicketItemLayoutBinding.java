/*
 * Wraps the ticket item layout, exposing only its LinearLayout root because no child views are
 * looked up. Both inflate and bind yield a holder around that root.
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

public final class LtrTicketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LtrTicketItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ltr_ticket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrTicketItemLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. Without this check, a null root would
    // pass the cast below and produce a holder whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    // LtrTicketStatusAdapterItemLayoutBinding relies on this when it binds its ll_extend_layout
    // view through this method.
    return new LtrTicketItemLayoutBinding((LinearLayout) rootView);
  }
}
