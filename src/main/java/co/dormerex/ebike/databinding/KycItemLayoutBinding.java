/*
 * Wraps the root of kyc_item_layout, a RelativeLayout, with no child references. inflate and bind
 * differ only in whether this class does the inflating.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

public final class KycItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private KycItemLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycItemLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here and reported by argument name
    // rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RelativeLayout throws ClassCastException, and bind returns no binding.
    return new KycItemLayoutBinding((RelativeLayout) rootView);
  }
}
