/*
 * Gives typed access to the views of one wallet transaction list row, whose root is a
 * RelativeLayout. The inflate overloads build the row from R.layout.wallet_transactions_list_item
 * and pass the root to bind. bind resolves the children in a fixed order and creates the binding
 * only if every one is found. One field, rlParentTrans, is not looked up at all: it is the root
 * itself, so it and getRoot() return the same object. A missing child makes bind throw a
 * NullPointerException naming its ID, so a binding never holds a null view.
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

/**
 * A view binding class for the layout file located at res/layout/wallet_transactions_list_item.xml.
 */
public final class WalletTransactionsListItemBinding implements ViewBinding {
  /** The root view, i.e. the top-most view in the layout. */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout llTransactions;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout rlParentTrans;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlWalletLayout;

  @NonNull
  public final FontsTextView transactionAmountTv;

  @NonNull
  public final FontsTextView transactionCash;

  @NonNull
  public final FontsTextView transactionDate;

  @NonNull
  public final FontsTextView transactionEcash;

  @NonNull
  public final FontsTextView transactionRef;

  @NonNull
  public final FontsTextView transactionStatus;

  @NonNull
  public final FontsTextView transitionTypeTv;

  /**
   * Typed as plain View, so a view of any class with this ID passes the lookup.
   */
  @NonNull
  public final View typeDivider;

  private WalletTransactionsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconIv, @NonNull LinearLayout llTransactions,
      @NonNull RelativeLayout rlParentTrans, @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout rlWalletLayout, @NonNull FontsTextView transactionAmountTv,
      @NonNull FontsTextView transactionCash, @NonNull FontsTextView transactionDate,
      @NonNull FontsTextView transactionEcash, @NonNull FontsTextView transactionRef,
      @NonNull FontsTextView transactionStatus, @NonNull FontsTextView transitionTypeTv,
      @NonNull View typeDivider) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.llTransactions = llTransactions;
    this.rlParentTrans = rlParentTrans;
    this.rlStatus = rlStatus;
    this.rlWalletLayout = rlWalletLayout;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionCash = transactionCash;
    this.transactionDate = transactionDate;
    this.transactionEcash = transactionEcash;
    this.transactionRef = transactionRef;
    this.transactionStatus = transactionStatus;
    this.transitionTypeTv = transitionTypeTv;
    this.typeDivider = typeDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until the caller adds the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to build the row's layout params without attaching
    // the row. The row is added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallet_transactions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionsListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.icon_iv;
      // An ImageView field accepts any ImageView subclass with this ID; a view of another class
      // fails with ClassCastException here.
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ll_transactions;
      LinearLayout llTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llTransactions == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself, so the root's
      // own view is taken by casting rootView. This cast, like the one below, needs a
      // RelativeLayout root.
      RelativeLayout rlParentTrans = (RelativeLayout) rootView;

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_wallet_layout;
      RelativeLayout rlWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletLayout == null) {
        break missingId;
      }

      id = R.id.transaction_amount_tv;
      FontsTextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transaction_cash;
      FontsTextView transactionCash = ViewBindings.findChildViewById(rootView, id);
      if (transactionCash == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      FontsTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_ecash;
      FontsTextView transactionEcash = ViewBindings.findChildViewById(rootView, id);
      if (transactionEcash == null) {
        break missingId;
      }

      id = R.id.transaction_ref;
      FontsTextView transactionRef = ViewBindings.findChildViewById(rootView, id);
      if (transactionRef == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      FontsTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transition_type_tv;
      FontsTextView transitionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (transitionTypeTv == null) {
        break missingId;
      }

      id = R.id.type_divider;
      // Last lookup; reaching the return below means all twelve looked-up children were found.
      View typeDivider = ViewBindings.findChildViewById(rootView, id);
      if (typeDivider == null) {
        break missingId;
      }

      // rootView goes in twice in effect: once as the root and once as rlParentTrans.
      return new WalletTransactionsListItemBinding((RelativeLayout) rootView, iconIv,
          llTransactions, rlParentTrans, rlStatus, rlWalletLayout, transactionAmountTv,
          transactionCash, transactionDate, transactionEcash, transactionRef, transactionStatus,
          transitionTypeTv, typeDivider);
    }
    // id holds the ID whose lookup failed. For example, if rl_status is found and rl_wallet_layout
    // is not, the message names rl_wallet_layout by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
