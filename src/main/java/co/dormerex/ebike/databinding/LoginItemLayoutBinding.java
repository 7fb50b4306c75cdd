/*
 * Binds login_item_layout, a LinearLayout root with one required child, editText_mobile, exposed
 * as a FontsTextView. bind finds that child or throws naming its id, so editTextMobile is never
 * null on an instance.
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

public final class LoginItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView editTextMobile;

  private LoginItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView editTextMobile) {
    this.rootView = rootView;
    this.editTextMobile = editTextMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root for bind. Attaching, if requested, happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.login_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText_mobile;
      // findChildViewById is generic, so assigning the result to a FontsTextView local casts the
      // found view. A view of an unrelated class under this id throws ClassCastException here
      // rather than returning null.
      FontsTextView editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      return new LoginItemLayoutBinding((LinearLayout) rootView, editTextMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
