/*
 * Binds the error_dialog_layout layout: a RelativeLayout root holding a Lottie animation, a
 * continue FontsButton, a close ImageView and two FontsTextViews for title and description.
 * inflate builds the tree and passes it to bind, which finds all five children in order and builds
 * the object only if every lookup succeeds. The fields are final and set once in the private
 * constructor, so a binding always refers to the one view tree it was built from.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvTitle;

  private ErrorDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FontsButton btnContinue,
      @NonNull ImageView ivClose, @NonNull FontsTextView tvDescription,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached afterwards, so parent only supplies layout params; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five lookups share id, so whichever is the first absent one, for example iv_close when
    // the animation and button exist, is the id resolved for the message below.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ErrorDialogLayoutBinding((RelativeLayout) rootView, animationView, btnContinue,
          ivClose, tvDescription, tvTitle);
    }
    // getResourceName turns the int id into a readable name, so the message shows the resource
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
