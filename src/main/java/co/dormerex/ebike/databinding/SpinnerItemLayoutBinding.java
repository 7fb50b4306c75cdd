/*
 * Binds the spinner item layout, whose root is itself the single FontsTextView exposed as text1,
 * so text1 and getRoot() return the same view.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FontsTextView rootView;

  @NonNull
  public final FontsTextView text1;

  private SpinnerItemLayoutBinding(@NonNull FontsTextView rootView, @NonNull FontsTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FontsTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root cast again rather than found by id, so the layout's root must be a
    // FontsTextView or this line throws ClassCastException. A null root has already been rejected
    // above with the message "rootView".
    FontsTextView text1 = (FontsTextView) rootView;

    return new SpinnerItemLayoutBinding((FontsTextView) rootView, text1);
  }
}
