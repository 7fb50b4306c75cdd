/*
 * Inflates or attaches the fragment_viewpger layout and holds typed references to its two
 * FontsButton views, two ImageView views and one LinearLayout. Both inflate overloads lead into
 * bind, which looks up each required view under the RelativeLayout root. bind either returns a
 * fully populated instance or throws, naming the first missing ID. The constructor is private, so
 * the static methods are the only way to get an instance.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class FragmentViewpgerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnLogin;

  @NonNull
  public final FontsButton btnReg;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final LinearLayout llLabelLayout;

  private FragmentViewpgerBinding(@NonNull RelativeLayout rootView, @NonNull FontsButton btnLogin,
      @NonNull FontsButton btnReg, @NonNull ImageView iconIv, @NonNull ImageView imageLayout,
      @NonNull LinearLayout llLabelLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnReg = btnReg;
    this.iconIv = iconIv;
    this.imageLayout = imageLayout;
    this.llLabelLayout = llLabelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // View as the layout's own root, which bind needs; attachment is then done by hand. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_viewpger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpgerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labeled block
    // leaves id holding the first missing view in lookup order; the code after the block turns
    // that into the error message.
    missingId: {
      id = R.id.btn_login;
      FontsButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      FontsButton btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ll_label_layout;
      LinearLayout llLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLabelLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentViewpgerBinding((RelativeLayout) rootView, btnLogin, btnReg, iconIv,
          imageLayout, llLabelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
