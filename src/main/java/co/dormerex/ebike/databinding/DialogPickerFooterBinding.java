/*
 * Binds the dialog_picker_footer layout, a LinearLayout with two FontsTextView children found by
 * the ids fTVFooterPickerCancel and fTVFooterPickerOk. The inflate overloads funnel into bind,
 * which looks up both children in order and throws if either is absent. The time picker dialog
 * binding also calls bind here on its included footer view.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class DialogPickerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView fTVFooterPickerCancel;

  @NonNull
  public final FontsTextView fTVFooterPickerOk;

  private DialogPickerFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView fTVFooterPickerCancel, @NonNull FontsTextView fTVFooterPickerOk) {
    this.rootView = rootView;
    this.fTVFooterPickerCancel = fTVFooterPickerCancel;
    this.fTVFooterPickerOk = fTVFooterPickerOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the check below, so the
    // binding is built from the same inflated root either way.
    View root = inflater.inflate(R.layout.dialog_picker_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fTVFooterPickerCancel;
      FontsTextView fTVFooterPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (fTVFooterPickerCancel == null) {
        break missingId;
      }

      id = R.id.fTVFooterPickerOk;
      FontsTextView fTVFooterPickerOk = ViewBindings.findChildViewById(rootView, id);
      if (fTVFooterPickerOk == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException even when both children exist.
      return new DialogPickerFooterBinding((LinearLayout) rootView, fTVFooterPickerCancel,
          fTVFooterPickerOk);
    }
    // Turns the numeric id left in id into its resource name for the message, so an absent OK view
    // reports the fTVFooterPickerOk entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
