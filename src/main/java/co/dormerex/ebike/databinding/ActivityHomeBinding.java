/*
 * Binds the activity_home layout: a DrawerLayout root containing a navigation view, a nested
 * header binding, menu and profile containers, a policy row and two FontsTextView labels. Both
 * inflate overloads end in bind, which casts the root first and then resolves the children in
 * order. It throws on the first child that is absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavHeaderMainBinding headerLayout;

  @NonNull
  public final FontsTextView legalpolicyTv;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final RelativeLayout llProfileLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlPolicyLayout;

  @NonNull
  public final FontsTextView versionNumber;

  /**
   * bind passes the same object as rootView and drawerLayout, so either reference reaches the
   * drawer.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavHeaderMainBinding headerLayout, @NonNull FontsTextView legalpolicyTv,
      @NonNull LinearLayout llMenuLayout, @NonNull RelativeLayout llProfileLayout,
      @NonNull NavigationView navView, @NonNull RelativeLayout rlPolicyLayout,
      @NonNull FontsTextView versionNumber) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerLayout = headerLayout;
    this.legalpolicyTv = legalpolicyTv;
    this.llMenuLayout = llMenuLayout;
    this.llProfileLayout = llProfileLayout;
    this.navView = navView;
    this.rlPolicyLayout = rlPolicyLayout;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent manually when requested. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The cast sits before the labelled block. A root that is not a DrawerLayout therefore fails
    // with ClassCastException before any child lookup or missing-id message.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // header_layout is converted to its own NavHeaderMainBinding before the remaining lookups.
      // That nested binding is built even if a later lookup then fails and the whole call throws.
      NavHeaderMainBinding binding_headerLayout = NavHeaderMainBinding.bind(headerLayout);

      id = R.id.legalpolicy_tv;
      FontsTextView legalpolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (legalpolicyTv == null) {
        break missingId;
      }

      id = R.id.ll_menu_layout;
      LinearLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_profile_layout;
      RelativeLayout llProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProfileLayout == null) {
        break missingId;
      }

      // nav_view is found by searching beneath the root, so it need not be a direct child of the
      // drawer.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rl_policy_layout;
      RelativeLayout rlPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyLayout == null) {
        break missingId;
      }

      id = R.id.version_number;
      FontsTextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeed, counting header_layout.
      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, binding_headerLayout,
          legalpolicyTv, llMenuLayout, llProfileLayout, navView, rlPolicyLayout, versionNumber);
    }
    // On failure id holds the last id assigned. If legalpolicy_tv is missing, header_layout was
    // already found and the message names legalpolicy_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
