/*
 * Binds RideFeedbackFragment's four annotated views from the given root with the required-view
 * helpers, which fail at bind time if an id is missing or has another view type. No click listener
 * is set here; the fragment wires the submit button itself in onStart. unbind clears the
 * references and may run only once, throwing if the bindings were already cleared.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.chip.ChipGroup;

public class RideFeedbackFragment_ViewBinding implements Unbinder {
  private RideFeedbackFragment target;

  @UiThread
  public RideFeedbackFragment_ViewBinding(RideFeedbackFragment target, View source) {
    this.target = target;

    target.feedBackGroup = Utils.findRequiredViewAsType(source, R.id.cg_types, "field 'feedBackGroup'", ChipGroup.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingBar'", AppCompatRatingBar.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'submitButton'", Button.class);
    target.commentsText = Utils.findRequiredViewAsType(source, R.id.ed_comments, "field 'commentsText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbinding.
    target.feedBackGroup = null;
    target.ratingBar = null;
    target.submitButton = null;
    target.commentsText = null;
  }
}
