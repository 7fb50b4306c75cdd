/*
 * Holds direct references to the child views of the ticket header layout: an arrow image plus
 * title and subtitle label/value texts inside a RelativeLayout root. Both inflate methods end in
 * bind. bind can also wrap a view that was inflated elsewhere. It looks up each child once and
 * returns a holder whose final fields are read afterwards, so the view tree is not searched again.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class LtrTicketHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final FontsTextView tvSubtitleLabel;

  @NonNull
  public final FontsTextView tvSubtitleValue;

  @NonNull
  public final FontsTextView tvTitleLabel;

  @NonNull
  public final FontsTextView tvTitleValue;

  private LtrTicketHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull FontsTextView tvSubtitleLabel,
      @NonNull FontsTextView tvSubtitleValue, @NonNull FontsTextView tvTitleLabel,
      @NonNull FontsTextView tvTitleValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSubtitleLabel = tvSubtitleLabel;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrTicketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no container layout params and is
    // not attached. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrTicketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ltr_ticket_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrTicketHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id keeps the last id tried. If several views are missing,
    // the error names the first one in this order; for example, iv_arrow is reported before
    // tv_title_value.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_label;
      FontsTextView tvSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_value;
      FontsTextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      FontsTextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      FontsTextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view passed in is not a RelativeLayout, even
      // if all five children were found.
      return new LtrTicketHeaderLayoutBinding((RelativeLayout) rootView, ivArrow, tvSubtitleLabel,
          tvSubtitleValue, tvTitleLabel, tvTitleValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
