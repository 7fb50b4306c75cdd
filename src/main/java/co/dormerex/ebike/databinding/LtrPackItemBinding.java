/*
 * Binds layout ltr_pack_item, a LinearLayout root that holds one FontsTextView with id tv_count.
 * The inflate overloads produce the tree and defer to bind, which checks it and wraps it.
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

public final class LtrPackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns both from the one
   * root.
   */
  @NonNull
  public final LinearLayout llPackLayout;

  @NonNull
  public final FontsTextView tvCount;

  private LtrPackItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPackLayout,
      @NonNull FontsTextView tvCount) {
    this.rootView = rootView;
    this.llPackLayout = llPackLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ltr_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrPackItemBinding bind(@NonNull View rootView) {
    // The root itself serves as llPackLayout, so it needs no lookup. A root of another type fails
    // here with ClassCastException before any child is checked.
    LinearLayout llPackLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_count;
      FontsTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new LtrPackItemBinding((LinearLayout) rootView, llPackLayout, tvCount);
    }
    // Reached only when tv_count is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
