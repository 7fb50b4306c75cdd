/*
 * Wraps chip_component, whose root is itself a Material Chip with no bound children, so the
 * binding holds only that root. inflate builds the view and passes it to bind, which checks it and
 * wraps it.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class ChipComponentBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipComponentBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, bind only rejects a null root with a NullPointerException whose message
   * is "rootView", then casts. A root that is not a Chip fails with ClassCastException.
   */
  @NonNull
  public static ChipComponentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new ChipComponentBinding((Chip) rootView);
  }
}
