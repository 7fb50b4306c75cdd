/*
 * Binds ride_tariff_list_item, a CardView item with a vehicle image, a vehicle model label and a
 * LinearLayout for tariff content. inflate creates the layout and passes it to bind, which fetches
 * the three children by ID in order and builds the binding only if all of them exist. Callers fill
 * the item through the public final fields.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class RideTariffListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayout rideTariffLayout;

  @NonNull
  public final FontsTextView tvVehicleModel;

  private RideTariffListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivVehicle, @NonNull LinearLayout rideTariffLayout,
      @NonNull FontsTextView tvVehicleModel) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.rideTariffLayout = rideTariffLayout;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideTariffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideTariffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_tariff_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideTariffListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block with id on its ID. The order is iv_vehicle,
    // ride_tariff_layout, tv_vehicle_model, so a layout without the image reports iv_vehicle
    // regardless of the rest.
    missingId: {
      id = R.id.iv_vehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.ride_tariff_layout;
      LinearLayout rideTariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideTariffLayout == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      FontsTextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new RideTariffListItemBinding((CardView) rootView, ivVehicle, rideTariffLayout,
          tvVehicleModel);
    }
    // getResourceName converts the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
