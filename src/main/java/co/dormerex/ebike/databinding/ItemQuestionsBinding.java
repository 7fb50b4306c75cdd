/*
 * Binds the item_questions layout, a CardView root containing a RelativeLayout, two LinearLayout
 * views, two FontsTextView views and one ImageView. Callers either inflate through one of the
 * inflate overloads, optionally adding the view to a parent, or call bind on a view they already
 * have. bind looks up all six views in a fixed order and builds the instance only when every
 * lookup succeeds.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class ItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final FontsTextView tvAnswer;

  /**
   * Typed as an ImageView; bind looks up R.id.tv_plus as one, so only ImageView methods are
   * available on this field.
   */
  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final FontsTextView tvQuest;

  private ItemQuestionsBinding(@NonNull CardView rootView, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout questionLayout,
      @NonNull FontsTextView tvAnswer, @NonNull ImageView tvPlus, @NonNull FontsTextView tvQuest) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.llLayout = llLayout;
    this.questionLayout = questionLayout;
    this.tvAnswer = tvAnswer;
    this.tvPlus = tvPlus;
    this.tvQuest = tvQuest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the CardView itself rather than parent, which bind needs.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if tv_answer and tv_quest are
    // both missing, the break happens at tv_answer and the message names it, not tv_quest.
    missingId: {
      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      FontsTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      FontsTextView tvQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuest == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; other root types throw
      // ClassCastException.
      return new ItemQuestionsBinding((CardView) rootView, expandableLayout, llLayout, questionLayout,
          tvAnswer, tvPlus, tvQuest);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
