/*
 * Binds the fragment_ride_feedback layout: a RelativeLayout root holding a submit FontsButton, a
 * ChipGroup, a FontsEditText for comments and an AppCompatRatingBar. inflate creates the tree and
 * passes its root to bind. bind resolves the four children by id in a fixed order and returns a
 * fully populated instance. If any id is absent, it throws naming the first absent one.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

import com.google.android.material.chip.ChipGroup;

public final class FragmentRideFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final ChipGroup cgTypes;

  @NonNull
  public final FontsEditText edComments;

  /**
   * Typed as AppCompatRatingBar, so a plain RatingBar placed at rating_view would fail the cast at
   * the lookup.
   */
  @NonNull
  public final AppCompatRatingBar ratingView;

  private FragmentRideFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnSubmit, @NonNull ChipGroup cgTypes, @NonNull FontsEditText edComments,
      @NonNull AppCompatRatingBar ratingView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cgTypes = cgTypes;
    this.edComments = edComments;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the view joins parent only when attachToParent is true,
    // and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_ride_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cg_types;
      // ChipGroup comes from the Material Components library. Like the other views, it is found by
      // id and cast to the assigned type.
      ChipGroup cgTypes = ViewBindings.findChildViewById(rootView, id);
      if (cgTypes == null) {
        break missingId;
      }

      id = R.id.ed_comments;
      FontsEditText edComments = ViewBindings.findChildViewById(rootView, id);
      if (edComments == null) {
        break missingId;
      }

      id = R.id.rating_view;
      AppCompatRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // At this point all four children are non-null; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentRideFeedbackBinding((RelativeLayout) rootView, btnSubmit, cgTypes,
          edComments, ratingView);
    }
    // Example: if ed_comments is absent, btn_submit and cg_types pass, id holds R.id.ed_comments,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
