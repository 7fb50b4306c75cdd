/*
 * Connects the annotated view fields of WalletFragment to views found by id in the given root, and
 * fails if a required view is missing or of the wrong type. The top-up and saver-packs views also
 * get debounced click listeners that call navigateToTopUp and navigateToTopSaverPacks. unbind
 * reverses all of it: it nulls every field and removes both listeners, and it may run only once
 * per binding.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class WalletFragment_ViewBinding implements Unbinder {
    private WalletFragment target;

    /**
     * Kept so that unbind can remove the click listeners after the fragment's fields are nulled.
     */
    private View addAmountClickable;
    private View saverPacksClickable;

    public WalletFragment_ViewBinding(final WalletFragment target, View source) {
        this.target = target;

        target.eCashLayout = Utils.findRequiredViewAsType(source, R.id.ll_ecash_balance, "field 'eCashLayout'", LinearLayout.class);
        target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_amount_tv, "field 'balanceView'", TextView.class);
        target.securityDepositeView = Utils.findRequiredViewAsType(source, R.id.tv_security_deposit, "field 'securityDepositeView'", TextView.class);
        target.cashBalView = Utils.findRequiredViewAsType(source, R.id.tv_cash_bal, "field 'cashBalView'", TextView.class);
        target.eCashBalView = Utils.findRequiredViewAsType(source, R.id.tv_ecash_bal, "field 'eCashBalView'", TextView.class);
        target.minBalView = Utils.findRequiredViewAsType(source, R.id.min_balance_tv, "field 'minBalView'", TextView.class);
        // Looked up once as a plain view, then cast for the field and reused for the listener; the
        // description string names both field and method for the error raised if the id is
        // missing.
        View view = Utils.findRequiredView(source, R.id.tv_add_amount, "field 'addAmountTv' and method 'navigateToTopUp'");
        target.addAmountTv = Utils.castView(view, R.id.tv_add_amount, "field 'addAmountTv'", TextView.class);
        addAmountClickable = view;
        // The debouncing listener ignores a tap that follows another too closely, so a double tap
        // does not open TopUpFragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.navigateToTopUp();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_saver_packs, "field 'saverPacksTv' and method 'navigateToTopSaverPacks'");
        target.saverPacksTv = Utils.castView(view1, R.id.tv_saver_packs, "field 'saverPacksTv'", TextView.class);
        saverPacksClickable = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.navigateToTopSaverPacks();
            }
        });
        target.walletTransactionsRv = Utils.findRequiredViewAsType(source, R.id.wallet_activity_rv, "field 'walletTransactionsRv'", RecyclerView.class);
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.iv_wallet_back, "field 'backImageView'", ImageView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WalletFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.eCashLayout = null;
        target.balanceView = null;
        target.securityDepositeView = null;
        target.cashBalView = null;
        target.eCashBalView = null;
        target.minBalView = null;
        target.addAmountTv = null;
        target.saverPacksTv = null;
        target.walletTransactionsRv = null;
        target.backImageView = null;
        target.emptyLayout = null;

        addAmountClickable.setOnClickListener(null);
        addAmountClickable = null;
        saverPacksClickable.setOnClickListener(null);
        saverPacksClickable = null;
    }
}
