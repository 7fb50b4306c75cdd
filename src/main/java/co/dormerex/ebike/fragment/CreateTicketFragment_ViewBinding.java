/*
 * Binds CreateTicketFragment's annotated view fields and its submit handler to a view tree. The
 * constructor looks up each required view by id and writes it into the fragment, and unbind clears
 * those fields again. unbind may run only once per binding.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.chip.ChipGroup;

public class CreateTicketFragment_ViewBinding implements Unbinder {
  private CreateTicketFragment target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0a00c7;

  @UiThread
  public CreateTicketFragment_ViewBinding(final CreateTicketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time rather than as a null field later.
    target.subjectSpinner = Utils.findRequiredViewAsType(source, R.id.subject_spinner, "field 'subjectSpinner'", Spinner.class);
    target.issuesGroup = Utils.findRequiredViewAsType(source, R.id.cg_issue, "field 'issuesGroup'", ChipGroup.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'typeTextView'", TextView.class);
    target.subjectTextView = Utils.findRequiredViewAsType(source, R.id.tv_subject_label, "field 'subjectTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.tv_desc_label, "field 'descTextView'", TextView.class);
    target.descEditText = Utils.findRequiredViewAsType(source, R.id.ed_issue_desc, "field 'descEditText'", EditText.class);
    target.bookingIdEditText = Utils.findRequiredViewAsType(source, R.id.ed_booking_id, "field 'bookingIdEditText'", EditText.class);
    target.rideTypeView = Utils.findRequiredViewAsType(source, R.id.tv_ride, "field 'rideTypeView'", TextView.class);
    target.ltrTypeView = Utils.findRequiredViewAsType(source, R.id.tv_ltr, "field 'ltrTypeView'", TextView.class);
    view7f0a00c7 = Utils.findRequiredView(source, R.id.btn_submit, "method 'raiseTicket'");
    // A debouncing listener ignores rapid repeat taps, which keeps one press from calling
    // raiseTicket more than once.
    view7f0a00c7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.raiseTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTicketFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectSpinner = null;
    target.issuesGroup = null;
    target.typeTextView = null;
    target.subjectTextView = null;
    target.descTextView = null;
    target.descEditText = null;
    target.bookingIdEditText = null;
    target.rideTypeView = null;
    target.ltrTypeView = null;

    // Removing the listener drops the button's reference back to the fragment through the
    // anonymous listener.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
