/*
 * Binds the options_fragment layout to typed final fields: a RelativeLayout root holding a camera
 * entry and a gallery entry, each a LinearLayout with an ImageView and a FontsTextView. Callers
 * either call inflate, which builds the tree from R.layout.options_fragment and hands its root to
 * bind, or call bind on a tree they already hold. bind fetches the six children by id in a fixed
 * order and passes them, with the cast root, to the private constructor. A missing child makes
 * bind throw rather than return a partly filled object.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class OptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mofCamera;

  @NonNull
  public final ImageView mofCameraIv;

  @NonNull
  public final FontsTextView mofCameraTv;

  @NonNull
  public final LinearLayout mofGallery;

  @NonNull
  public final ImageView mofGalleryIv;

  @NonNull
  public final FontsTextView mofGalleryTv;

  private OptionsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mofCamera,
      @NonNull ImageView mofCameraIv, @NonNull FontsTextView mofCameraTv,
      @NonNull LinearLayout mofGallery, @NonNull ImageView mofGalleryIv,
      @NonNull FontsTextView mofGalleryTv) {
    this.rootView = rootView;
    this.mofCamera = mofCamera;
    this.mofCameraIv = mofCameraIv;
    this.mofCameraTv = mofCameraTv;
    this.mofGallery = mofGallery;
    this.mofGalleryIv = mofGalleryIv;
    this.mofGalleryTv = mofGalleryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout itself and not
    // the parent; attaching is done separately just below, and only when asked.
    View root = inflater.inflate(R.layout.options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. If both mof_camera_iv and
      // mof_gallery are missing, only mof_camera_iv is named in the exception.
      id = R.id.mof_camera;
      LinearLayout mofCamera = ViewBindings.findChildViewById(rootView, id);
      if (mofCamera == null) {
        break missingId;
      }

      id = R.id.mof_camera_iv;
      ImageView mofCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (mofCameraIv == null) {
        break missingId;
      }

      id = R.id.mof_camera_tv;
      FontsTextView mofCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (mofCameraTv == null) {
        break missingId;
      }

      id = R.id.mof_gallery;
      LinearLayout mofGallery = ViewBindings.findChildViewById(rootView, id);
      if (mofGallery == null) {
        break missingId;
      }

      id = R.id.mof_gallery_iv;
      ImageView mofGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (mofGalleryIv == null) {
        break missingId;
      }

      id = R.id.mof_gallery_tv;
      FontsTextView mofGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (mofGalleryTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a tree with another root type fails
      // here with ClassCastException.
      return new OptionsFragmentBinding((RelativeLayout) rootView, mofCamera, mofCameraIv,
          mofCameraTv, mofGallery, mofGalleryIv, mofGalleryTv);
    }
    // getResourceName gives the form package:type/entry, for example co.dormerex.ebike:id/mof_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
