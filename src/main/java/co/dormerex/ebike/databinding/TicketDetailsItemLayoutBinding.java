/*
 * Binds a ticket details item rooted in a LinearLayout, with up and down RelativeLayouts, a reply
 * container, a ticket container and three text views. The inflate methods produce the root and
 * hand it to bind. bind looks up all seven children by id in a fixed order and returns a binding
 * only if each one is present; otherwise it throws, naming the first id it could not find.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class TicketDetailsItemLayoutBinding implements ViewBinding {
  /**
   * getRoot() returns this LinearLayout, which is not among the children bound by id below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final FontsTextView tvRemarks;

  @NonNull
  public final FontsTextView tvTicketDate;

  @NonNull
  public final FontsTextView tvViewImage;

  @NonNull
  public final RelativeLayout upLayout;

  private TicketDetailsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout downLayout, @NonNull LinearLayout llReplyLayout,
      @NonNull LinearLayout ticketLayout, @NonNull FontsTextView tvRemarks,
      @NonNull FontsTextView tvTicketDate, @NonNull FontsTextView tvViewImage,
      @NonNull RelativeLayout upLayout) {
    this.rootView = rootView;
    this.downLayout = downLayout;
    this.llReplyLayout = llReplyLayout;
    this.ticketLayout = ticketLayout;
    this.tvRemarks = tvRemarks;
    this.tvTicketDate = tvTicketDate;
    this.tvViewImage = tvViewImage;
    this.upLayout = upLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent and no attaching, the caller adds the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root. Attaching is done afterwards by
    // addView, which only works with a non-null parent.
    View root = inflater.inflate(R.layout.ticket_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking from any check reports that
    // view. Since down_layout is checked first and up_layout last, a layout missing both reports
    // down_layout.
    missingId: {
      id = R.id.down_layout;
      RelativeLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.ll_reply_layout;
      LinearLayout llReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReplyLayout == null) {
        break missingId;
      }

      id = R.id.ticket_layout;
      LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      FontsTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date;
      FontsTextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tv_view_image;
      FontsTextView tvViewImage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewImage == null) {
        break missingId;
      }

      id = R.id.up_layout;
      RelativeLayout upLayout = ViewBindings.findChildViewById(rootView, id);
      if (upLayout == null) {
        break missingId;
      }

      // Every child was found, so the constructor receives non-null views; the cast requires the
      // root to be a LinearLayout.
      return new TicketDetailsItemLayoutBinding((LinearLayout) rootView, downLayout, llReplyLayout,
          ticketLayout, tvRemarks, tvTicketDate, tvViewImage, upLayout);
    }
    // Reached only from a break, so id is one of the seven ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
