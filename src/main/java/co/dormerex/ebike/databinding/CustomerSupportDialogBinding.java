/*
 * Gives typed access to the customer_support_dialog layout: a call text view, an image and two
 * text views below a LinearLayout root. inflate builds the tree and passes its root to bind; bind
 * can also be called on a tree built elsewhere. Each id is resolved once in a fixed order, and any
 * absence ends in a NullPointerException carrying that id's resource name, so an instance exists
 * only when all four views were found.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

@SuppressWarnings("NullableProblems")
public final class CustomerSupportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FontsTextView even though used like a button; the view with id btn_call must
   * therefore be a FontsTextView or bind fails with ClassCastException.
   */
  @NonNull
  public final FontsTextView btnCall;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final FontsTextView tvSubTitle;

  @NonNull
  public final FontsTextView tvTitle;

  private CustomerSupportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView btnCall, @NonNull AppCompatImageView ivSupport,
      @NonNull FontsTextView tvSubTitle, @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivSupport = ivSupport;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the inflated root rather than parent; attaching,
    // when asked for, happens separately through addView and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.customer_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSupportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a shared failure exit: every break leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_call;
      FontsTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_support;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontsTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root has to be a LinearLayout for this
      // cast.
      return new CustomerSupportDialogBinding((LinearLayout) rootView, btnCall, ivSupport,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
