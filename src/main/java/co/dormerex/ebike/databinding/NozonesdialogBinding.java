/*
 * Binds nozonesdialog, a LinearLayout root holding one FontsButton, ltr_btn_request. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up the button and refuses to
 * build a binding without it.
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
import co.dormerex.ebike.widgets.FontsButton;

public final class NozonesdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton ltrBtnRequest;

  private NozonesdialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton ltrBtnRequest) {
    this.rootView = rootView;
    this.ltrBtnRequest = ltrBtnRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NozonesdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NozonesdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attachment, when requested,
    // follows through addView.
    View root = inflater.inflate(R.layout.nozonesdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NozonesdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ltr_btn_request;
      // Searches below rootView by id; a null result means the layout has no view with
      // ltr_btn_request among its descendants.
      FontsButton ltrBtnRequest = ViewBindings.findChildViewById(rootView, id);
      if (ltrBtnRequest == null) {
        break missingId;
      }

      return new NozonesdialogBinding((LinearLayout) rootView, ltrBtnRequest);
    }
    // Reached only when the button lookup failed; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
