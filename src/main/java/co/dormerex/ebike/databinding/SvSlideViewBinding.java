/*
 * Binds the slide view layout into a given parent rather than creating its own root. inflate adds
 * the layout's content to parent and then binds parent itself, so getRoot() returns the container
 * passed in, and the slider and text are found among its children.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;
import co.dormerex.ebike.widgets.slide.Slider;

public final class SvSlideViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Slider svSlider;

  @NonNull
  public final FontsTextView svText;

  private SvSlideViewBinding(@NonNull View rootView, @NonNull Slider svSlider,
      @NonNull FontsTextView svText) {
    this.rootView = rootView;
    this.svSlider = svSlider;
    this.svText = svText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why the binding
    // is built over parent rather than over the inflater's result.
    inflater.inflate(R.layout.sv_slide_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SvSlideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_slider;
      Slider svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      id = R.id.sv_text;
      FontsTextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever container the content
      // was added to.
      return new SvSlideViewBinding(rootView, svSlider, svText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
