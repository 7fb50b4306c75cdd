/*
 * Binds the fragment_ticket_details_layout layout: a LinearLayout root with one RecyclerView and
 * twelve text views, mostly label/value pairs for the created, description, status, subject and
 * type entries plus a ticket label and value. inflate builds the tree and always passes it to
 * bind. bind resolves the thirteen ids in field order and returns a holder only when all of them
 * are present; otherwise it throws at the first missing one. Callers fill the value views and the
 * list through the public fields, which never change after construction.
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
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentTicketDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view. It is the only field here that is not a FontsTextView.
   */
  @NonNull
  public final RecyclerView faqListRv;

  /**
   * Each label field has a matching value field, so code that sets a value typically leaves its
   * label untouched. The pairs are independent views, and all thirteen must exist for bind to
   * succeed.
   */
  @NonNull
  public final FontsTextView tvTicketCreatedLabel;

  @NonNull
  public final FontsTextView tvTicketCreatedValue;

  @NonNull
  public final FontsTextView tvTicketDescLabel;

  @NonNull
  public final FontsTextView tvTicketDescValue;

  @NonNull
  public final FontsTextView tvTicketLabel;

  @NonNull
  public final FontsTextView tvTicketStatusLabel;

  @NonNull
  public final FontsTextView tvTicketStatusValue;

  @NonNull
  public final FontsTextView tvTicketSubjectLabel;

  @NonNull
  public final FontsTextView tvTicketSubjectValue;

  @NonNull
  public final FontsTextView tvTicketTypeLabel;

  @NonNull
  public final FontsTextView tvTicketTypeValue;

  @NonNull
  public final FontsTextView tvTicketValue;

  /**
   * Private, so holders can only come from bind, which guarantees every argument is a non-null
   * view from the same tree.
   */
  private FragmentTicketDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqListRv, @NonNull FontsTextView tvTicketCreatedLabel,
      @NonNull FontsTextView tvTicketCreatedValue, @NonNull FontsTextView tvTicketDescLabel,
      @NonNull FontsTextView tvTicketDescValue, @NonNull FontsTextView tvTicketLabel,
      @NonNull FontsTextView tvTicketStatusLabel, @NonNull FontsTextView tvTicketStatusValue,
      @NonNull FontsTextView tvTicketSubjectLabel, @NonNull FontsTextView tvTicketSubjectValue,
      @NonNull FontsTextView tvTicketTypeLabel, @NonNull FontsTextView tvTicketTypeValue,
      @NonNull FontsTextView tvTicketValue) {
    this.rootView = rootView;
    this.faqListRv = faqListRv;
    this.tvTicketCreatedLabel = tvTicketCreatedLabel;
    this.tvTicketCreatedValue = tvTicketCreatedValue;
    this.tvTicketDescLabel = tvTicketDescLabel;
    this.tvTicketDescValue = tvTicketDescValue;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketStatusLabel = tvTicketStatusLabel;
    this.tvTicketStatusValue = tvTicketStatusValue;
    this.tvTicketSubjectLabel = tvTicketSubjectLabel;
    this.tvTicketSubjectValue = tvTicketSubjectValue;
    this.tvTicketTypeLabel = tvTicketTypeLabel;
    this.tvTicketTypeValue = tvTicketTypeValue;
    this.tvTicketValue = tvTicketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching yields parent-derived layout parameters. The
    // attach below is optional, and when requested, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ticket_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the shared throw. The return at its end is
    // reached only when no lookup failed.
    missingId: {
      // The list is looked up first, so a layout missing both the list and any text view reports
      // faq_list_rv.
      id = R.id.faq_list_rv;
      RecyclerView faqListRv = ViewBindings.findChildViewById(rootView, id);
      if (faqListRv == null) {
        break missingId;
      }

      id = R.id.tv_ticket_created_label;
      FontsTextView tvTicketCreatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCreatedLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_created_value;
      FontsTextView tvTicketCreatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCreatedValue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_desc_label;
      FontsTextView tvTicketDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_desc_value;
      FontsTextView tvTicketDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDescValue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      FontsTextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status_label;
      FontsTextView tvTicketStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status_value;
      FontsTextView tvTicketStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_subject_label;
      FontsTextView tvTicketSubjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSubjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_subject_value;
      FontsTextView tvTicketSubjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSubjectValue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type_label;
      FontsTextView tvTicketTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type_value;
      FontsTextView tvTicketTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTypeValue == null) {
        break missingId;
      }

      // Last of the thirteen lookups. When it fails, the twelve references already gathered are
      // dropped and no partial holder is created.
      id = R.id.tv_ticket_value;
      FontsTextView tvTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Argument order matches the
      // constructor's parameters one for one, and swapping two same-typed text views would compile
      // but bind the wrong views.
      return new FragmentTicketDetailsLayoutBinding((LinearLayout) rootView, faqListRv,
          tvTicketCreatedLabel, tvTicketCreatedValue, tvTicketDescLabel, tvTicketDescValue,
          tvTicketLabel, tvTicketStatusLabel, tvTicketStatusValue, tvTicketSubjectLabel,
          tvTicketSubjectValue, tvTicketTypeLabel, tvTicketTypeValue, tvTicketValue);
    }
    // id holds the first lookup that returned null; for example a missing tv_ticket_status_value
    // leaves id at R.id.tv_ticket_status_value. getResourceName turns it into the readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
