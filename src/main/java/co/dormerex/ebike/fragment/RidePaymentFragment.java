/*
 * Lets a rider pay a ride amount, passed in the arguments as "AMOUNT", either from the wallet or
 * through a direct payment, then moves on to a top-up or success screen. When the view is created
 * it shows the amount, asks the actions object for the wallet balance and selects the wallet
 * option by default; the balance reply sets the low-balance notice. makePayment picks a request
 * path from the selected option and the arguments: an LTR initiate, a wallet payment by ride
 * reference, or a direct order. The matching response callbacks carry the order id on to capture,
 * to the activity's payment screens or to PaymentSuccessFragment. The amount and balance pass
 * between these methods as numeric strings in two text views' tags, and the fragment must be
 * hosted by WalletActivity, which it casts to throughout.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.WalletPaymentResult;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.RidePaymentFragmentContract;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonObject;

/**
 * Serves as the contract's view for the actions object and as the WalletPaymentResult callback,
 * through which the activity reports a gateway outcome into walletRechargeSuccess or
 * walletRechargeFailure.
 */
public class RidePaymentFragment extends BaseFragment<RidePaymentFragmentContract.Actions>
        implements RidePaymentFragmentContract.Views, View.OnClickListener, WalletPaymentResult {

    @BindView(R.id.rb_wallet)
    RadioButton walletRadioButton;

    @BindView(R.id.rb_pay)
    RadioButton otherRadioButton;

    @BindView(R.id.tv_wallet_amount)
    TextView walletAmountView;

    @BindView(R.id.tv_amount)
    TextView totalAmountView;

    @BindView(R.id.tv_low_ride_amount)
    TextView lowAmountView;

    private AppPreferences preferences;

    JsonObject payloadObject;

    /**
     * Order id from the latest load-wallet, direct-order or LTR-initiate reply;
     * walletRechargeSuccess does nothing while it is empty, so a gateway result is captured only
     * once an order exists.
     */
    private String orderId;

    public static RidePaymentFragment getInstance() {
        return new RidePaymentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection through the app's wallet activity component runs before the base onCreate, so
     * injected members are already set when the base class runs; getActivity() must be available
     * at this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication())
                .getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ride_payment, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WalletActivity) requireActivity()).actionBarTitle(getString(R.string.payment_method));
        ((WalletActivity) requireActivity()).updateBackIcon(R.drawable.ic_ltr_fill_back);
        preferences = AppPreferences.getInstance();
        payloadObject = ((WalletActivity) getActivity()).getPayloadJsonObject();
        // The tag keeps the bare amount string for arithmetic, while the text adds the rupee sign;
        // responseWalletBalance parses this tag, so it must be set before the balance request
        // below is sent.
        totalAmountView.setText("₹ " + getArguments().getString("AMOUNT"));
        totalAmountView.setTag(getArguments().getString("AMOUNT"));
        mActions.requestWalletBalance(preferences.getPrefUserRefId());
        // The wallet option starts selected, and the listener set below keeps the two radio
        // buttons mutually exclusive.
        walletRadioButton.setChecked(true);
        walletRadioButton.setOnClickListener(this);
        otherRadioButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((WalletActivity) requireActivity()).getPaymentStatus();
    }

    @Override
    public void errorCallback(final Throwable e) {
        // Any failed request only shows the generic error; the tags and orderId keep their values,
        // so pressing pay again repeats the same path.
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void responseWalletBalance(final JsonObject payloadObject) {
        if (DisplayUtil.isReponseSuccess(payloadObject, requireActivity())) {
            final Double bal = payloadObject.get("body")
                    .getAsJsonObject().get("totalBalance").getAsDouble();
            walletAmountView.setText("₹ " + bal);
            walletAmountView.setTag(String.valueOf(bal));
            // Example: amount tag "150" and balance 80.0 give 150 > 80, so the low-balance message
            // shows; with a balance of 200.0 it is hidden.
            if (Double.parseDouble(totalAmountView.getTag().toString()) > Double.parseDouble(walletAmountView.getTag().toString())) {
                lowAmountView.setText(R.string.low_bal_msg);
                lowAmountView.setVisibility(View.VISIBLE);
            } else {
                lowAmountView.setVisibility(View.GONE);
            }
        } else {
            // On a failed reply the balance counts as zero, so with the wallet option makePayment
            // sends any positive amount to the top-up screen.
            walletAmountView.setTag("0");
        }
    }

    @Override
    public void loadedWalletResponse(final JsonObject payloadObject) {
        if (DisplayUtil.isReponseSuccess(payloadObject, requireActivity())) {
            // Here "body" is the order id as a plain string; this fragment is passed as the result
            // callback, so the gateway outcome comes back to walletRechargeSuccess.
            orderId = payloadObject.get("body").getAsString();
            ((WalletActivity) getActivity())
                    .startWalletRecharge(orderId, getRechargeAmount(), this);
        }
    }

    @Override
    public void walletCapturedResponse(final JsonObject payloadObject) {
        if (DisplayUtil.isReponseSuccess(payloadObject, requireActivity())) {
            // After a successful capture the balance is fetched again, which reruns
            // responseWalletBalance and refreshes the low-balance notice.
            mActions.onViewAttached(this);
            mActions.requestWalletBalance(preferences.getPrefUserRefId());
        }
    }

    // Shortfall between ride amount and wallet balance, plus a fixed extra of 200
    private String getRechargeAmount() {
        // Example: amount tag "150" and balance tag "80" give 70, and 70 plus 200 is 270,
        // formatted as "270.00"; if the balance already covers the amount, the difference is
        // negative and the result drops below 200.
        final Double balance = Double.parseDouble(totalAmountView.getTag().toString()) -
                Double.parseDouble(walletAmountView.getTag().toString());
        return String.format("%.2f", (balance + 200));
    }

    @Override
    public void responsePayThroughWallet(final JsonObject payloadObject) {
        if (DisplayUtil.isReponseSuccess(payloadObject, requireActivity())) {
            appPreferences.resetPreferences();
            hideToolbar();
        }
    }

    @OnClick(R.id.btn_payment)
    public void makePayment() {
        // The amount is compared with the balance tag, and a missing tag on either side counts as
        // "0", so before the balance reply arrives any positive amount exceeds the balance.
        if (walletRadioButton.isChecked()) {
            double bal = Double.parseDouble(totalAmountView.getTag() != null ?
                    totalAmountView.getTag().toString() : "0");
            if (bal > Double.parseDouble(walletAmountView.getTag() != null ?
                    walletAmountView.getTag().toString() : "0")) {
                // The fragment's own arguments bundle gets the balance added under "wallet_bal"
                // and is passed on to WalletTopUpFragment.
                Bundle bundle = getArguments();
                bundle.putString("wallet_bal",
                        walletAmountView.getTag() != null ? walletAmountView.getTag().toString() : "0");
                ((WalletActivity) getActivity()).loadFragment(WalletTopUpFragment.getInstance(), bundle);
            } else if (isLTR()) {
                mActions.onViewAttached(this);
                final JsonObject jsonObject = new JsonObject();
                // Extended LTR rides send the ride reference as "ltrExtendedRef" and other LTR
                // rides as "ltrRef"; the reply goes to ltrPaymentInitiateResponse, which checks
                // the radio button again to choose the next step.
                jsonObject.addProperty((!isExtendRequest()) ? "ltrRef" : "ltrExtendedRef", getArguments().getString("rideRef"));
                jsonObject.addProperty("paymentChannel", "WALLET");
                mActions.ltrPaymentInitiateRequest(getInitiateUrl(true), jsonObject);
            } else if (getArguments() != null)
                if (getArguments().containsKey("rideRef")) {
                    // A non-LTR wallet payment needs "rideRef"; without it the click does nothing.
                    mActions.onViewAttached(this);
                    mActions.requestPayThroughWallet(getArguments().getString("rideRef"));
                }
        } else {
            // With the other option, LTR rides send the same initiate with channel "PG"; other
            // rides request a direct payment order for the ride reference.
            if (isLTR()) {
                mActions.onViewAttached(this);
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty((!isExtendRequest()) ? "ltrRef" : "ltrExtendedRef", getArguments().getString("rideRef"));
                jsonObject.addProperty("paymentChannel", "PG");
                mActions.ltrPaymentInitiateRequest(getInitiateUrl(true), jsonObject);
            } else if (getArguments() != null)
                if (getArguments().containsKey("rideRef")) {
                    mActions.onViewAttached(this);
                    mActions.requestDirectPaymentOrderID(getArguments().getString("rideRef"));
                }
        }

    }

    @Override
    public void responseDirectPaymentOrderID(final JsonObject payloadObject) {
        // For an LTR ride the reply counts as a finished payment and the success screen loads;
        // otherwise "body" is the order id, which goes with the numeric "AMOUNT" to the activity's
        // direct payment with false as the second argument, where the LTR path passes true.
        if (DisplayUtil.isReponseSuccess(payloadObject, getActivity())) {
            if(isLTR()){
                hideToolbar();
            } else {
                orderId = payloadObject.get("body").getAsString();
                JsonObject ltrArcObject = new JsonObject();
                ltrArcObject.addProperty("orderId", orderId);
                ltrArcObject.addProperty("total",
                        Double.valueOf(getArguments().getString("AMOUNT")));
                ((WalletActivity) getActivity()).startDirectPayment(ltrArcObject, false);
            }
        }
    }

    @Override
    public void ltrPaymentInitiateResponse(final JsonObject body) {
        if (DisplayUtil.isReponseSuccess(body, requireActivity())) {
            orderId = body.get("body").getAsString();
            // The same order id leads to one of two steps: an immediate wallet capture with the
            // amount string, or the gateway through the activity, which reports back to
            // walletRechargeSuccess because this fragment is registered first.
            if (walletRadioButton.isChecked()) {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("orderId", orderId);
                jsonObject.addProperty("amount", getArguments().getString("AMOUNT"));
                jsonObject.addProperty("paymentChannel", "WALLET");
                mActions.ltrPaymentCaptureRequest(getInitiateUrl(false), jsonObject);
            } else {
                JsonObject ltrArcObject = new JsonObject();
                ltrArcObject.addProperty("orderId", orderId);
                ltrArcObject.addProperty("total",
                        Double.valueOf(getArguments().getString("AMOUNT")));
                ((WalletActivity) getActivity()).setWalletPaymentResult(this);
                ((WalletActivity) getActivity()).startDirectPayment(ltrArcObject, true);
            }
        }
    }

    @Override
    public void ltrPaymentCaptureResponse(final JsonObject payloadObject) {
        if (DisplayUtil.isReponseSuccess(payloadObject, requireActivity())) {
            ((WalletActivity) requireActivity()).setWalletPaymentResult(null);
            hideToolbar();
        }
    }

    // Hides the header and moves on to the payment success screen
    private void hideToolbar() {
        ((WalletActivity) requireActivity()).actionBarTitle("");
        ((WalletActivity) requireActivity()).hideHeader(true);
        ((WalletActivity) requireActivity()).isBackEnable(false);
        ((WalletActivity) requireActivity()).loadFragment(PaymentSuccessFragment.getInstance(), getArguments());
    }

    @Override
    public void onClick(View view) {
        // In onViewCreated only the two radio buttons get this listener; each click checks one and
        // unchecks the other, and makePayment reads walletRadioButton to choose the channel.
        switch (view.getId()) {
            case R.id.rb_wallet:
                otherRadioButton.setChecked(false);
                walletRadioButton.setChecked(true);
                break;
            case R.id.rb_pay:
                otherRadioButton.setChecked(true);
                walletRadioButton.setChecked(false);
                break;
            case R.id.btn_submit:
                if (totalAmountView.getTag() != null && walletAmountView.getTag() != null) {
                    final JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("userRef",
                            preferences.getPrefUserRefId());
                    jsonObject.addProperty("amount", getRechargeAmount());
                    mActions.onViewAttached(this);
                    mActions.requestLoadWallet(jsonObject);
                }
                break;
        }

    }

    private boolean isLTR() {
        // Only the presence of "IS_LTR" counts, not its value.
        return (getArguments() != null) && getArguments().containsKey("IS_LTR");
    }

    private String getInitiateUrl(final boolean isInitiateRequest) {
        // Example: with "IS_EXTEND_LTR" false and "URL_KEY" present, true gives
        // "customer/ltr/transaction/booking/initiate" and false gives the booking capture path;
        // the extended case ignores "URL_KEY".
        if (isExtendRequest()) {
            return isInitiateRequest ? "customer/ltr-extended/transaction/initiate"
                    : "customer/ltr-extended/transaction/payment/capture";
        }
        else {
            return isInitiateRequest ? (getArguments().containsKey("URL_KEY")) ?
                    "customer/ltr/transaction/booking/initiate" : "customer/ltr/transaction/initiate"
                    : (getArguments().containsKey("URL_KEY"))
                    ? "customer/ltr/transaction/booking/payment/capture" : "customer/ltr/transaction/payment/capture";
        }
    }

    private boolean isExtendRequest()
    {
        // True only when the key is present and set to true; a stored false selects the ordinary
        // LTR keys and paths.
        return (getArguments() != null)
                && (getArguments().containsKey("IS_EXTEND_LTR"))
                && getArguments().getBoolean("IS_EXTEND_LTR");
    }

    @Override
    public void walletRechargeSuccess(String paymentID) {
        if (!TextUtils.isEmpty(orderId)) {
            // LTR rides capture on the LTR capture path with channel "PG" and the gateway
            // reference, and the reply goes to ltrPaymentCaptureResponse; other rides use
            // requestCaptureWallet, which replies to walletCapturedResponse.
            if (isLTR()) {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("orderId", orderId);
                jsonObject.addProperty("amount", getArguments().getString("AMOUNT"));
                jsonObject.addProperty("paymentChannel", "PG");
                jsonObject.addProperty("paymentRefId", paymentID);
                mActions.ltrPaymentCaptureRequest(getInitiateUrl(false), jsonObject);
            } else {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("orderId", orderId);
                jsonObject.addProperty("paymentRefId", paymentID);
                mActions.onViewAttached(this);
                mActions.requestCaptureWallet(jsonObject);
            }
        }
    }

    @Override
    public void walletRechargeFailure(String status) {
        // A failed gateway payment only shows a toast; orderId is kept and nothing is sent to the
        // server.
        DisplayUtil.showToast(requireActivity(), getString(R.string.payment_failed));
    }


}
