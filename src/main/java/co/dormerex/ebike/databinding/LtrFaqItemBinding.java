/*
 * Holds the arrow icon and the title and answer text views of one ltr_faq_item row under its
 * LinearLayout root. Both inflate methods end in bind, which finds the three views by id and
 * builds the holder, or throws a NullPointerException if any of them is absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrFaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LtrFaqItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attaching is done by parent.addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.ltr_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order iv_arrow, tv_answer, tv_title. The first one not found stops
    // the search, and its id is reported below.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment instead of being reported as missing.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new LtrFaqItemBinding((LinearLayout) rootView, ivArrow, tvAnswer, tvTitle);
    }
    // For example, with iv_arrow present and tv_answer absent, the message names tv_answer and
    // tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
