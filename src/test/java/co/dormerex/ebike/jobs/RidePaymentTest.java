/*
 * Drives the app through the end of a ride and its payment, against the stub server and the
 * AppHost.Gateway shadow. endRide brings each test to the ride summary: sign in, start a ride,
 * advance the server clock, end the ride, send a location fix and take two photos. The tests then
 * pay in different ways and check the server's wallet JSON through ride() and WalletApi.walletOf.
 * Gateway.paidId is static, so its value carries from one test to the next. A null paidId makes
 * the gateway answer unpaid, and a test sets an id when it wants the gateway payment to succeed.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.RidePaymentFragment;
import co.dormerex.ebike.fragment.RideSummaryFragment;
import co.dormerex.ebike.fragment.WalletTopUpFragment;
import co.dormerex.ebike.stubserver.StubServer;
import co.dormerex.ebike.stubserver.WalletApi;

/** End the ride, park, photograph, summary with a coupon, pay, rate; settle an unpaid earlier ride. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.Gateway.class)
public class RidePaymentTest {

    /**
     * Puts paidId back to null after every test. Without this, an id set in one test would make
     * the gateway succeed in a later test that expects it to answer unpaid.
     */
    @After
    public void gatewayUnpaidAgain() {
        AppHost.Gateway.paidId = null;
    }

    @Test
    public void rideIsEndedPhotographedPaidFromWalletWithCouponAndRated() {
        // A 12 minute ride for a rider whose wallet these assertions treat as holding 300.
        AppHost host = endRide("9000000051", "EB107", 12);
        host.type(R.id.ed_coupon_code, "NOSUCH");
        host.click(R.id.tv_apply);
        assertTrue(host.screen(), host.screen().contains("This coupon code is not valid"));
        // The invalid-coupon message comes up as a dialog. It is closed here so that the next
        // typing and tap reach the summary beneath it.
        ShadowDialog.getLatestDialog().dismiss();
        host.type(R.id.ed_coupon_code, "FLAT20");
        host.click(R.id.tv_apply);
        // The server records the accepted coupon and recomputes grandTotal. The screen must show
        // the same total next to the 20.00 coupon line.
        JsonObject ride = ride("9000000051");
        assertEquals("FLAT20", ride.get("couponCode").getAsString());
        String total = ride.get("grandTotal").getAsString();
        assertTrue(host.screen(), host.screen().contains("Coupon (FLAT20) | -₹ 20.00") && host.screen().contains("₹ " + total));
        host.click(R.id.btn_make_payment);
        assertEquals(RidePaymentFragment.class, host.shown().getClass());
        host.click(R.id.btn_payment);
        assertEquals(PaymentSuccessFragment.class, host.shown().getClass());
        ride = ride("9000000051");
        assertTrue(ride.get("paid").getAsBoolean());
        assertEquals("WALLET", ride.get("paymentSource").getAsString());
        // With no gateway option selected, the payment comes out of the wallet. For example, a
        // grandTotal of 40.00 leaves 300 - 40 = 260. The 0.001 tolerance absorbs double rounding.
        assertEquals(300 - Double.parseDouble(total), WalletApi.walletOf("9000000051").get("balance").getAsDouble(), 0.001);

        // A 2-star rating is refused with feedback_error_msg and the screen stays put. Only the
        // 5-star submit returns the rider to HomeActivity.
        host.click(R.id.btn_continue);
        ((RatingBar) host.view(R.id.rating_view)).setRating(2);
        host.click(R.id.btn_submit);
        assertEquals(host.app.getString(R.string.feedback_error_msg), ShadowToast.getTextOfLatestToast());
        ((RatingBar) host.view(R.id.rating_view)).setRating(5);
        host.click(R.id.btn_submit);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
    }

    @Test
    public void gatewayAnsweringUnpaidLeavesTheRideDueUntilItIsPaid() {
        // A 10 minute ride paid through the gateway option, rb_pay.
        AppHost host = endRide("9000000052", "EB108", 10);
        host.click(R.id.btn_make_payment);
        host.click(R.id.rb_pay);
        host.click(R.id.btn_payment);
        // paidId is still null here, so the gateway answers unpaid. The app then stays on
        // RidePaymentFragment, leaves the ride unpaid and keeps the first order in the CREATED
        // state.
        assertEquals(host.app.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(RidePaymentFragment.class, host.shown().getClass());
        assertFalse(ride("9000000052").get("paid").getAsBoolean());
        assertEquals("CREATED", WalletApi.walletOf("9000000052").getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());

        // With an id now set, the same payment button succeeds. The source is PG, and the wallet
        // stays at 300 because nothing was taken from it.
        AppHost.Gateway.paidId = "pay_test_52";
        host.click(R.id.btn_payment);
        assertEquals(PaymentSuccessFragment.class, host.shown().getClass());
        assertEquals("PG", ride("9000000052").get("paymentSource").getAsString());
        assertEquals(300, WalletApi.walletOf("9000000052").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void tooLittleInTheWalletLeadsToATopUpBeforeThePayment() {
        // 40 minutes makes the fare large enough for low_bal_msg to show on the payment screen.
        // The payment button then leads to a top-up instead of a charge.
        AppHost host = endRide("9000000053", "EB109", 40);
        host.click(R.id.btn_make_payment);
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.low_bal_msg)));
        host.click(R.id.btn_payment);
        assertEquals(WalletTopUpFragment.class, host.shown().getClass());
        CheckBox minimumBalance = host.view(R.id.cb_min_balance);
        minimumBalance.setChecked(false);
        // When the minimum-balance box is unchecked and the amount holds only ".", the total shown
        // must equal the pending amount to pay.
        host.type(R.id.ed_amount, "."); // a lone decimal point counts as no amount
        String total = ((TextView) host.view(R.id.tv_total_amount)).getText().toString();
        assertTrue(host.screen(), host.screen().contains("Pending amount to pay | " + total));
        minimumBalance.setChecked(true);
        // The first top-up is tried while paidId is null, so the recharge fails and the ride stays
        // unpaid.
        host.click(R.id.btn_wallet_topup);
        assertEquals(host.app.getString(R.string.recharge_fail_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(ride("9000000053").get("paid").getAsBoolean());

        AppHost.Gateway.paidId = "pay_test_53";
        // The top-up now succeeds. settle(4000) gives the load and the ride payment time to
        // finish. The wallet's second transaction, at index 1, must be WALLET_LOAD.
        host.click(R.id.btn_wallet_topup);
        host.settle(4000);
        assertEquals(host.screen(), PaymentSuccessFragment.class, host.shown().getClass());
        JsonObject wallet = WalletApi.walletOf("9000000053");
        assertTrue(ride("9000000053").get("paid").getAsBoolean());
        assertEquals("WALLET_LOAD", wallet.getAsJsonArray("txns").get(1).getAsJsonObject().get("transactionType").getAsString());
    }

    /** A ride ended but left unpaid is put before the rider at the next start, and paid from there. */
    @Test
    public void unpaidEarlierRideIsSettledAtTheNextStart() {
        // The ride is ended and left unpaid. launch() then starts the app again, and it must open
        // the summary for that ride.
        AppHost host = endRide("9000000054", "EB110", 8);
        host.launch();
        host.settle(3000);
        assertEquals(host.screen(), RideSummaryFragment.class, host.shown().getClass());
        // The summary's intent bundle carries RIDE = 1 and the server's rideRef for this ride.
        Bundle args = host.top().getIntent().getBundleExtra("bundle");
        assertEquals(1, args.getInt("RIDE"));
        assertEquals(ride("9000000054").get("rideRef").getAsString(), args.getString("rideRef"));
        host.click(R.id.btn_make_payment);
        host.click(R.id.btn_payment);
        assertEquals(PaymentSuccessFragment.class, host.shown().getClass());
        assertTrue(ride("9000000054").get("paid").getAsBoolean());
    }

    // --- The ride up to its summary, through the app's screens ---

    /** Signs in, starts a ride on the bike by typing its code, lets it run, ends it in the zone and photographs it. */
    static AppHost endRide(String mobile, String qrCode, int minutes) {
        AppHost host = new AppHost();
        // Every rider here signs in with PIN 1234.
        host.signIn(mobile, "1234");
        MapStandIn.ready(host);
        RideTest.typeCode(host, qrCode);
        host.click(R.id.btn_start);
        host.settle(3000);
        // Moves the stub server's clock forward by the given minutes, so the ride's recorded
        // length, and with it the fare, depends on this argument.
        StubServer.passTime(Duration.ofMinutes(minutes));
        host.slide();
        host.clickText(host.app.getString(R.string.end_ride));
        // A location fix must arrive before ending the ride reaches WalletActivity, which is the
        // photo screen.
        locate(host);
        assertEquals(host.screen(), WalletActivity.class, host.top().getClass());
        photo(host, R.id.rl_aadhar_front);
        photo(host, R.id.rl_aadhar_back);
        // The server has counted both uploaded photos.
        assertEquals(2, ride(mobile).get("photos").getAsInt());
        host.click(R.id.btn_continue);
        assertEquals(host.screen(), RideSummaryFragment.class, host.shown().getClass());
        return host;
    }

    /**
     * Reads entry 0 of the rider's rides array. Each test uses its own mobile number and ends one
     * ride with it, so this entry is the ride that test ended.
     */
    static JsonObject ride(String mobile) {
        return WalletApi.walletOf(mobile).getAsJsonArray("rides").get(0).getAsJsonObject();
    }

    /** Hands the rider's position to the LocationManager's listeners (Wherebouts), as the GPS would. */
    static void locate(AppHost host) {
        // Sends the same fix three times and runs the main looper after each one, so the
        // listeners' callbacks run before the next step.
        LocationManager lm = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 3; i++) {
            shadowOf(lm).simulateLocation(AppHost.location());
            host.settle();
        }
    }

    /** Taps a photo slot and hands back the camera's picture, as the camera app would. */
    static void photo(AppHost host, int slot) {
        ((ViewGroup) host.view(slot)).getChildAt(0).performClick();
        // Tapping the slot launches an intent outside the app, and AppHost records it as the last
        // entry of host.outside.
        host.settle();
        Intent camera = host.outside.get(host.outside.size() - 1);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns a 160x120 bitmap under the "data" extra with RESULT_OK. The activity receives it
        // as the picture taken for that slot.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        shadowOf(host.top()).receiveResult(camera, Activity.RESULT_OK, data);
        host.settle();
    }
}
