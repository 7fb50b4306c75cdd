/*
 * Hosts the wallet, top-up, ride-end and payment screens in auth_container, and runs gateway
 * payments for them. openCheckout stores the order id, the receiver and the LTR flag in fields
 * before opening Razorpay. The Checkout.Listener callbacks read those fields to route the outcome:
 * a receiver gets the success or failure, and otherwise a success is confirmed through mActions,
 * whose reply arrives in paymentResponse. A new checkout overwrites these fields, so only the
 * latest call is tracked.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.BuildConfig;
import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.WalletPaymentResult;
import co.dormerex.ebike.contracts.WalletActivityContract;
import co.dormerex.ebike.databinding.LtrHeaderItemLayoutBinding;
import co.dormerex.ebike.fragment.InviteBudeFragment;
import co.dormerex.ebike.fragment.ParkingPhotoFragment;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.RidePaymentFragment;
import co.dormerex.ebike.fragment.RideSummaryFragment;
import co.dormerex.ebike.fragment.RideTariffFragment;
import co.dormerex.ebike.fragment.TopUpFragment;
import co.dormerex.ebike.fragment.WalletFragment;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the wallet, top-up, ride-end and payment screens. The launch bundle's "RIDE" (0-6) picks
 * the first fragment and becomes its arguments. Gateway payments go through Razorpay Checkout.
 */
