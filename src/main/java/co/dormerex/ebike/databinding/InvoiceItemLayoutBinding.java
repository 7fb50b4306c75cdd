/*
 * Wraps the invoice_item_layout layout, which exposes no child views here, so the binding holds
 * only its RelativeLayout root and bind does no child lookups.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

public final class InvoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private InvoiceItemLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own view, so bind receives the RelativeLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.invoice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemLayoutBinding bind(@NonNull View rootView) {
    // The only check is on rootView itself: a null root throws NullPointerException with the
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvoiceItemLayoutBinding((RelativeLayout) rootView);
  }
}
