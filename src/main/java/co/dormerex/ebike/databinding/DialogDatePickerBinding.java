/*
 * Binds the dialog_date_picker layout, a LinearLayout root holding a DatePicker and a footer view
 * that is itself wrapped in a DialogPickerFooterBinding. inflate builds the tree and calls bind;
 * bind finds the picker, then the footer view, and passes the footer view on to
 * DialogPickerFooterBinding.bind, so the footer's own children are resolved there. A missing
 * picker or footer view ends in a NullPointerException naming that id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

@SuppressWarnings("NullableProblems")
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker fDPDatePickerDate;

  /**
   * A nested binding rather than a single view: its fields reach the footer's children, and the
   * footer view it wraps was found under this layout's root.
   */
  @NonNull
  public final DialogPickerFooterBinding fDatePicketFooter;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker fDPDatePickerDate,
      @NonNull DialogPickerFooterBinding fDatePicketFooter) {
    this.rootView = rootView;
    this.fDPDatePickerDate = fDPDatePickerDate;
    this.fDatePicketFooter = fDatePicketFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root only because attachToRoot is false; attaching is done with
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fDPDatePickerDate;
      DatePicker fDPDatePickerDate = ViewBindings.findChildViewById(rootView, id);
      if (fDPDatePickerDate == null) {
        break missingId;
      }

      id = R.id.fDatePicketFooter;
      // Found as a plain View because only its presence is checked here; the nested binding below
      // does the typed lookups inside it.
      View fDatePicketFooter = ViewBindings.findChildViewById(rootView, id);
      if (fDatePicketFooter == null) {
        break missingId;
      }
      // Runs only once the footer view was found; any failure in binding the footer's own children
      // comes from that call, not from this method's throw.
      DialogPickerFooterBinding binding_fDatePicketFooter = DialogPickerFooterBinding.bind(fDatePicketFooter);

      return new DialogDatePickerBinding((LinearLayout) rootView, fDPDatePickerDate,
          binding_fDatePicketFooter);
    }
    // id is the last id tried, so the message names either the picker or the footer view,
    // whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
