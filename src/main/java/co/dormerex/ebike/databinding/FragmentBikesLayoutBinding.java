/*
 * Binds the fragment_bikes_layout screen: a RelativeLayout root with a RecyclerView, two image
 * views and an included layout. The include is wrapped in its own EmptyViewLayoutBinding rather
 * than kept as a plain View. Both inflate paths feed bind. bind resolves the four children in a
 * fixed order and throws, naming the first missing id, if any is absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class FragmentBikesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bikesListRv;

  /**
   * Holds a nested binding for the included layout, so its inner views are reached through this
   * object instead of through separate lookups.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyLayout;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final ImageView scanIv;

  private FragmentBikesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bikesListRv, @NonNull EmptyViewLayoutBinding emptyLayout,
      @NonNull ImageView refreshIv, @NonNull ImageView scanIv) {
    this.rootView = rootView;
    this.bikesListRv = bikesListRv;
    this.emptyLayout = emptyLayout;
    this.refreshIv = refreshIv;
    this.scanIv = scanIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so none supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without receiving the view; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bikes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bikes_list_rv;
      RecyclerView bikesListRv = ViewBindings.findChildViewById(rootView, id);
      if (bikesListRv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Looked up as a plain View because the include's root type is handled by the nested
      // binding, not checked here.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // bind is called only after the null check, so EmptyViewLayoutBinding.bind always receives a
      // found view.
      EmptyViewLayoutBinding binding_emptyLayout = EmptyViewLayoutBinding.bind(emptyLayout);

      // If empty_layout is found but refresh_iv is not, id now holds R.id.refresh_iv, and the
      // message names it.
      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a RelativeLayout.
      return new FragmentBikesLayoutBinding((RelativeLayout) rootView, bikesListRv,
          binding_emptyLayout, refreshIv, scanIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
