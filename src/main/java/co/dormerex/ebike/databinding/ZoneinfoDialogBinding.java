/*
 * Gives typed access to the views of the zone info dialog layout under a LinearLayout root: a zone
 * image, five text views for name, sub text, bike number, distance and directions, and a
 * view-bikes button. The inflate overloads create the tree from R.layout.zoneinfo_dialog and pass
 * it to bind. bind finds each child by ID in a fixed order and builds the binding only if all
 * seven exist. The first missing one ends the search with a NullPointerException naming it.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

/**
 * A view binding class for the layout file located at res/layout/zoneinfo_dialog.xml.
 */
public final class ZoneinfoDialogBinding implements ViewBinding {
  /** The root view, i.e. the top-most view in the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final FontsTextView tvZoneBikeNumber;

  @NonNull
  public final FontsTextView tvZoneDistance;

  @NonNull
  public final FontsTextView tvZoneName;

  @NonNull
  public final FontsTextView tvZoneSub;

  @NonNull
  public final FontsTextView tvZoneViewDirections;

  @NonNull
  public final FontsButton viewBikesBtn;

  /**
   * Private, so every instance comes from bind with all seven views already resolved.
   */
  private ZoneinfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZone,
      @NonNull FontsTextView tvZoneBikeNumber, @NonNull FontsTextView tvZoneDistance,
      @NonNull FontsTextView tvZoneName, @NonNull FontsTextView tvZoneSub,
      @NonNull FontsTextView tvZoneViewDirections, @NonNull FontsButton viewBikesBtn) {
    this.rootView = rootView;
    this.ivZone = ivZone;
    this.tvZoneBikeNumber = tvZoneBikeNumber;
    this.tvZoneDistance = tvZoneDistance;
    this.tvZoneName = tvZoneName;
    this.tvZoneSub = tvZoneSub;
    this.tvZoneViewDirections = tvZoneViewDirections;
    this.viewBikesBtn = viewBikesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. Attaching, if asked
    // for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.zoneinfo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneinfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Order matters only for the error: with several views absent, the message names the
      // earliest one in this sequence.
      id = R.id.iv_zone;
      ImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.tv_zone_bike_number;
      FontsTextView tvZoneBikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneBikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_zone_distance;
      FontsTextView tvZoneDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneDistance == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      FontsTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.tv_zone_sub;
      FontsTextView tvZoneSub = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneSub == null) {
        break missingId;
      }

      id = R.id.tv_zone_view_directions;
      FontsTextView tvZoneViewDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneViewDirections == null) {
        break missingId;
      }

      id = R.id.view_bikes_btn;
      // Found as a FontsButton; a view of another class under this ID fails with
      // ClassCastException, not through the missing-view path.
      FontsButton viewBikesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBikesBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this is the only return, reached only when all
      // seven children are found.
      return new ZoneinfoDialogBinding((LinearLayout) rootView, ivZone, tvZoneBikeNumber,
          tvZoneDistance, tvZoneName, tvZoneSub, tvZoneViewDirections, viewBikesBtn);
    }
    // Formats the failing id through the root's Resources, for example
    // co.dormerex.ebike:id/tv_zone_distance, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
