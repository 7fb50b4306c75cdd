/*
 * Holds typed references to one button and two text views inside the kyc_info_layout tree, whose
 * root is a ScrollView. Both inflate overloads end in bind, which can also be handed an already
 * inflated root. bind resolves the three children by id and throws before any instance exists if
 * one is absent, so every public field of a returned binding is non-null.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class KycInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final FontsTextView tvDocs;

  @NonNull
  public final FontsTextView tvSkip;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on the fields.
   */
  private KycInfoLayoutBinding(@NonNull ScrollView rootView, @NonNull FontsButton btnContinue,
      @NonNull FontsTextView tvDocs, @NonNull FontsTextView tvSkip) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvDocs = tvDocs;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, not the parent, while
    // still using the parent for layout params. Attaching is done by hand afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kyc_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_docs;
      FontsTextView tvDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvDocs == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontsTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new KycInfoLayoutBinding((ScrollView) rootView, btnContinue, tvDocs, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
