/*
 * Binds nav_header_main: a RelativeLayout root with a CircleImageView and three FontsTextViews for
 * email, phone and user name. bind looks each up by id in a fixed order and only then calls the
 * private constructor, so an instance always carries four non-null views alongside the root.
 * inflate adds nothing beyond inflating the layout and optional attachment.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final FontsTextView tvEmail;

  @NonNull
  public final FontsTextView tvPhone;

  @NonNull
  public final FontsTextView tvUserName;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageView, @NonNull FontsTextView tvEmail,
      @NonNull FontsTextView tvPhone, @NonNull FontsTextView tvUserName) {
    this.rootView = rootView;
    this.imageView = imageView;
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment is left to the addView call,
    // so the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image lookup comes first, so a header lacking it fails before any text view is
      // checked.
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_email;
      FontsTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontsTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontsTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((RelativeLayout) rootView, imageView, tvEmail, tvPhone,
          tvUserName);
    }
    // After a break, id is the first absent of the four; with tv_phone missing, tv_user_name is
    // never looked up and the message names tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
