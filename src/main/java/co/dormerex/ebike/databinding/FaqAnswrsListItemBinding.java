/*
 * Wraps the faq_answrs_list_item layout in a holder whose final fields point at its required
 * views, so callers skip repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind checks each child in a fixed order and creates the holder only when every one
 * is found. Otherwise it throws, naming the first id it could not find.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FaqAnswrsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout llFaqLayout;

  @NonNull
  public final RelativeLayout saverPackCard;

  @NonNull
  public final FontsTextView tvFaqAns;

  @NonNull
  public final FontsTextView tvFaqQues;

  private FaqAnswrsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPlus, @NonNull LinearLayout llFaqLayout,
      @NonNull RelativeLayout saverPackCard, @NonNull FontsTextView tvFaqAns,
      @NonNull FontsTextView tvFaqQues) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.llFaqLayout = llFaqLayout;
    this.saverPackCard = saverPackCard;
    this.tvFaqAns = tvFaqAns;
    this.tvFaqQues = tvFaqQues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqAnswrsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and no container is used
    // to create its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAnswrsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root comes back, while a non-null parent still
    // supplies layout params; attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.faq_answrs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswrsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_plus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_faq_layout;
      LinearLayout llFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFaqLayout == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup that could fail, but the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout saverPackCard = (RelativeLayout) rootView;

      id = R.id.tv_faq_ans;
      FontsTextView tvFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAns == null) {
        break missingId;
      }

      id = R.id.tv_faq_ques;
      FontsTextView tvFaqQues = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQues == null) {
        break missingId;
      }

      return new FaqAnswrsListItemBinding((RelativeLayout) rootView, ivPlus, llFaqLayout,
          saverPackCard, tvFaqAns, tvFaqQues);
    }
    // id still holds the failed lookup: with iv_plus present and ll_faq_layout absent, the message
    // names ll_faq_layout in getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
