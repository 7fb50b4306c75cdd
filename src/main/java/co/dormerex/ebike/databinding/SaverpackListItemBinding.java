/*
 * Wraps a saver-pack list item whose root is a CardView and gives typed access to its buy button,
 * two layouts and four text views. The two inflate methods create the root and pass it to bind;
 * bind can also be called on a root that already exists. bind looks up each child by id once, then
 * either returns a binding with every field set or throws. The fields are final and set only in
 * the private constructor, so a binding never holds a partial set of views.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class SaverpackListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontsTextView btnBuyNow;

  @NonNull
  public final RelativeLayout llBuyLayout;

  @NonNull
  public final CardView saverPackCard;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final FontsTextView tvOrgAmt;

  @NonNull
  public final FontsTextView tvSaverPackDescription;

  @NonNull
  public final FontsTextView tvSaverPackTitle;

  @NonNull
  public final FontsTextView tvSaverPackValidDate;

  private SaverpackListItemBinding(@NonNull CardView rootView, @NonNull FontsTextView btnBuyNow,
      @NonNull RelativeLayout llBuyLayout, @NonNull CardView saverPackCard,
      @NonNull RelativeLayout topLayout, @NonNull FontsTextView tvOrgAmt,
      @NonNull FontsTextView tvSaverPackDescription, @NonNull FontsTextView tvSaverPackTitle,
      @NonNull FontsTextView tvSaverPackValidDate) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.llBuyLayout = llBuyLayout;
    this.saverPackCard = saverPackCard;
    this.topLayout = topLayout;
    this.tvOrgAmt = tvOrgAmt;
    this.tvSaverPackDescription = tvSaverPackDescription;
    this.tvSaverPackTitle = tvSaverPackTitle;
    this.tvSaverPackValidDate = tvSaverPackValidDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaverpackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaverpackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root rather than the parent. When
    // attachToParent is true, the root is added by hand afterwards, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.saverpack_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaverpackListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Because the checks run in a fixed order, only the first missing view is
    // reported: btn_buy_now before ll_buy_layout, and so on.
    missingId: {
      id = R.id.btn_buy_now;
      FontsTextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ll_buy_layout;
      RelativeLayout llBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBuyLayout == null) {
        break missingId;
      }

      // The card is the root itself, not a child lookup, so saverPackCard and getRoot() return the
      // same object.
      CardView saverPackCard = (CardView) rootView;

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_org_amt;
      FontsTextView tvOrgAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAmt == null) {
        break missingId;
      }

      id = R.id.tv_saver_pack_description;
      FontsTextView tvSaverPackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverPackDescription == null) {
        break missingId;
      }

      id = R.id.tv_saver_pack_title;
      FontsTextView tvSaverPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverPackTitle == null) {
        break missingId;
      }

      id = R.id.tv_saver_pack_valid_date;
      FontsTextView tvSaverPackValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverPackValidDate == null) {
        break missingId;
      }

      return new SaverpackListItemBinding((CardView) rootView, btnBuyNow, llBuyLayout, saverPackCard,
          topLayout, tvOrgAmt, tvSaverPackDescription, tvSaverPackTitle, tvSaverPackValidDate);
    }
    // The numeric id is turned into its full resource name, of the form package:type/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
