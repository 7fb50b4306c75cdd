/*
 * Gives typed access to the views of the fragment_ltr_tickets_layout layout: a FontsButton, a
 * TabLayout and two RecyclerViews under a RelativeLayout root. Both inflate overloads end in bind,
 * and bind can also be handed a root that was inflated elsewhere. bind resolves the four views in
 * a fixed order and calls the private constructor only when all of them are found, so each public
 * field is non-null on any instance.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

import com.google.android.material.tabs.TabLayout;

public final class FragmentLtrTicketsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnLtrRequest;

  @NonNull
  public final TabLayout ltrTabs;

  @NonNull
  public final RecyclerView rvLtrRequests;

  @NonNull
  public final RecyclerView rvLtrVehicles;

  private FragmentLtrTicketsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnLtrRequest, @NonNull TabLayout ltrTabs,
      @NonNull RecyclerView rvLtrRequests, @NonNull RecyclerView rvLtrVehicles) {
    this.rootView = rootView;
    this.btnLtrRequest = btnLtrRequest;
    this.ltrTabs = ltrTabs;
    this.rvLtrRequests = rvLtrRequests;
    this.rvLtrVehicles = rvLtrVehicles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrTicketsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrTicketsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned View is this layout's root rather than the parent, which
    // bind then casts; a true attachToParent needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_ltr_tickets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLtrTicketsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view: if
    // btn_ltr_request is found but ltr_tabs is not, the exception names ltr_tabs and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.btn_ltr_request;
      FontsButton btnLtrRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnLtrRequest == null) {
        break missingId;
      }

      id = R.id.ltr_tabs;
      TabLayout ltrTabs = ViewBindings.findChildViewById(rootView, id);
      if (ltrTabs == null) {
        break missingId;
      }

      id = R.id.rv_ltr_requests;
      RecyclerView rvLtrRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrRequests == null) {
        break missingId;
      }

      id = R.id.rv_ltr_vehicles;
      RecyclerView rvLtrVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrVehicles == null) {
        break missingId;
      }

      return new FragmentLtrTicketsLayoutBinding((RelativeLayout) rootView, btnLtrRequest, ltrTabs,
          rvLtrRequests, rvLtrVehicles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
