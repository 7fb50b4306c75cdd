/*
 * Binds the fragment_wallet_topup layout: a LinearLayout root holding a FontsButton, a CheckBox, a
 * ChipGroup, a FontsEditText, two FontsTextView views and an included block exposed as a
 * RideSummeryFareItemBinding. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves every view in a fixed order and either builds the instance or throws for the first
 * absent ID.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

public final class FragmentWalletTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnWalletTopup;

  @NonNull
  public final CheckBox cbMinBalance;

  @NonNull
  public final ChipGroup cgAmountWallet;

  @NonNull
  public final FontsEditText edAmount;

  /**
   * A nested binding rather than a plain View: bind wraps the view with ID rl_pending_amount, so
   * callers reach that subtree's children through this object.
   */
  @NonNull
  public final RideSummeryFareItemBinding rlPendingAmount;

  @NonNull
  public final FontsTextView tvTotalAmount;

  @NonNull
  public final FontsTextView tvWalletLabel;

  private FragmentWalletTopupBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnWalletTopup, @NonNull CheckBox cbMinBalance,
      @NonNull ChipGroup cgAmountWallet, @NonNull FontsEditText edAmount,
      @NonNull RideSummeryFareItemBinding rlPendingAmount,
      @NonNull FontsTextView tvTotalAmount, @NonNull FontsTextView tvWalletLabel) {
    this.rootView = rootView;
    this.btnWalletTopup = btnWalletTopup;
    this.cbMinBalance = cbMinBalance;
    this.cgAmountWallet = cgAmountWallet;
    this.edAmount = edAmount;
    this.rlPendingAmount = rlPendingAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWalletLabel = tvWalletLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout for bind;
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_wallet_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the first view
    // that was not found.
    missingId: {
      id = R.id.btn_wallet_topup;
      FontsButton btnWalletTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletTopup == null) {
        break missingId;
      }

      id = R.id.cb_min_balance;
      CheckBox cbMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (cbMinBalance == null) {
        break missingId;
      }

      id = R.id.cg_amount_wallet;
      ChipGroup cgAmountWallet = ViewBindings.findChildViewById(rootView, id);
      if (cgAmountWallet == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      FontsEditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.rl_pending_amount;
      View rlPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingAmount == null) {
        break missingId;
      }
      // The nested bind runs only after rl_pending_amount itself is found and before the last two
      // lookups, so any exception it throws propagates before tv_total_amount and tv_wallet_label
      // are checked.
      RideSummeryFareItemBinding binding_rlPendingAmount = RideSummeryFareItemBinding.bind(rlPendingAmount);

      id = R.id.tv_total_amount;
      FontsTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_label;
      FontsTextView tvWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new FragmentWalletTopupBinding((LinearLayout) rootView, btnWalletTopup, cbMinBalance,
          cgAmountWallet, edAmount, binding_rlPendingAmount, tvTotalAmount, tvWalletLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
