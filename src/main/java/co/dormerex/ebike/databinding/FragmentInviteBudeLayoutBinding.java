/*
 * Binds the invite layout, a ScrollView root with three RelativeLayouts and four FontsTextViews,
 * to typed final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the object only when all seven are found; otherwise it throws with the
 * first missing id. An instance holds nothing but these references, each set once.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentInviteBudeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this with its type narrowed from ViewBinding's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final FontsTextView tvCopy;

  @NonNull
  public final FontsTextView tvReferAmount;

  @NonNull
  public final FontsTextView tvReferCode;

  @NonNull
  public final FontsTextView tvShare;

  private FragmentInviteBudeLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull FontsTextView tvCopy, @NonNull FontsTextView tvReferAmount,
      @NonNull FontsTextView tvReferCode, @NonNull FontsTextView tvShare) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvCopy = tvCopy;
    this.tvReferAmount = tvReferAmount;
    this.tvReferCode = tvReferCode;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBudeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBudeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while the flag alone decides
    // attaching; a true flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_invite_bude_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBudeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rl_1;
      // The lookup searches the views under rootView, and the result is cast to the declared type,
      // so an id on a view of another type throws ClassCastException instead of breaking out.
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      FontsTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_refer_amount;
      FontsTextView tvReferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAmount == null) {
        break missingId;
      }

      id = R.id.tv_refer_code;
      FontsTextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontsTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FragmentInviteBudeLayoutBinding((ScrollView) rootView, rl1, rl2, rl3, tvCopy,
          tvReferAmount, tvReferCode, tvShare);
    }
    // id still holds the lookup that failed: with rl_1 present and rl_2 absent, the message ends
    // with the full resource name of rl_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
