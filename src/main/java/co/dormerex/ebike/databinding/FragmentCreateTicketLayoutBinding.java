/*
 * Binds the fragment_create_ticket_layout screen, a ScrollView root with ten required children, to
 * typed final fields. The children are a submit button, a chip group, two edit texts, a spinner
 * and five text views. Both inflate overloads produce the tree and pass its root to bind. bind
 * looks up each child in a fixed order and builds the holder only when all ten are present.
 * Otherwise it throws, naming the first id it could not resolve.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

public final class FragmentCreateTicketLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot(), which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontsButton btnSubmit;

  /**
   * A Material ChipGroup; the subject field further down uses a framework Spinner instead.
   */
  @NonNull
  public final ChipGroup cgIssue;

  @NonNull
  public final FontsEditText edBookingId;

  @NonNull
  public final FontsEditText edIssueDesc;

  /**
   * A plain framework Spinner, the only non-Fonts input control here.
   */
  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final FontsTextView tvDescLabel;

  @NonNull
  public final FontsTextView tvLtr;

  @NonNull
  public final FontsTextView tvRide;

  @NonNull
  public final FontsTextView tvSubjectLabel;

  @NonNull
  public final FontsTextView tvTypeLabel;

  private FragmentCreateTicketLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FontsButton btnSubmit, @NonNull ChipGroup cgIssue,
      @NonNull FontsEditText edBookingId, @NonNull FontsEditText edIssueDesc,
      @NonNull Spinner subjectSpinner, @NonNull FontsTextView tvDescLabel,
      @NonNull FontsTextView tvLtr, @NonNull FontsTextView tvRide,
      @NonNull FontsTextView tvSubjectLabel, @NonNull FontsTextView tvTypeLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cgIssue = cgIssue;
    this.edBookingId = edBookingId;
    this.edIssueDesc = edIssueDesc;
    this.subjectSpinner = subjectSpinner;
    this.tvDescLabel = tvDescLabel;
    this.tvLtr = tvLtr;
    this.tvRide = tvRide;
    this.tvSubjectLabel = tvSubjectLabel;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so the root is detached and no
    // container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root. A non-null
    // parent only lends layout params; it receives the view through the addView call below, which
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_create_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTicketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ten sequential checks, order matters for the message: if subject_spinner and tv_ride
    // are both missing, only subject_spinner is reported, since the block stops at the first miss.
    missingId: {
      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cg_issue;
      ChipGroup cgIssue = ViewBindings.findChildViewById(rootView, id);
      if (cgIssue == null) {
        break missingId;
      }

      id = R.id.ed_booking_id;
      FontsEditText edBookingId = ViewBindings.findChildViewById(rootView, id);
      if (edBookingId == null) {
        break missingId;
      }

      id = R.id.ed_issue_desc;
      FontsEditText edIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (edIssueDesc == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      Spinner subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      FontsTextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      // Each id assignment precedes its lookup, so a break here leaves R.id.tv_ltr in id for the
      // message.
      id = R.id.tv_ltr;
      FontsTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tv_ride;
      FontsTextView tvRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRide == null) {
        break missingId;
      }

      id = R.id.tv_subject_label;
      FontsTextView tvSubjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      FontsTextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded; casting a root that is not a ScrollView throws
      // ClassCastException here, after the searches.
      return new FragmentCreateTicketLayoutBinding((ScrollView) rootView, btnSubmit, cgIssue,
          edBookingId, edIssueDesc, subjectSpinner, tvDescLabel, tvLtr, tvRide, tvSubjectLabel,
          tvTypeLabel);
    }
    // getResourceName gives the package:type/name form of the remembered id, which the exception
    // text then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
