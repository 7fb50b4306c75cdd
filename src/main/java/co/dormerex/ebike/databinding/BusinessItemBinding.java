/*
 * Binds the two children of business_item, the businessImage image and the businessText text view,
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which looks both
 * children up and either builds the binding or throws naming the absent id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class BusinessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView businessImage;

  @NonNull
  public final FontsTextView businessText;

  private BusinessItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView businessImage,
      @NonNull FontsTextView businessText) {
    this.rootView = rootView;
    this.businessImage = businessImage;
    this.businessText = businessText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params, because inflation never attaches. With attachToParent
   * true, the root is added via addView, so parent must be non-null.
   */
  @NonNull
  public static BusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // For example, if business_image is found but business_text is not, id holds
    // R.id.business_text, and the message names it.
    missingId: {
      id = R.id.business_image;
      ImageView businessImage = ViewBindings.findChildViewById(rootView, id);
      if (businessImage == null) {
        break missingId;
      }

      id = R.id.business_text;
      FontsTextView businessText = ViewBindings.findChildViewById(rootView, id);
      if (businessText == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new BusinessItemBinding((RelativeLayout) rootView, businessImage, businessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
