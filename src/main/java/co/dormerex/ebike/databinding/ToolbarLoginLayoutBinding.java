/*
 * Gives typed access to a login toolbar layout: an image, a Toolbar and a title text under a
 * CoordinatorLayout root. inflate creates the view tree from R.layout.toolbar_login_layout. bind
 * then resolves the three children in order, builds the binding only when all are present, and
 * otherwise throws with the first missing ID.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

/**
 * A view binding class for the layout file located at res/layout/toolbar_login_layout.xml.
 */
public final class ToolbarLoginLayoutBinding implements ViewBinding {
  /** The root view, i.e. the top-most view in the layout. */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolbar;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private ToolbarLoginLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivToolbar, @NonNull Toolbar toolbarMain,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbar = ivToolbar;
    this.toolbarMain = toolbarMain;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. bind needs that root to look up the children.
    View root = inflater.inflate(R.layout.toolbar_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLoginLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_toolbar;
      // Lookups search only the root's children. If rootView is not a ViewGroup, every lookup
      // returns null and iv_toolbar is the ID reported.
      AppCompatImageView ivToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout fails with ClassCastException if the layout root is
      // some other type.
      return new ToolbarLoginLayoutBinding((CoordinatorLayout) rootView, ivToolbar, toolbarMain,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
