/*
 * Binds the invoice_template_layout layout, exposing a LinearLayout, an ImageView and two
 * FontsTextView views under a RelativeLayout root. The two inflate overloads produce the view and
 * pass it to bind. bind checks the four views in order and throws for the first that is absent, so
 * an instance always has all four fields non-null.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class InvoiceTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final ImageView ivInvoiceLogo;

  @NonNull
  public final FontsTextView tvInvoiceMsg;

  @NonNull
  public final FontsTextView tvUser;

  private InvoiceTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout invoiceLayout, @NonNull ImageView ivInvoiceLogo,
      @NonNull FontsTextView tvInvoiceMsg, @NonNull FontsTextView tvUser) {
    this.rootView = rootView;
    this.invoiceLayout = invoiceLayout;
    this.ivInvoiceLogo = ivInvoiceLogo;
    this.tvInvoiceMsg = tvInvoiceMsg;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the template's own root for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.invoice_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is invoice_layout, iv_invoice_logo, tv_invoice_msg, tv_user. Because id is
    // updated before each search, a break leaves it at the first one not found, for example
    // iv_invoice_logo when only the logo is absent.
    missingId: {
      id = R.id.invoice_layout;
      LinearLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_invoice_logo;
      ImageView ivInvoiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLogo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_msg;
      FontsTextView tvInvoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMsg == null) {
        break missingId;
      }

      id = R.id.tv_user;
      FontsTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the template root to be a RelativeLayout.
      return new InvoiceTemplateLayoutBinding((RelativeLayout) rootView, invoiceLayout, ivInvoiceLogo,
          tvInvoiceMsg, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
