/*
 * Wraps the activity_soon layout in an object whose fields point at its logo image, its
 * coming-soon image and its title text, so callers need no lookups of their own. Both inflate
 * overloads build the view tree and then pass it to bind. bind finds each child and creates an
 * instance only when every child is present, so a live binding never holds a null field.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class ActivitySoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivComingSoon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final FontsTextView tvTitle;

  /**
   * Only bind calls this constructor. The two image arguments share a type, so swapping them would
   * still compile and would silently mix up ivComingSoon and ivLogo.
   */
  private ActivitySoonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivComingSoon, @NonNull AppCompatImageView ivLogo,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.ivComingSoon = ivComingSoon;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the parent only supplies layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // A break jumps past the constructor to the error path, and id still holds the failed lookup.
    // For example, if iv_logo is absent, the message names R.id.iv_logo.
    missingId: {
      id = R.id.iv_coming_soon;
      AppCompatImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySoonBinding((RelativeLayout) rootView, ivComingSoon, ivLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
