/*
 * Binds the spec item layout, whose only view is an AppCompatTextView that is also the root, so
 * bind does no lookup by id and only checks for null and casts.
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

public final class SpecItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private SpecItemLayoutBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spec_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecItemLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any use of the binding. A root of
    // another type fails in the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpecItemLayoutBinding((AppCompatTextView) rootView);
  }
}
