/*
 * Wraps an inflated recurring_item_layout whose root is a CardView, exposing only that root
 * because no child views are bound. The inflate overloads build the view and hand it to bind,
 * which checks it and casts it.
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

public final class RecurringItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RecurringItemLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it; an attaching inflate would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.recurring_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringItemLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null succeeds and would otherwise produce a binding
    // with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecurringItemLayoutBinding((CardView) rootView);
  }
}
