/*
 * Binds a support ticket list item rooted in a CardView. It exposes an arrow icon, an info
 * container and ten text views, arranged as label and value pairs for ticket, type, subject,
 * status and description. Callers get a binding through inflate or bind, and both paths end in
 * bind. bind finds each child by id in declaration order and either returns a binding with every
 * field set or throws, naming the first id it could not find. The child views are public final
 * fields, so holders read them directly after binding once.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class SupportTicketListItemBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot(), unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RelativeLayout ticketInfoLayout;

  /**
   * Each text field belongs to a label and value pair, such as tvTicketStatusLabel and
   * tvTicketStatusValue. bind fills the two from separate ids, so a layout that drops or renames
   * either one makes binding throw.
   */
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

  private SupportTicketListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RelativeLayout ticketInfoLayout,
      @NonNull FontsTextView tvTicketDescLabel, @NonNull FontsTextView tvTicketDescValue,
      @NonNull FontsTextView tvTicketLabel, @NonNull FontsTextView tvTicketStatusLabel,
      @NonNull FontsTextView tvTicketStatusValue, @NonNull FontsTextView tvTicketSubjectLabel,
      @NonNull FontsTextView tvTicketSubjectValue, @NonNull FontsTextView tvTicketTypeLabel,
      @NonNull FontsTextView tvTicketTypeValue, @NonNull FontsTextView tvTicketValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ticketInfoLayout = ticketInfoLayout;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container, and its layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root. With attachToParent true,
    // the root is added afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.support_ticket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups writes its id into id before searching, so a break always leaves
    // id equal to the view that was not found. With twelve checks in a row, their order here
    // decides which missing view the error reports.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ticket_info_layout;
      RelativeLayout ticketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoLayout == null) {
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

      id = R.id.tv_ticket_value;
      FontsTextView tvTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to CardView means a root that is a
      // different ViewGroup throws ClassCastException here, even though all children were found.
      return new SupportTicketListItemBinding((CardView) rootView, ivArrow, ticketInfoLayout,
          tvTicketDescLabel, tvTicketDescValue, tvTicketLabel, tvTicketStatusLabel,
          tvTicketStatusValue, tvTicketSubjectLabel, tvTicketSubjectValue, tvTicketTypeLabel,
          tvTicketTypeValue, tvTicketValue);
    }
    // Builds the error text from the resource name of the failed id; for example, a missing
    // iv_arrow gives a message ending in "id/iv_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
