/*
 * Binds ltr_home_layout, a drawer screen whose root DrawerLayout contains a NavigationView, an
 * included header, an included app bar, a menu container and a policy area with two text views.
 * Either inflate method leads into bind. bind casts the root, resolves seven children by id, wraps
 * the two included layouts in nested bindings and builds the holder, or throws naming the first
 * missing id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

import com.google.android.material.navigation.NavigationView;

public final class LtrHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * drawerLayout and the private rootView refer to the same object, the layout root itself,
   * published under its own field name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * itemHeaderLayout and navHome are nested bindings of included layouts rather than views; their
   * children are reached through those objects.
   */
  @NonNull
  public final LtrNavHeaderMainBinding itemHeaderLayout;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final LtrAppBarMainBinding navHome;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlPolicyLayout;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvLegalPolicies;

  private LtrHomeLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LtrNavHeaderMainBinding itemHeaderLayout,
      @NonNull LinearLayout llMenuLayout, @NonNull LtrAppBarMainBinding navHome,
      @NonNull NavigationView navView, @NonNull RelativeLayout rlPolicyLayout,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvLegalPolicies) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.itemHeaderLayout = itemHeaderLayout;
    this.llMenuLayout = llMenuLayout;
    this.navHome = navHome;
    this.navView = navView;
    this.rlPolicyLayout = rlPolicyLayout;
    this.tvAppVersion = tvAppVersion;
    this.tvLegalPolicies = tvLegalPolicies;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the drawer root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by parent.addView, so passing attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ltr_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException at once, without reaching the missing-id path. No break can occur
      // before the first id is assigned, so id is always set when the error path runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.item_header_layout;
      View itemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLayout == null) {
        break missingId;
      }
      // The header's nested binding is built right away, so any failure inside it appears before
      // ll_menu_layout is looked up.
      LtrNavHeaderMainBinding binding_itemHeaderLayout = LtrNavHeaderMainBinding.bind(itemHeaderLayout);

      id = R.id.ll_menu_layout;
      LinearLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = R.id.nav_home;
      View navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }
      LtrAppBarMainBinding binding_navHome = LtrAppBarMainBinding.bind(navHome);

      id = R.id.nav_view;
      // The generic lookup is cast by assignment, so a view with this id that is not a
      // NavigationView throws ClassCastException instead of being reported as missing.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rl_policy_layout;
      RelativeLayout rlPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_legal_policies;
      AppCompatTextView tvLegalPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPolicies == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside drawerLayout, so both fields end up
      // holding the same DrawerLayout.
      return new LtrHomeLayoutBinding((DrawerLayout) rootView, drawerLayout,
          binding_itemHeaderLayout, llMenuLayout, binding_navHome, navView, rlPolicyLayout,
          tvAppVersion, tvLegalPolicies);
    }
    // For example, with item_header_layout, ll_menu_layout and nav_home present but nav_view
    // missing, the message names nav_view, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
