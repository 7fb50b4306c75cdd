/*
 * Wraps the payment_spinner_item layout, whose root is itself an AppCompatTextView. The binding
 * therefore holds no child fields, and getRoot gives the text view directly. inflate builds the
 * view, and bind only checks for null and casts.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

public final class PaymentSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PaymentSpinnerItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSpinnerItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation. A non-null root of another
    // view type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentSpinnerItemBinding((AppCompatTextView) rootView);
  }
}
