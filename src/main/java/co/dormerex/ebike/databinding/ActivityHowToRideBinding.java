/*
 * Binds the activity_how_to_ride layout, whose whole tree is a single AndExoPlayerView root with
 * no children looked up. bind only casts the root, so the binding cannot fail on a missing id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dormerex.ebike.R;

import com.potyvideo.library.AndExoPlayerView;

public final class ActivityHowToRideBinding implements ViewBinding {
  @NonNull
  private final AndExoPlayerView rootView;

  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  private ActivityHowToRideBinding(@NonNull AndExoPlayerView rootView,
      @NonNull AndExoPlayerView andExoPlayerView) {
    this.rootView = rootView;
    this.andExoPlayerView = andExoPlayerView;
  }

  @Override
  @NonNull
  public AndExoPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView follows only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToRideBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // andExoPlayerView and getRoot return the same cast object.
    AndExoPlayerView andExoPlayerView = (AndExoPlayerView) rootView;

    return new ActivityHowToRideBinding((AndExoPlayerView) rootView, andExoPlayerView);
  }
}
