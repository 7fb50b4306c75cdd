/*
 * Runs a wallet top-up screen that totals what the user must add and then pays a ride from the
 * wallet. The total is the pending amount (ride amount minus wallet balance) plus either the
 * minimum balance or a typed amount, plus any chip suggestion; updateAmount recomputes it and
 * stores a parseable copy in the total view's tag. Tapping the button sends a load request, and
 * its response hands the order id to WalletActivity to start the recharge. On payment success the
 * order is captured, the balance is polled every three seconds until it covers the ride, and then
 * the ride is paid either by the two-step LTR initiate/capture calls or by a direct wallet
 * payment, ending on PaymentSuccessFragment.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.WalletPaymentResult;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.WalletTopUpFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WalletTopUpFragment extends BaseFragment<WalletTopUpFragmentContract.Actions> implements WalletTopUpFragmentContract.Views, WalletPaymentResult {

    public static WalletTopUpFragment getInstance() {
        return new WalletTopUpFragment();
    }

    @BindView(R.id.tv_wallet_label)
    TextView walletMinlabelView;

    @BindView(R.id.cg_amount_wallet)
    ChipGroup suggestionsChipGroup;

    @BindView(R.id.btn_wallet_topup)
    Button walletTopUpBtn;

    @BindView(R.id.cb_min_balance)
    CheckBox minimumBalanceCheckBox;

    @BindView(R.id.tv_total_amount)
    TextView mTotalAmountTv;

    @BindView(R.id.ed_amount)
    EditText amountEditText;

    @BindView(R.id.rl_pending_amount)
    RelativeLayout rlPendingAmount;

    /**
     * Each value becomes one chip labelled "+ N" whose tag holds N.
     */
    private int[] amountChipsList = {100, 200, 500, 1000};
    /**
     * Amount of the checked chip, or 0 when none is checked; it is always added into the total.
     */
    private Double selectedAmount = 0d;
    /**
     * Set in onViewCreated as ride amount minus wallet balance, e.g. 250 - 80 = 170; it is
     * negative when the balance already exceeds the ride.
     */
    private Double pendingAmount;
    private Double rideAmount;
    /**
     * Filled by loadWalletResponse or ltrPaymentInitiateResponse and read again by
     * walletRechargeSuccess, so that callback must come after one of them.
     */
    private String orderId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_wallet_topup, inflater, container, savedInstanceState);
    }

    /**
     * Reads the total from the tag rather than the displayed text because the tag has no currency
     * symbol and uses a period decimal separator; any exception, including a null tag, is only
     * logged and no request is sent.
     */
    @OnClick(R.id.btn_wallet_topup)
    public void rechargeWallet() {
        try {
            JsonObject request = new JsonObject();
            request.addProperty("userRef", appPreferences.getPrefUserRefId());
            request.addProperty("amount", Double.parseDouble(mTotalAmountTv.getTag().toString()));
            mActions.requestLoadWallet(request);
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage());
        }
    }

    /**
     * Only the key's presence counts; its value is ignored.
     */
    private boolean isLTR() {
        return getArguments() != null && getArguments().containsKey("IS_LTR");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must hold AMOUNT and wallet_bal as numeric strings; a missing bundle or bad
        // number throws here.
        rideAmount = Double.parseDouble(bundle.getString("AMOUNT"));
        Double walletBal = Double.parseDouble(bundle.getString("wallet_bal"));
        pendingAmount = rideAmount - walletBal;
        updateViews(rlPendingAmount, getString(R.string.pending_amount_to_pay), DisplayUtil.addAmountSymbol(String.format("%.2f", pendingAmount)));
        addChips();

        // Checking puts the minimum balance into the field and locks editing; unchecking clears
        // the field and unlocks it.
        minimumBalanceCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            amountEditText.setText(b ? DisplayUtil.getMinBal() : "");
            amountEditText.setFocusableInTouchMode(!b);
            amountEditText.setFocusable(!b);
            updateAmount(selectedAmount, b);
        });

        walletMinlabelView.setText(String.format(getString(R.string.add_min_bal_label), DisplayUtil.addAmountSymbol(DisplayUtil.getMinBal())));
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateAmount(selectedAmount, minimumBalanceCheckBox.isChecked());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Done after the TextWatcher is attached, so the listener's recalculation sets the initial
        // total and tag.
        minimumBalanceCheckBox.setChecked(true);
    }

    @Override
    public void onStart() {
        // Asks the activity for the payment status each time the fragment starts.
        super.onStart();
        ((WalletActivity) requireActivity()).getPaymentStatus();
    }

    /**
     * Total = pendingAmount + extra + chip amount, where extra is the minimum balance when the box
     * is checked, otherwise the typed number, and empty or unparsable text counts as 0. E.g.
     * pending 170, typed 50, chip 200 gives 420.00.
     */
    private void updateAmount(Double sAmount, boolean isMinBal) {
        Double eAmount;
        if (isMinBal) {
            eAmount = Double.parseDouble(DisplayUtil.getMinBal());
        } else {
            try {
                eAmount = TextUtils.isEmpty(amountEditText.getText()) ? 0 : Double.parseDouble(amountEditText.getText().toString());
            } catch (NumberFormatException e) {
                eAmount = 0d;
            }
        }
        Double amount = pendingAmount + eAmount + sAmount;
        mTotalAmountTv.setText(DisplayUtil.addAmountSymbol(String.format("%.2f", amount)));
        // Locale.US keeps a period as the decimal separator so Double.parseDouble in
        // rechargeWallet can read it back.
        mTotalAmountTv.setTag(String.format(Locale.US, "%.2f", amount));
    }

    /**
     * Chips are inflated without a parent and added to the group one by one; the click handler
     * reads isChecked after the chip has toggled, and unchecking resets the chip amount to 0.
     */
    private void addChips() {
        for (int i : amountChipsList) {
            Chip amountChip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
            amountChip.setText("+ " + i);
            amountChip.setTag(i);
            amountChip.setOnClickListener(view -> {
                if (amountChip.isChecked()) {
                    selectedAmount = Double.parseDouble(amountChip.getTag().toString());
                    updateAmount(selectedAmount, minimumBalanceCheckBox.isChecked());
                } else {
                    selectedAmount = 0d;
                    updateAmount(selectedAmount, minimumBalanceCheckBox.isChecked());
                }
            });
            suggestionsChipGroup.addView(amountChip);
        }
    }

    /**
     * Expects the label TextView as child 0 and the value TextView as child 1 of the layout.
     */
    private void updateViews(RelativeLayout layout, String label, String value) {
        TextView labelView = (TextView) layout.getChildAt(0);
        TextView valueView = (TextView) layout.getChildAt(1);
        labelView.setText(label);
        valueView.setText(value);
    }

    @Override
    public void errorCallback(Throwable t) {
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * Compares the balance against rideAmount, not pendingAmount; while it is lower, a wait dialog
     * shows and a new balance request is sent after three seconds, repeating until the balance
     * covers the ride and waitCapture runs.
     */
    @Override
    public void responseWalletBalance(JsonObject response) {
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            JsonObject body = response.get("body").getAsJsonObject();
            Double walletBalance = (Double.valueOf(body.get("totalBalance").getAsDouble()));
            if (walletBalance < rideAmount) {
                // Balance not updated yet: poll again after a short wait
                showLoading(null, null, R.string.title_wait, true);
                // The no-argument Handler posts to the current thread's looper.
                new Handler().postDelayed(() -> {
                    hideLoading();
                    checkWalletBalance();
                }, TimeUnit.SECONDS.toMillis(3));
            } else {
                waitCapture();
            }
        }
    }

    @Override
    public void loadWalletResponse(JsonObject response) {
        // The body is taken as the order id string, with no success check, and the same tag value
        // used for the request is passed as the amount.
        orderId = response.get("body").getAsString();
        ((WalletActivity) getActivity()).startWalletRecharge(orderId, mTotalAmountTv.getTag().toString(), this);
    }

    @Override
    public void captureWalletResponse(JsonObject response) {
        // Polling for the balance only starts when the arguments carry rideRef; otherwise a
        // capture ends the flow here.
        if (DisplayUtil.isReponseSuccess(response, requireActivity()) && getArguments() != null && getArguments().containsKey("rideRef")) {
            checkWalletBalance();
        }
    }

    @Override
    public void responsePayThroughWallet(JsonObject response) {
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            // Clears stored preferences, then locks the header and back navigation before showing
            // the success screen with the same arguments.
            appPreferences.resetPreferences();
            ((WalletActivity) getActivity()).actionBarTitle("");
            ((WalletActivity) requireActivity()).hideHeader(true);
            ((WalletActivity) requireActivity()).isBackEnable(false);
            ((WalletActivity) getActivity()).loadFragment(PaymentSuccessFragment.getInstance(), getArguments());
        }
    }

    /**
     * Second LTR step: the order id from the initiate call is captured with the ride AMOUNT from
     * the arguments via the capture URL.
     */
    @Override
    public void ltrPaymentInitiateResponse(JsonObject response) {
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            orderId = response.get("body").getAsString();

            JsonObject request = new JsonObject();
            request.addProperty("orderId", orderId);
            request.addProperty("amount", getArguments().getString("AMOUNT"));
            request.addProperty("paymentChannel", "WALLET");
            mActions.ltrPaymentCaptureRequest(getInitiateUrl(false), request);
        }
    }

    /**
     * Both branches reattach this view to the presenter before sending. For LTR, the request key
     * is ltrExtendedRef for an extension and ltrRef otherwise, and both hold rideRef.
     */
    private void waitCapture() {
        if (isLTR()) {
            mActions.onViewAttached(this);
            JsonObject request = new JsonObject();
            request.addProperty(isExtendRequest() ? "ltrExtendedRef" : "ltrRef", getArguments().getString("rideRef"));
            request.addProperty("paymentChannel", "WALLET");
            mActions.ltrPaymentInitiateRequest(getInitiateUrl(true), request);
        } else {
            mActions.onViewAttached(this);
            mActions.requestPayThroughWallet(getArguments().getString("rideRef"));
        }
    }

    private void checkWalletBalance() {
        mActions.requestWalletBalance(appPreferences.getPrefUserRefId());
    }

    /**
     * Unlike isLTR, this needs the key to be present and set to true.
     */
    private boolean isExtendRequest() {
        return getArguments() != null && getArguments().containsKey("IS_EXTEND_LTR") && getArguments().getBoolean("IS_EXTEND_LTR");
    }

    /**
     * true selects the initiate endpoint and false the capture endpoint; extensions ignore
     * URL_KEY, while otherwise URL_KEY picks the booking variants, e.g. not extended, URL_KEY
     * present, false gives the booking payment capture path.
     */
    private String getInitiateUrl(boolean isInitiate) {
        String url = "";
        if (isExtendRequest()) {
            if (isInitiate) {
                url = "customer/ltr-extended/transaction/initiate";
            } else {
                url = "customer/ltr-extended/transaction/payment/capture";
            }
        } else {
            if (isInitiate) {
                if (getArguments().containsKey("URL_KEY")) {
                    url = "customer/ltr/transaction/booking/initiate";
                } else {
                    url = "customer/ltr/transaction/initiate";
                }
            } else {
                if (getArguments().containsKey("URL_KEY")) {
                    url = "customer/ltr/transaction/booking/payment/capture";
                } else {
                    url = "customer/ltr/transaction/payment/capture";
                }
            }
        }

        return url;
    }

    /**
     * Pairs the stored orderId with the payment id for capture; the capture result arrives in
     * captureWalletResponse.
     */
    @Override
    public void walletRechargeSuccess(String paymentID) {
        JsonObject request = new JsonObject();
        Log.e("wallet Recharge Success", orderId);
        request.addProperty("orderId", orderId);
        request.addProperty("paymentRefId", paymentID);
        mActions.requestCaptureWallet(request);
    }

    @Override
    public void walletRechargeFailure(String paymentID) {
        // Only shows a toast; no state is reset, so the button can be tapped again.
        DisplayUtil.showToast(getActivity(), getString(R.string.recharge_fail_msg));
    }

}
