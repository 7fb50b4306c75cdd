/*
 * Binds the dialog_time_picker layout: a LinearLayout root with a TimePicker and an included
 * footer whose views are exposed through a nested DialogPickerFooterBinding. bind finds the footer
 * view first, binds it through DialogPickerFooterBinding.bind, then finds the time picker. It
 * builds the object only when both steps succeed.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the footer's cancel and OK views
   * through fDatePicketFooter.
   */
  @NonNull
  public final DialogPickerFooterBinding fDatePicketFooter;

  @NonNull
  public final TimePicker timepicker;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DialogPickerFooterBinding fDatePicketFooter, @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.fDatePicketFooter = fDatePicketFooter;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fDatePicketFooter;
      View fDatePicketFooter = ViewBindings.findChildViewById(rootView, id);
      if (fDatePicketFooter == null) {
        break missingId;
      }
      // Binding the footer here, before the time picker lookup, means a footer lacking one of its
      // own children throws from the nested bind with that child's id, even if the time picker is
      // also absent.
      DialogPickerFooterBinding binding_fDatePicketFooter = DialogPickerFooterBinding.bind(fDatePicketFooter);

      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((LinearLayout) rootView, binding_fDatePicketFooter,
          timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
