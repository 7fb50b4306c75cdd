/*
 * Binds address_item_layout, a card showing an address title and description inside an inner
 * linear layout. The CardView root is exposed both as the root and as cvAddress. inflate builds
 * the tree and calls bind. bind takes the root directly and searches for the three inner children
 * in order. It throws with the resource name of the first one that is missing, so a returned
 * binding always has every field set.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class AddressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so click or style changes made through cvAddress apply
   * to the item's root.
   */
  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final LinearLayout llAddrLayout;

  @NonNull
  public final FontsTextView tvAddrDesc;

  @NonNull
  public final FontsTextView tvAddrTitle;

  /**
   * Only bind calls this constructor. The tvAddrDesc and tvAddrTitle arguments share a type, so
   * swapping them would compile but show the title in the description view.
   */
  private AddressItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvAddress,
      @NonNull LinearLayout llAddrLayout, @NonNull FontsTextView tvAddrDesc,
      @NonNull FontsTextView tvAddrTitle) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.llAddrLayout = llAddrLayout;
    this.tvAddrDesc = tvAddrDesc;
    this.tvAddrTitle = tvAddrTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the card itself. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.address_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a CardView throws ClassCastException
      // before any lookup runs. The cast also never sets id.
      CardView cvAddress = (CardView) rootView;

      id = R.id.ll_addr_layout;
      LinearLayout llAddrLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddrLayout == null) {
        break missingId;
      }

      id = R.id.tv_addr_desc;
      FontsTextView tvAddrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDesc == null) {
        break missingId;
      }

      id = R.id.tv_addr_title;
      FontsTextView tvAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTitle == null) {
        break missingId;
      }

      return new AddressItemLayoutBinding((CardView) rootView, cvAddress, llAddrLayout, tvAddrDesc,
          tvAddrTitle);
    }
    // Only the three inner lookups can reach this point; for example, a missing tv_addr_title
    // produces a message ending in id/tv_addr_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
