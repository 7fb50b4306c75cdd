/*
 * Binds the activity_wallet_new layout, a screen of balance cards, amount and deposit texts, and a
 * list view for wallet activity. The root is a RelativeLayout. One child is an included layout,
 * which gets its own nested EmptyViewLayoutBinding rather than a plain View. inflate builds the
 * tree and calls bind. bind runs 21 lookups in a fixed order, binds the included layout as soon as
 * it is found, and constructs the object only when every lookup succeeds. Any null result sends
 * control to a single error path, which throws with the resource name of the failed ID.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class ActivityWalletNewBinding implements ViewBinding {
  /**
   * Private because callers reach the root through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsTextView balanceAmountTv;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * Holds a nested binding, so the included layout's children are reached as fields of this object
   * rather than by further lookups.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyLayout;

  /**
   * A Guideline is a layout helper from ConstraintLayout; it is held here like any other child,
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivWalletBack;

  @NonNull
  public final LinearLayout llAddAmount;

  @NonNull
  public final LinearLayout llBalanceCards;

  @NonNull
  public final LinearLayout llCashBalance;

  @NonNull
  public final LinearLayout llEcashBalance;

  @NonNull
  public final FontsTextView minBalanceTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView tvAddAmount;

  @NonNull
  public final FontsTextView tvCashBal;

  @NonNull
  public final FontsTextView tvEcashBal;

  @NonNull
  public final FontsTextView tvExpiryDetails;

  @NonNull
  public final FontsTextView tvHeadLabel;

  @NonNull
  public final FontsTextView tvSaverPacks;

  @NonNull
  public final FontsTextView tvSecurityDeposit;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final RecyclerView walletActivityRv;

  @NonNull
  public final FontsTextView walletActivityTv;

  /**
   * Only bind calls this constructor. Many neighbouring parameters share a type: eleven are
   * FontsTextView and five are LinearLayout. A swapped pair would still compile and silently point
   * fields at the wrong views, so the argument order in bind must match this list exactly.
   */
  private ActivityWalletNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsTextView balanceAmountTv, @NonNull ConstraintLayout clWallet,
      @NonNull EmptyViewLayoutBinding emptyLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivWalletBack, @NonNull LinearLayout llAddAmount,
      @NonNull LinearLayout llBalanceCards, @NonNull LinearLayout llCashBalance,
      @NonNull LinearLayout llEcashBalance, @NonNull FontsTextView minBalanceTv,
      @NonNull LinearLayout topLayout, @NonNull FontsTextView tvAddAmount,
      @NonNull FontsTextView tvCashBal, @NonNull FontsTextView tvEcashBal,
      @NonNull FontsTextView tvExpiryDetails, @NonNull FontsTextView tvHeadLabel,
      @NonNull FontsTextView tvSaverPacks, @NonNull FontsTextView tvSecurityDeposit,
      @NonNull View view1, @NonNull RecyclerView walletActivityRv,
      @NonNull FontsTextView walletActivityTv) {
    this.rootView = rootView;
    this.balanceAmountTv = balanceAmountTv;
    this.clWallet = clWallet;
    this.emptyLayout = emptyLayout;
    this.guideline = guideline;
    this.ivWalletBack = ivWalletBack;
    this.llAddAmount = llAddAmount;
    this.llBalanceCards = llBalanceCards;
    this.llCashBalance = llCashBalance;
    this.llEcashBalance = llEcashBalance;
    this.minBalanceTv = minBalanceTv;
    this.topLayout = topLayout;
    this.tvAddAmount = tvAddAmount;
    this.tvCashBal = tvCashBal;
    this.tvEcashBal = tvEcashBal;
    this.tvExpiryDetails = tvExpiryDetails;
    this.tvHeadLabel = tvHeadLabel;
    this.tvSaverPacks = tvSaverPacks;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.view1 = view1;
    this.walletActivityRv = walletActivityRv;
    this.walletActivityTv = walletActivityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned on its own with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root and not the parent. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wallet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The 21 lookups run in the order written, and id is reassigned before each one. For example,
    // if both tv_cash_bal and view1 are missing, the exception names tv_cash_bal, because its
    // check comes first.
    missingId: {
      id = R.id.balance_amount_tv;
      FontsTextView balanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTv == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // resolves its inner children next.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // This runs before guideline and the later IDs are checked. If the nested bind throws, that
      // exception leaves this method directly, and this method's own missing-ID message is never
      // built.
      EmptyViewLayoutBinding binding_emptyLayout = EmptyViewLayoutBinding.bind(emptyLayout);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_wallet_back;
      AppCompatImageView ivWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBack == null) {
        break missingId;
      }

      id = R.id.ll_add_amount;
      LinearLayout llAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAmount == null) {
        break missingId;
      }

      id = R.id.ll_balance_cards;
      LinearLayout llBalanceCards = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceCards == null) {
        break missingId;
      }

      id = R.id.ll_cash_balance;
      LinearLayout llCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (llCashBalance == null) {
        break missingId;
      }

      id = R.id.ll_ecash_balance;
      LinearLayout llEcashBalance = ViewBindings.findChildViewById(rootView, id);
      if (llEcashBalance == null) {
        break missingId;
      }

      id = R.id.min_balance_tv;
      FontsTextView minBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (minBalanceTv == null) {
        break missingId;
      }

      // top_layout is searched for like the other children and can be missing. That is unlike a
      // binding whose root is itself the top layout.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_amount;
      FontsTextView tvAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_bal;
      FontsTextView tvCashBal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBal == null) {
        break missingId;
      }

      id = R.id.tv_ecash_bal;
      FontsTextView tvEcashBal = ViewBindings.findChildViewById(rootView, id);
      if (tvEcashBal == null) {
        break missingId;
      }

      id = R.id.tv_expiry_details;
      FontsTextView tvExpiryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDetails == null) {
        break missingId;
      }

      id = R.id.tv_head_label;
      FontsTextView tvHeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLabel == null) {
        break missingId;
      }

      id = R.id.tv_saver_packs;
      FontsTextView tvSaverPacks = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverPacks == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit;
      FontsTextView tvSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wallet_activity_rv;
      RecyclerView walletActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityRv == null) {
        break missingId;
      }

      id = R.id.wallet_activity_tv;
      FontsTextView walletActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityTv == null) {
        break missingId;
      }

      // The nested binding, not the raw included View, is passed as emptyLayout. The root cast
      // requires a RelativeLayout root, or ClassCastException is thrown.
      return new ActivityWalletNewBinding((RelativeLayout) rootView, balanceAmountTv, clWallet,
          binding_emptyLayout, guideline, ivWalletBack, llAddAmount, llBalanceCards, llCashBalance,
          llEcashBalance, minBalanceTv, topLayout, tvAddAmount, tvCashBal, tvEcashBal,
          tvExpiryDetails, tvHeadLabel, tvSaverPacks, tvSecurityDeposit, view1, walletActivityRv,
          walletActivityTv);
    }
    // id holds whichever lookup broke out of the block. getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
