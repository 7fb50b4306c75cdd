/*
 * Wraps the inflated address list layout, whose root is a LinearLayout, and holds a typed
 * reference to its RecyclerView. Both inflate overloads end in bind, which looks up the list by id
 * and either builds the binding or throws, so a returned binding always has a non-null list.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class AddressListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressListRv;

  private AddressListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressListRv) {
    this.rootView = rootView;
    this.addressListRv = addressListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.address_list_rv;
      RecyclerView addressListRv = ViewBindings.findChildViewById(rootView, id);
      if (addressListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new AddressListLayoutBinding((LinearLayout) rootView, addressListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
