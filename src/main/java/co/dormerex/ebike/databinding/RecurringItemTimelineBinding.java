/*
 * Binds recurring_item_timeline: a LinearLayout root holding a TimelineView and three text views
 * for date, title and amount. inflate creates the layout and passes it to bind, which looks up
 * each child by ID in a fixed order and builds the binding only if all four exist. The public
 * final fields then let callers read and update these views directly, without repeated lookups.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

import com.github.vipulasri.timelineview.TimelineView;

public final class RecurringItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textTimelineDate;

  @NonNull
  public final AppCompatTextView textTimelineTitle;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final AppCompatTextView tvRecurringAmount;

  private RecurringItemTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textTimelineDate, @NonNull AppCompatTextView textTimelineTitle,
      @NonNull TimelineView timeline, @NonNull AppCompatTextView tvRecurringAmount) {
    this.rootView = rootView;
    this.textTimelineDate = textTimelineDate;
    this.textTimelineTitle = textTimelineTitle;
    this.timeline = timeline;
    this.tvRecurringAmount = tvRecurringAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recurring_item_timeline, parent, false);
    // Attaching requires a non-null parent; with a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringItemTimelineBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the code after the block reports the first missing view. For example, if the date view
    // exists but the title does not, the message names text_timeline_title.
    missingId: {
      id = R.id.text_timeline_date;
      AppCompatTextView textTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineDate == null) {
        break missingId;
      }

      id = R.id.text_timeline_title;
      AppCompatTextView textTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_recurring_amount;
      AppCompatTextView tvRecurringAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RecurringItemTimelineBinding((LinearLayout) rootView, textTimelineDate,
          textTimelineTitle, timeline, tvRecurringAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
