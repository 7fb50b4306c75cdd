/*
 * Binds the dropdown_item_layout layout, a LinearLayout holding one FontsTextView, tvDdItem.
 * inflate creates the view tree and passes it to bind, which checks for the single child and wraps
 * it together with the root.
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

public final class DropdownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView tvDdItem;

  private DropdownItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView tvDdItem) {
    this.rootView = rootView;
    this.tvDdItem = tvDdItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the parent's layout params on the root
    // while leaving it to the caller whether the root joins the parent now; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dropdown_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dd_item;
      FontsTextView tvDdItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDdItem == null) {
        break missingId;
      }

      return new DropdownItemLayoutBinding((LinearLayout) rootView, tvDdItem);
    }
    // Only reached when tvDdItem is absent, since it is the one lookup; the message then carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
