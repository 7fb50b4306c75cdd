/*
 * Finds each view that TopUpFragment binds with annotations in the inflated layout and assigns it
 * to the matching field, and routes clicks on the top-up button to rechargeWallet. Each required
 * lookup throws with the field's name when the id is missing or the view has another type. unbind
 * reverses this by clearing every field and removing the button listener, and a second call
 * throws.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.chip.ChipGroup;

public class TopUpFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null value means the bindings are already cleared.
   */
  private TopUpFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View topUpBtnView;

  @UiThread
  public TopUpFragment_ViewBinding(final TopUpFragment target, View source) {
    this.target = target;

    target.suggestionsChipGroup = Utils.findRequiredViewAsType(source, R.id.cg_amount, "field 'suggestionsChipGroup'", ChipGroup.class);
    target.topupLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_up, "field 'topupLayout'", LinearLayout.class);
    target.saverPackLayout = Utils.findRequiredViewAsType(source, R.id.ll_saver_packs, "field 'saverPackLayout'", LinearLayout.class);
    target.saverPacksRv = Utils.findRequiredViewAsType(source, R.id.saver_packs_rv, "field 'saverPacksRv'", RecyclerView.class);
    target.addAmountLayout = Utils.findRequiredViewAsType(source, R.id.ll_enter_amount, "field 'addAmountLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_topup, "field 'topUpBtn' and method 'rechargeWallet'");
    target.topUpBtn = Utils.castView(view, R.id.btn_topup, "field 'topUpBtn'", Button.class);
    topUpBtnView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a burst of
    // taps calls rechargeWallet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeWallet();
      }
    });
    target.saverPackTitleView = Utils.findRequiredViewAsType(source, R.id.tv_saver_packs_title, "field 'saverPackTitleView'", TextView.class);
    target.minAmountView = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'minAmountView'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpFragment target = this.target;
    // Unbinding twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionsChipGroup = null;
    target.topupLayout = null;
    target.saverPackLayout = null;
    target.saverPacksRv = null;
    target.addAmountLayout = null;
    target.topUpBtn = null;
    target.saverPackTitleView = null;
    target.minAmountView = null;
    target.emptyLayout = null;

    // Removing the listener stops the button from holding a reference to the fragment after
    // unbind.
    topUpBtnView.setOnClickListener(null);
    topUpBtnView = null;
  }
}
