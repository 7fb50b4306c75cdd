/*
 * Binds the faq_list_item layout's required views to typed final fields of one holder. inflate
 * creates the tree, then bind looks up each child in order, stopping at the first one that is
 * absent. The root RelativeLayout is used both as getRoot() and as saverPackCard, so those two
 * refer to the same object.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FaqListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout faqLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFaq;

  @NonNull
  public final RelativeLayout saverPackCard;

  @NonNull
  public final FontsTextView tvFaqTitle;

  private FaqListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout faqLayout,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivFaq,
      @NonNull RelativeLayout saverPackCard, @NonNull FontsTextView tvFaqTitle) {
    this.rootView = rootView;
    this.faqLayout = faqLayout;
    this.ivArrow = ivArrow;
    this.ivFaq = ivFaq;
    this.saverPackCard = saverPackCard;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent: the root is returned unattached, and no container takes
    // part in building its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params even though attachToRoot is false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, and only the first miss is reported: if iv_faq and tv_faq_title
      // are both absent, the message names iv_faq alone.
      id = R.id.faq_layout;
      RelativeLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      AppCompatImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out, but it throws
      // ClassCastException for a root of another type.
      RelativeLayout saverPackCard = (RelativeLayout) rootView;

      id = R.id.tv_faq_title;
      FontsTextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      return new FaqListItemBinding((RelativeLayout) rootView, faqLayout, ivArrow, ivFaq,
          saverPackCard, tvFaqTitle);
    }
    // getResourceName turns the remembered int id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
