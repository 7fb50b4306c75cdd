/*
 * Keeps typed references to the CircleImageView and three text views inside layout
 * ltr_nav_header_main, whose root must be a RelativeLayout. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child by id and builds the holder, and it can
 * also wrap a tree inflated elsewhere.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LtrNavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LtrNavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserImage, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater derive layout params from parent
    // but return the layout's own root. Attaching here would return parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.ltr_nav_header_main, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrNavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view, so
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LtrNavHeaderMainBinding((RelativeLayout) rootView, ivUserImage, tvEmail, tvPhone,
          tvUserName);
    }
    // For example, if tv_phone is absent, id holds R.id.tv_phone and the message ends with a
    // resource name of the form package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
