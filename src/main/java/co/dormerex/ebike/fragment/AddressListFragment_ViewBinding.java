/*
 * ButterKnife view binding for AddressListFragment. The constructor looks up the RecyclerView by
 * id and stores it in the fragment; findRequiredViewAsType throws if the id is missing or the view
 * has the wrong class. unbind clears the field and refuses a second call.
 */
package co.dormerex.ebike.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class AddressListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind; that null is what lets the guard below detect a repeated
   * call.
   */
  private AddressListFragment target;

  @UiThread
  public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
    this.target = target;

    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_list_rv, "field 'addressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference keeps the fragment from holding on to the destroyed view.
    target.addressRecyclerView = null;
  }
}
