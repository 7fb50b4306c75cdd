/*
 * Binds the payment_dialouge tree to typed final fields: a LinearLayout root with a close
 * ImageView, two FontsButton choices and two FontsTextView wallet fields. inflate creates the tree
 * from R.layout.payment_dialouge and passes the root to bind, and code that already holds the tree
 * can call bind directly. bind resolves the five children by id in declaration order, recording
 * each id before its lookup so the failure path can name the first one missing. Only a complete
 * set of views reaches the private constructor.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class PaymentDialougeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontsButton directPaymentBtn;

  @NonNull
  public final FontsButton payFromWallet;

  /**
   * Both walletBalanceResult and walletBalanceTv are required. A layout lacking either one makes
   * bind throw rather than leave the field null.
   */
  @NonNull
  public final FontsTextView walletBalanceResult;

  @NonNull
  public final FontsTextView walletBalanceTv;

  private PaymentDialougeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull FontsButton directPaymentBtn, @NonNull FontsButton payFromWallet,
      @NonNull FontsTextView walletBalanceResult, @NonNull FontsTextView walletBalanceTv) {
    this.rootView = rootView;
    this.close = close;
    this.directPaymentBtn = directPaymentBtn;
    this.payFromWallet = payFromWallet;
    this.walletBalanceResult = walletBalanceResult;
    this.walletBalanceTv = walletBalanceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added to parent below only when asked. This keeps the
    // returned root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.payment_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialougeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.direct_payment_btn;
      FontsButton directPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (directPaymentBtn == null) {
        break missingId;
      }

      id = R.id.pay_from_wallet;
      FontsButton payFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (payFromWallet == null) {
        break missingId;
      }

      id = R.id.wallet_balance_result;
      FontsTextView walletBalanceResult = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceResult == null) {
        break missingId;
      }

      id = R.id.wallet_balance_tv;
      FontsTextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the getRoot return type.
      return new PaymentDialougeBinding((LinearLayout) rootView, close, directPaymentBtn,
          payFromWallet, walletBalanceResult, walletBalanceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
