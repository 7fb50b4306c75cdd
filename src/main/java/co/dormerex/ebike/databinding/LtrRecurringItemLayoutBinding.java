/*
 * Binds layout ltr_recurring_item_layout, whose CardView root contains a LinearLayout with id
 * ll_data_layout. Only that one child is exposed, alongside the root.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrRecurringItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llDataLayout;

  private LtrRecurringItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llDataLayout) {
    this.rootView = rootView;
    this.llDataLayout = llDataLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrRecurringItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrRecurringItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CardView itself is returned and passed to bind. attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.ltr_recurring_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrRecurringItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an ll_data_layout nested at any depth inside
      // the card is found, not just a direct child.
      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      return new LtrRecurringItemLayoutBinding((CardView) rootView, llDataLayout);
    }
    // Reached only when ll_data_layout is absent, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
