/*
 * Collects the back icon and the head and sub label text views of the ltr_header_item_layout
 * header, whose root is a ConstraintLayout, into a holder. Inflating through either inflate method
 * feeds into bind. bind resolves the three children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLtrBack;

  @NonNull
  public final AppCompatTextView tvHeadLabel;

  @NonNull
  public final AppCompatTextView tvSubLabel;

  private LtrHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLtrBack, @NonNull AppCompatTextView tvHeadLabel,
      @NonNull AppCompatTextView tvSubLabel) {
    this.rootView = rootView;
    this.ivLtrBack = ivLtrBack;
    this.tvHeadLabel = tvHeadLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately through parent.addView, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ltr_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id pointing at the missing view.
    // With iv_ltr_back present but tv_head_label absent, the error names tv_head_label, and
    // tv_sub_label is never looked up.
    missingId: {
      id = R.id.iv_ltr_back;
      AppCompatImageView ivLtrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLtrBack == null) {
        break missingId;
      }

      id = R.id.tv_head_label;
      AppCompatTextView tvHeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      AppCompatTextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException after
      // the three lookups have passed.
      return new LtrHeaderItemLayoutBinding((ConstraintLayout) rootView, ivLtrBack, tvHeadLabel,
          tvSubLabel);
    }
    // getResourceName turns the stored numeric id back into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
