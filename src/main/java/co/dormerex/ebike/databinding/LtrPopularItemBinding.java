/*
 * Binds layout ltr_popular_item, a LinearLayout root with two FontsTextView children, tv_count and
 * tv_count_label. inflate produces the tree and calls bind, which requires both children.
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

public final class LtrPopularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout llPopularLayout;

  @NonNull
  public final FontsTextView tvCount;

  @NonNull
  public final FontsTextView tvCountLabel;

  private LtrPopularItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopularLayout, @NonNull FontsTextView tvCount,
      @NonNull FontsTextView tvCountLabel) {
    this.rootView = rootView;
    this.llPopularLayout = llPopularLayout;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ltr_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrPopularItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException even when children are also missing, not with the missing-id message.
    LinearLayout llPopularLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_count;
      FontsTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Checked only once tv_count has been found, so with both absent the error names tv_count.
      id = R.id.tv_count_label;
      FontsTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object as llPopularLayout.
      return new LtrPopularItemBinding((LinearLayout) rootView, llPopularLayout, tvCount,
          tvCountLabel);
    }
    // id equals R.id.tv_count or R.id.tv_count_label here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
