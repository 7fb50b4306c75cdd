/*
 * Binds recyclerview_adapter_layout, a CardView row that shows start time, distance and amount
 * text plus a view button inside a LinearLayout. inflate builds the layout and delegates to bind,
 * which fetches five children by ID in order and stops at the first one that is absent. The root
 * card is exposed twice, as getRoot() and as carView.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class RecyclerviewAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontsTextView amountTv;

  /**
   * Holds the same CardView object as rootView, not a separate child, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final CardView carView;

  @NonNull
  public final FontsTextView distanceTv;

  @NonNull
  public final LinearLayout ridelistLayout;

  @NonNull
  public final FontsTextView startTimeTv;

  @NonNull
  public final ImageView viewBtn;

  private RecyclerviewAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull FontsTextView amountTv, @NonNull CardView carView,
      @NonNull FontsTextView distanceTv, @NonNull LinearLayout ridelistLayout,
      @NonNull FontsTextView startTimeTv, @NonNull ImageView viewBtn) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.carView = carView;
    this.distanceTv = distanceTv;
    this.ridelistLayout = ridelistLayout;
    this.startTimeTv = startTimeTv;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_adapter_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The inflater itself never attaches, so the returned root is this layout's card rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAdapterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks here with id naming the view that was sought. The checks run amount,
    // distance, list layout, start time, then button, so a row missing both distance_tv and
    // view_btn reports distance_tv.
    missingId: {
      id = R.id.amount_tv;
      FontsTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // The card is the root itself and is taken by casting rather than by a child search, so it
      // cannot trigger the missing-view path.
      CardView carView = (CardView) rootView;

      id = R.id.distance_tv;
      FontsTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.ridelist_layout;
      LinearLayout ridelistLayout = ViewBindings.findChildViewById(rootView, id);
      if (ridelistLayout == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      FontsTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.view_btn;
      ImageView viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new RecyclerviewAdapterLayoutBinding((CardView) rootView, amountTv, carView,
          distanceTv, ridelistLayout, startTimeTv, viewBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
