/*
 * Holds the footer_item_layout root LinearLayout and its single required text view,
 * tv_raise_ticket. bind fails with a named exception if that view is absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FooterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView tvRaiseTicket;

  private FooterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView tvRaiseTicket) {
    this.rootView = rootView;
    this.tvRaiseTicket = tvRaiseTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.footer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one lookup exists, so any failure message always names tv_raise_ticket.
      id = R.id.tv_raise_ticket;
      FontsTextView tvRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseTicket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FooterItemLayoutBinding((LinearLayout) rootView, tvRaiseTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
