/*
 * Binds the fragment's seven annotated view fields to views found by id in the given root view,
 * and clears them again on unbind. Each lookup throws if the id is absent or the view has another
 * type, and the message names the field.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class TicketDetailsFragment_ViewBinding implements Unbinder {
  private TicketDetailsFragment target;

  @UiThread
  public TicketDetailsFragment_ViewBinding(TicketDetailsFragment target, View source) {
    this.target = target;

    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_list_rv, "field 'ticketsRecyclerView'", RecyclerView.class);
    target.ticketIdView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_value, "field 'ticketIdView'", TextView.class);
    target.ticketStatusView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status_value, "field 'ticketStatusView'", TextView.class);
    target.ticketTypeView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type_value, "field 'ticketTypeView'", TextView.class);
    target.ticketSubjectView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_subject_value, "field 'ticketSubjectView'", TextView.class);
    target.ticketDescView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_desc_value, "field 'ticketDescView'", TextView.class);
    target.ticketCreatedDateView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_created_value, "field 'ticketCreatedDateView'", TextView.class);
  }

  /**
   * Works once per binding: target is cleared first, so a second call throws
   * IllegalStateException; the fragment's view fields are then reset to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketsRecyclerView = null;
    target.ticketIdView = null;
    target.ticketStatusView = null;
    target.ticketTypeView = null;
    target.ticketSubjectView = null;
    target.ticketDescView = null;
    target.ticketCreatedDateView = null;
  }
}
