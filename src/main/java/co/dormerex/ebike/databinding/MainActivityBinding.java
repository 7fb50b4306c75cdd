/*
 * Binds the main_activity layout: its LinearLayout root plus the add_geofences_button and
 * remove_geofences_button buttons. Construction goes only through inflate or bind, since the
 * constructor is private and bind refuses to build a binding with either button missing.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addGeofencesButton;

  @NonNull
  public final Button removeGeofencesButton;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull Button addGeofencesButton,
      @NonNull Button removeGeofencesButton) {
    this.rootView = rootView;
    this.addGeofencesButton = addGeofencesButton;
    this.removeGeofencesButton = removeGeofencesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_geofences_button;
      Button addGeofencesButton = ViewBindings.findChildViewById(rootView, id);
      if (addGeofencesButton == null) {
        break missingId;
      }

      // Only reached once add_geofences_button was found; a missing add button stops the search
      // before this id is tried.
      id = R.id.remove_geofences_button;
      Button removeGeofencesButton = ViewBindings.findChildViewById(rootView, id);
      if (removeGeofencesButton == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, addGeofencesButton,
          removeGeofencesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
