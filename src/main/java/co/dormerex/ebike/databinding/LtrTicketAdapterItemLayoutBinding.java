/*
 * Binds layout ltr_ticket_adapter_item_layout, a CardView root that holds a LinearLayout, five
 * FontsTextView children and one plain View with id view_qr_code. inflate builds the tree and
 * calls bind. bind resolves the seven children in the order ltr_layout, tv_qr_code,
 * tv_status_label, tv_status_pay, tv_status_value, tv_support, view_qr_code, and stops at the
 * first one missing.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class LtrTicketAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child found by id ltr_layout, distinct from the CardView root.
   */
  @NonNull
  public final LinearLayout ltrLayout;

  @NonNull
  public final FontsTextView tvQrCode;

  @NonNull
  public final FontsTextView tvStatusLabel;

  @NonNull
  public final FontsTextView tvStatusPay;

  @NonNull
  public final FontsTextView tvStatusValue;

  @NonNull
  public final FontsTextView tvSupport;

  /**
   * Typed only as View, so a widget of any class with id view_qr_code passes bind. Callers that
   * need more than View methods must cast it themselves.
   */
  @NonNull
  public final View viewQrCode;

  private LtrTicketAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout ltrLayout, @NonNull FontsTextView tvQrCode,
      @NonNull FontsTextView tvStatusLabel, @NonNull FontsTextView tvStatusPay,
      @NonNull FontsTextView tvStatusValue, @NonNull FontsTextView tvSupport,
      @NonNull View viewQrCode) {
    this.rootView = rootView;
    this.ltrLayout = ltrLayout;
    this.tvQrCode = tvQrCode;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusPay = tvStatusPay;
    this.tvStatusValue = tvStatusValue;
    this.tvSupport = tvSupport;
    this.viewQrCode = viewQrCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrTicketAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrTicketAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and returns the CardView root. Attaching happens on the
    // next lines when requested.
    View root = inflater.inflate(R.layout.ltr_ticket_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrTicketAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ltr_layout;
      LinearLayout ltrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ltrLayout == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      FontsTextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      FontsTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_pay;
      FontsTextView tvStatusPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPay == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      FontsTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_support;
      FontsTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Because this lookup is typed as View, it cannot fail on class, only on absence.
      id = R.id.view_qr_code;
      View viewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewQrCode == null) {
        break missingId;
      }

      // All seven children are non-null at this point. The CardView cast is the last check and
      // throws ClassCastException for any other root type.
      return new LtrTicketAdapterItemLayoutBinding((CardView) rootView, ltrLayout, tvQrCode,
          tvStatusLabel, tvStatusPay, tvStatusValue, tvSupport, viewQrCode);
    }
    // For example, with tv_status_pay missing, id holds R.id.tv_status_pay, its resource name is
    // looked up and the NullPointerException reports it. Later ids such as tv_support are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
