/*
 * Binds the invoice_download_item_layout layout, exposing one ImageView under a RelativeLayout
 * root. Both inflate overloads pass the root to bind, which builds the binding only if that image
 * view exists and otherwise throws with its resource name.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class InvoiceDownloadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInvoiceIcon;

  private InvoiceDownloadItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInvoiceIcon) {
    this.rootView = rootView;
    this.ivInvoiceIcon = ivInvoiceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.invoice_download_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDownloadItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the error path can only ever report iv_invoice_icon.
      id = R.id.iv_invoice_icon;
      ImageView ivInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new InvoiceDownloadItemLayoutBinding((RelativeLayout) rootView, ivInvoiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
