/*
 * Binds WalletTopUpFragment's views with Butter Knife: the constructor looks up each required view
 * by id into the target's fields and wires the top-up button to rechargeWallet, and unbind clears
 * those fields and the listener.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.chip.ChipGroup;

public class WalletTopUpFragment_ViewBinding implements Unbinder {
  private WalletTopUpFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View walletTopUpBtnView;

  public WalletTopUpFragment_ViewBinding(final WalletTopUpFragment target, View source) {
    this.target = target;

    target.walletMinlabelView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_label, "field 'walletMinlabelView'", TextView.class);
    target.suggestionsChipGroup = Utils.findRequiredViewAsType(source, R.id.cg_amount_wallet, "field 'suggestionsChipGroup'", ChipGroup.class);
    // Throws if the id is missing from the layout; the message names both the field and the click
    // method.
    View view = Utils.findRequiredView(source, R.id.btn_wallet_topup, "field 'walletTopUpBtn' and method 'rechargeWallet'");
    target.walletTopUpBtn = Utils.castView(view, R.id.btn_wallet_topup, "field 'walletTopUpBtn'", Button.class);
    walletTopUpBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rechargeWallet is
    // not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeWallet();
      }
    });
    target.minimumBalanceCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_min_balance, "field 'minimumBalanceCheckBox'", CheckBox.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.ed_amount, "field 'amountEditText'", EditText.class);
    target.rlPendingAmount = Utils.findRequiredViewAsType(source, R.id.rl_pending_amount, "field 'rlPendingAmount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WalletTopUpFragment target = this.target;
    // Bindings can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletMinlabelView = null;
    target.suggestionsChipGroup = null;
    target.walletTopUpBtn = null;
    target.minimumBalanceCheckBox = null;
    target.mTotalAmountTv = null;
    target.amountEditText = null;
    target.rlPendingAmount = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    walletTopUpBtnView.setOnClickListener(null);
    walletTopUpBtnView = null;
  }
}
