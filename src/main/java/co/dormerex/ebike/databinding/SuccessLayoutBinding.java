/*
 * Binds the success screen layout, rooted in a RelativeLayout. It holds a Lottie animation view, a
 * continue button, an info container, a status image and three text views. Every binding is
 * created through bind, which resolves the seven children by id in a fixed order. bind stops at
 * the first child that is absent, so a binding is either complete or not created at all.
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
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class SuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FontsTextView tvDescription;

  @NonNull
  public final FontsTextView tvSkip;

  @NonNull
  public final FontsTextView tvTitle;

  private SuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FontsButton btnContinue,
      @NonNull LinearLayout infoLayout, @NonNull ImageView ivStatus,
      @NonNull FontsTextView tvDescription, @NonNull FontsTextView tvSkip,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnContinue = btnContinue;
    this.infoLayout = infoLayout;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container; use the three-argument
    // form with the intended parent when the root's layout attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns this layout's root instead of the
    // parent. Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both btn_continue and tv_title are
    // absent, the message names btn_continue, because it is checked first and the block is left at
    // once.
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

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontsTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontsTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven children are found. A root
      // that is some other ViewGroup therefore throws ClassCastException here rather than a
      // missing-view message.
      return new SuccessLayoutBinding((RelativeLayout) rootView, animationView, btnContinue,
          infoLayout, ivStatus, tvDescription, tvSkip, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
