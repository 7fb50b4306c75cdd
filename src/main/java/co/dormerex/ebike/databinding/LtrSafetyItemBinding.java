/*
 * Binds layout ltr_safety_item: a LinearLayout root and one AppCompatImageView with id iv_wh.
 * inflate creates the tree, and bind confirms the image view exists before wrapping both.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrSafetyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivWh;

  private LtrSafetyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivWh) {
    this.rootView = rootView;
    this.ivWh = ivWh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrSafetyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrSafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is this item's LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.ltr_safety_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrSafetyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup covers only views below rootView, so the root cannot satisfy iv_wh even if it
      // carried that id.
      id = R.id.iv_wh;
      AppCompatImageView ivWh = ViewBindings.findChildViewById(rootView, id);
      if (ivWh == null) {
        break missingId;
      }

      // The cast comes after the child check, so a non-LinearLayout root with iv_wh present throws
      // ClassCastException here.
      return new LtrSafetyItemBinding((LinearLayout) rootView, ivWh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