public class WalletActivity extends BaseActivity<WalletActivityContract.Actions>
        implements WalletActivityContract.Views, Checkout.Listener {

    /**
     * The launch bundle. It supplies the checkout description and is the fallback arguments for
     * the success screen.
     */
    private Bundle bundle;
    private boolean isBackEnable = true;
    /**
     * Fragments set and read this flag through setListUpdate and isListUpdate; nothing in this
     * class acts on it.
     */
    private boolean listUpdate = false;
    private String paymentStatus = "";
    private JsonObject payloadJsonObject = new JsonObject();
    /** Set by the LTR payment screen; startDirectPayment(…, true) reports to it. */
    private WalletPaymentResult walletPaymentResult;
    /** Receiver of the gateway call in progress; null for a ride direct payment. */
    private WalletPaymentResult pendingResult;
    /**
     * orderId and isLtrPayment belong to the gateway call in progress and are read back in the
     * payment callbacks.
     */
    private String orderId;
    private boolean isLtrPayment;

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, WalletActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        LtrHeaderItemLayoutBinding header = LtrHeaderItemLayoutBinding.bind(findViewById(R.id.nav_header));
        header.ivLtrBack.setOnClickListener(v -> onBackPressed());
        updateHeader(header);
        bundle = getIntent().getBundleExtra("bundle");
        // The launch bundle is read without a null check, so it must be present.
        Fragment fragment = getFragment(bundle.getInt("RIDE"));
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
    }

    /**
     * For example, RIDE 3 opens top-up. 2, negative values and anything above 6 open the wallet,
     * and a missing key reads as 0, the parking photo screen.
     */
    private Fragment getFragment(int ride) {
        switch (ride) {
            case 0:
                return ParkingPhotoFragment.getInstance();
            case 1:
                return RideSummaryFragment.getInstance();
            case 3:
                return TopUpFragment.getInstance();
            case 4:
                return RidePaymentFragment.getInstance();
            case 5:
                return InviteBudeFragment.getInstance();
            case 6:
                return RideTariffFragment.getInstance();
            default:
                return WalletFragment.getInstance();
        }
    }

    public void loadFragment(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // Both the first add and this call target auth_container, so findFragmentById on it
        // returns the screen loaded last.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.auth_container, true);
    }

    public void isBackEnable(boolean isBackEnable) {
        this.isBackEnable = isBackEnable;
    }

    /**
     * Screens that turn back off (KYC steps, success screens) can only be left by their buttons.
     */
    @Override
    public void onBackPressed() {
        if (isBackEnable)
            super.onBackPressed();
    }

    public void actionBarTitle(String title) {
        updateHeaderLabel(title);
        hideMainHeaderLabel(TextUtils.isEmpty(title));
        hideSubLabel(true);
        hideHeader(false);
    }

    /**
     * Shows or hides the whole header, as in AuthActivity.
     */
    public void displayBack(boolean show) {
        // The back icon is set on every call, even when the header is being hidden.
        updateBackIcon(R.drawable.ic_ltr_fill_back);
        headerItemLayoutBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void changeToolBarColor(int bgColor, int textColor) {
        updateHeaderBackGround(bgColor);
        // textColor is a resource id resolved through DisplayUtil.addColor, while bgColor goes to
        // updateHeaderBackGround as is.
        headerItemLayoutBinding.tvHeadLabel.setTextColor(DisplayUtil.addColor(this, textColor));
    }

    public boolean isListUpdate() {
        return listUpdate;
    }

    public void setListUpdate(boolean listUpdate) {
        this.listUpdate = listUpdate;
    }

    /**
     * "" before any gateway call, then PENDING, SUCCESS or FAILED for the last one.
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * The last payload sent to the server for a direct payment; empty until one is sent.
     */
    public JsonObject getPayloadJsonObject() {
        return payloadJsonObject;
    }

    public void setWalletPaymentResult(WalletPaymentResult walletPaymentResult) {
        this.walletPaymentResult = walletPaymentResult;
    }

    /**
     * Pays a wallet-load order; the result goes to listener.
     */
    public void startWalletRecharge(String orderId, String amount, WalletPaymentResult listener) {
        // amount must parse as a number, or NumberFormatException is thrown before checkout opens.
        // Wallet loads never take the LTR error report.
        openCheckout(orderId, Double.parseDouble(amount), listener, false);
    }

    /**
     * orderInfo is {orderId, total}. An LTR payment reports to the WalletPaymentResult set before;
     * a ride payment is confirmed to the server here.
     */
    public void startDirectPayment(JsonObject orderInfo, boolean isLtr) {
        // orderInfo must hold orderId and total. total is read as a double, for example 149.5.
        openCheckout(orderInfo.get("orderId").getAsString(), orderInfo.get("total").getAsDouble(),
                isLtr ? walletPaymentResult : null, isLtr);
    }

    private void openCheckout(String orderId, double amount, WalletPaymentResult result, boolean isLtr) {
        // These fields are written before checkout opens, because the callbacks carry no order
        // context of their own.
        this.orderId = orderId;
        this.pendingResult = result;
        this.isLtrPayment = isLtr;
        paymentStatus = "PENDING";
        // For example, 149.5 rupees becomes 14950 paise. Math.round turns 0.29 * 100, which is
        // 28.999… as a double, into 29.
        JSONObject options = new JSONObject();
        try {
            options.put("description", bundle.getString("flow_type", ""));
            options.put("order_id", orderId);
            options.put("currency", "INR");
            // The gateway takes the amount in paise.
            options.put("amount", Math.round(amount * 100));
        } catch (JSONException e) {
            // The exception is only printed, and checkout still opens with whatever options were
            // set.
            e.printStackTrace();
        }
        // RZP_KEY comes from the build configuration. This activity is both the host and the
        // listener for the result.
        new Checkout(BuildConfig.RZP_KEY).open(this, options, this);
    }

    @Override
    public void onPaymentSuccess(String paymentId, JSONObject data) {
        paymentStatus = "SUCCESS";
        // A receiver stored by openCheckout gets the payment id. With none, the ride path confirms
        // the payment to the server.
        if (pendingResult != null) {
            pendingResult.walletRechargeSuccess(paymentId);
        } else {
            // A fresh object each time, so getPayloadJsonObject reflects only the latest payment.
            payloadJsonObject = new JsonObject();
            payloadJsonObject.addProperty("orderId", orderId);
            payloadJsonObject.addProperty("paymentRefId", paymentId);
            mActions.sendPaymentPayload(payloadJsonObject);
        }
    }

    @Override
    public void onPaymentError(int code, String description) {
        paymentStatus = "FAILED";
        // Only LTR failures are reported to the server, with the gateway's code and description.
        if (isLtrPayment) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderId", orderId);
            jsonObject.addProperty("code", code);
            jsonObject.addProperty("description", description);
            mActions.sendPaymentError(jsonObject);
        }
        // The receiver, if there is one, handles the failure; otherwise a toast shows it.
        if (pendingResult != null) {
            pendingResult.walletRechargeFailure(description);
        } else {
            DisplayUtil.showToast(this, getString(R.string.payment_failed));
        }
    }

    /**
     * The ride is paid: the ride state is cleared and the success screen gets the payment
     * screen's arguments.
     */
    @Override
    public void paymentResponse(JsonObject response) {
        // A failed response leads to nothing here beyond what isReponseSuccess itself does.
        if (DisplayUtil.isReponseSuccess(response, this)) {
            preferences.resetPreferences();
            // The current fragment is looked up before it is replaced. If none is found, the
            // launch bundle is passed instead.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.auth_container);
            actionBarTitle("");
            hideHeader(true);
            // With back turned off, the success screen can only be left by its own controls.
            isBackEnable(false);
            loadFragment(PaymentSuccessFragment.getInstance(), current != null ? current.getArguments() : bundle);
        }
    }

    @Override
    public void errorCallback(Throwable e) {
        // Any failure reported here shows the same generic error, whatever e is.
        DisplayUtil.displayError(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to the fragment in auth_container, so fragments that ask through the activity
        // still get the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.auth_container);
        if (fragment != null)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Releases the component fetched in onCreate.
        super.onDestroy();
        ((EbikeApp) getApplication()).releaseWalletActivityComponent();
    }
}
