/*
 * Binds a layout that has a LinearLayout root, a RecyclerView and a nested section, which is
 * wrapped in its own EmptyViewLayoutBinding. bind resolves the nested section first and the list
 * second, and throws naming the first id that cannot be found.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class FragmentFaqMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the plain view fields, this holds a binding object, so the nested section's views are
   * reached through it rather than directly.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView faqListRv;

  private FragmentFaqMainBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyLayout, @NonNull RecyclerView faqListRv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.faqListRv = faqListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is created before faq_list_rv is looked up, so anything thrown by
      // EmptyViewLayoutBinding.bind surfaces before the list is checked.
      EmptyViewLayoutBinding binding_emptyLayout = EmptyViewLayoutBinding.bind(emptyLayout);

      id = R.id.faq_list_rv;
      RecyclerView faqListRv = ViewBindings.findChildViewById(rootView, id);
      if (faqListRv == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw empty_layout view found above.
      return new FragmentFaqMainBinding((LinearLayout) rootView, binding_emptyLayout, faqListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
