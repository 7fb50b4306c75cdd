/*
 * Binds menu_item_layout: a RelativeLayout root holding an ImageView icon and two FontsTextViews,
 * tv_menu_item_soon and tv_menu_item_title. Either inflate overload inflates the layout and passes
 * the root to bind, which looks up the three views in order and either returns a fully populated
 * binding or throws naming the first absent id.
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

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final FontsTextView tvMenuItemSoon;

  @NonNull
  public final FontsTextView tvMenuItemTitle;

  private MenuItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull FontsTextView tvMenuItemSoon, @NonNull FontsTextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuItemSoon = tvMenuItemSoon;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens via addView only when
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Three ids are tried in the order icon, soon label, title; for example, a layout lacking both
    // text views reports tv_menu_item_soon.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_soon;
      FontsTextView tvMenuItemSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemSoon == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_title;
      FontsTextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitle == null) {
        break missingId;
      }

      return new MenuItemLayoutBinding((RelativeLayout) rootView, ivMenuIcon, tvMenuItemSoon,
          tvMenuItemTitle);
    }
    // getResourceName turns the stored id into a readable name, and the message joins a fixed
    // prefix with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
