/*
 * Binds the customdialog layout: the root LinearLayout, two image views and two text views are
 * captured as final fields once, when bind succeeds. Either inflate overload builds the tree and
 * delegates to bind; bind resolves the four ids in turn and throws a NullPointerException with the
 * resource name of the first absent one.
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
import co.dormerex.ebike.widgets.FontsTextView;

@SuppressWarnings("NullableProblems")
public final class CustomdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final FontsTextView tvSubTitle;

  @NonNull
  public final FontsTextView tvTitle;

  private CustomdialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivBike, @NonNull FontsTextView tvSubTitle,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivBike = ivBike;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree: no parent and no attaching, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned value the inflated
    // root, which bind needs; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and lands on the throw below, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontsTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; otherwise this cast throws even though all
      // four children were found.
      return new CustomdialogBinding((LinearLayout) rootView, close, ivBike, tvSubTitle, tvTitle);
    }
    // If, say, iv_bike is absent, close is found first, id becomes R.id.iv_bike, and the exception
    // text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
