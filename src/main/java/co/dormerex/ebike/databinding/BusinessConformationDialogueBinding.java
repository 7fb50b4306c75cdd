/*
 * Binds the views of business_conformation_dialogue, whose root is a LinearLayout, to four typed
 * fields: the cancel and ok text views, the close image and the loginText view. inflate builds the
 * tree and passes it to bind. bind looks each child up by id and either builds the binding or
 * throws naming the first absent id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class BusinessConformationDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsTextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontsTextView loginText;

  @NonNull
  public final FontsTextView ok;

  private BusinessConformationDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull FontsTextView cancel, @NonNull ImageView close, @NonNull FontsTextView loginText,
      @NonNull FontsTextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.loginText = loginText;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving an unattached root without container layout params.
   */
  @NonNull
  public static BusinessConformationDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only provides layout params; with attachToParent true the
   * root is added via addView, which requires a non-null parent.
   */
  @NonNull
  public static BusinessConformationDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_conformation_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessConformationDialogueBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Lookups run in field order. For example, if cancel and close are found but login_text is
    // not, ok is never looked up and the message names login_text.
    missingId: {
      id = R.id.cancel;
      FontsTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.login_text;
      FontsTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.ok;
      FontsTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BusinessConformationDialogueBinding((LinearLayout) rootView, cancel, close,
          loginText, ok);
    }
    // getResourceName converts the failing id into its "package:type/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
