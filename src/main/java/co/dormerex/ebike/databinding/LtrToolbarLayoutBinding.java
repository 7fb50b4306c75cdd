/*
 * Binds the toolbar layout, whose root is itself a Toolbar containing menu and user profile images
 * and two home label texts. bind finds four children by id and takes the toolbar directly from the
 * root. The resulting holder's getRoot() and toolbar field therefore return the same Toolbar
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivUserProfile;

  /**
   * This is the same object as rootView, exposed both through getRoot() and as a field next to the
   * child views.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHomeLabel;

  @NonNull
  public final AppCompatTextView tvHomeSubLabel;

  private LtrToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivUserProfile, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvHomeLabel, @NonNull AppCompatTextView tvHomeSubLabel) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivUserProfile = ivUserProfile;
    this.toolbar = toolbar;
    this.tvHomeLabel = tvHomeLabel;
    this.tvHomeSubLabel = tvHomeSubLabel;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ltr_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrToolbarLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order iv_menu, iv_user_profile, tv_home_label, tv_home_sub_label, and the
    // error reports the first missing one.
    missingId: {
      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      AppCompatImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // The toolbar is the root view itself, so it is taken by a cast rather than a child lookup
      // and has no missing-view check. A root that is not a Toolbar throws ClassCastException
      // here, before the label lookups run.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_home_label;
      AppCompatTextView tvHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_sub_label;
      AppCompatTextView tvHomeSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubLabel == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the same object as toolbar.
      return new LtrToolbarLayoutBinding((Toolbar) rootView, ivMenu, ivUserProfile, toolbar,
          tvHomeLabel, tvHomeSubLabel);
    }
    // Only a break reaches this point, so id names the missing child, never the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
